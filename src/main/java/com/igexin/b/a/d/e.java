/*
 * Base of the tasks that the manager runs by calling b_() and then c(). Every step here is empty,
 * and a holds the type the subclass passes, read back through b().
 */
package com.igexin.b.a.d;

/**
 * A task that the manager runs unless n is set.
 */
public abstract class e {
  public boolean n;
  public boolean I;
  private final int a;
  
  public e(int type) {
    a = type;
  }
  
  public int b() {
    return a;
  }
  
  protected void e() {}
  
  public void b_() {}
  
  public void c() {}
  
  public void d() {}
}
