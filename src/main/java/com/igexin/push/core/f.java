/*
 * Process-wide holder for the app Context and for the helper of the push.db database. a(Context)
 * must run first, because b() and k() return null until it does.
 */
package com.igexin.push.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's Context, given once at start, and the SDK's database.
 */
public class f {
  private static final f a = new f();
  private Context b;
  private SQLiteOpenHelper c;
  
  public static f a() {
    return a;
  }
  
  public void a(Context context) {
    b = context;
    c = new SQLiteOpenHelper(context, "push.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file is first created, on the first getReadableDatabase
        // or getWritableDatabase call. Because value has BLOB affinity, text and bytes each keep
        // their own storage type.
        db.execSQL("CREATE TABLE runtime (id INTEGER PRIMARY KEY, value BLOB)");
      }
      
      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    };
  }
  
  public Context b() {
    return b;
  }
  
  public SQLiteOpenHelper k() {
    return c;
  }
}
