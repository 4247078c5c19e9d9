/*
 * A single shared instance starts each runtime-table task through run(). run() queues the task on
 * the manager and drains the queue at once, so the work finishes on the caller's thread before the
 * method returns. The access$ helpers write one row keyed by id, holding either text or bytes, and
 * one of them encrypts a string for storage. f() copies q, r and x into SharedPreferences.
 */
package com.igexin.push.core.b;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.b.a.b.c;
import com.igexin.push.util.EncryptUtils;
import com.igexin.push.util.e;

/**
 * Writes the runtime values, one row an id, and starts the tasks that do it.
 */
public class g {
  private static final g a = new g();
  
  public static g a() {
    return a;
  }
  
  static void access$2200(g owner, SQLiteDatabase db, int id, String value) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("value", value);
    // replace inserts the row or overwrites the row with the same primary key, so writing an id
    // again never leaves two rows.
    db.replace("runtime", null, values);
  }
  
  static void access$2300(g owner, SQLiteDatabase db, int id, byte[] value) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("value", value);
    db.replace("runtime", null, values);
  }
  
  static byte[] access$2400(g owner, String value) {
    return EncryptUtils.getBytesEncrypted(value.getBytes());
  }
  
  /** Brings the copy outside the database in line with what y wrote. */
  public void f() {
    e.a();
    e.e();
  }
  
  public void i(long value) {
    run(new i(this, value));
  }
  
  public void aa() {
    run(new aa(this));
  }
  
  public void y() {
    run(new y(this));
  }
  
  public void ab() {
    run(new ab(this));
  }
  
  static void run(com.igexin.b.a.d.e task) {
    c.b().a(task);
    c.b().c();
  }
}
