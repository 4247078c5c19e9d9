/*
 * Reads and writes the runtime ids in the private "push" SharedPreferences, taking the values from
 * core.g. f.a(Context) must have run first, or b() fails on a null Context.
 */
package com.igexin.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.igexin.push.core.f;
import com.igexin.push.core.g;

/**
 * A copy of the runtime ids outside the database, in the app's SharedPreferences.
 */
public class e {
  private static SharedPreferences b() {
    return f.a().b().getSharedPreferences("push", Context.MODE_PRIVATE);
  }
  
  /** Saves q and r. */
  public static void a() {
    // q is stored as its decimal string, so 77 becomes "77".
    b().edit().putString("q", String.valueOf(g.q)).putString("r", g.r).apply();
  }
  
  /** The saved x, or null. */
  public static String c() {
    return b().getString("x", null);
  }
  
  /** Saves x. */
  public static void e() {
    // apply updates memory at once and disk later, so a c() call right after sees the new value. A
    // null x removes the key.
    b().edit().putString("x", g.x).apply();
  }
}
