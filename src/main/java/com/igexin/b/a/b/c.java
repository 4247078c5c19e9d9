/*
 * One process-wide FIFO of tasks: a() appends a task, and c() runs the queued tasks on the
 * caller's thread.
 */
package com.igexin.b.a.b;

import com.igexin.b.a.d.e;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The task manager. c() runs the queue in order, also when a running task calls it.
 */
public class c {
  private static final c a = new c();
  private final Queue<e> b = new ArrayDeque<>();
  
  public static c b() {
    return a;
  }
  
  public synchronized void a(e task) {
    b.add(task);
  }
  
  /**
   * Both methods hold the same lock, and Java lets the same thread take it again. So a task whose
   * b_() calls c() drains the rest of the queue before its own c() step, while other threads wait.
   */
  public synchronized void c() {
    e task;
    while ((task = b.poll()) != null) {
      if (task.n)
        continue;
      task.b_();
      task.c();
    }
  }
}
