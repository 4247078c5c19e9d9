/*
 * Global mutable values that util.e saves and that the tests set before running the tasks.
 */
package com.igexin.push.core;

/**
 * The SDK's runtime values.
 */
public class g {
  public static long q;
  public static String r;
  public static String x;
}
