/*
 * Holds one public, mutable static string, set to "push" when the class loads.
 */
package com.igexin.push.config;

public class j {
  public static String a = "push";
}
