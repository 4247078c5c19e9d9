/*
 * Abstract base for tasks that work on a SQLite database. b_() opens the writable database into
 * c_3, runs the subclass's a(), then hands f_2, when set, to com.igexin.b.a.b.c.b() and calls c()
 * on it. c() closes the cursor d if it is still open.
 */
package com.igexin.push.b;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.b.a.d.e;
import com.igexin.push.config.j;
import com.igexin.push.core.f;

public abstract class d extends e {
  private static final String a_5 = j.a;
  protected Cursor d;
  protected SQLiteDatabase c_3;
  public c f_2;
  protected ContentValues e_3;
  
  public d() {
    super(1);
  }
  
  public d(ContentValues values) {
    super(1);
    this.e_3 = values;
  }
  
  public abstract void a();
  
  @Override
  public final int b() {
    return -2147483640;
  }
  
  @Override
  protected void e() {}
  
  @Override
  public void c() {
    super.c();
    // The isClosed check keeps an already closed cursor from being closed again; close failures
    // are printed, not thrown.
    if (this.d != null && !this.d.isClosed())
      try {
        this.d.close();
      } catch (Exception exception) {
        exception.printStackTrace();
      }
  }
  
  @Override
  public void b_() {
    super.b_();
    this.c_3 = f.a().k().getWritableDatabase();
    // c_3 is assigned just before a() runs, so subclasses can use it inside a().
    a();
    if (this.f_2 != null) {
      com.igexin.b.a.b.c.b().a(this.f_2);
      com.igexin.b.a.b.c.b().c();
    } 
  }
  
  @Override
  public void d() {
    this.n = true;
    this.I = true;
  }
}
