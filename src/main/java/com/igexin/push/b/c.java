/*
 * A task of type 0 whose steps are all the base class's empty ones.
 */
package com.igexin.push.b;

import com.igexin.b.a.d.e;

/**
 * A task that the manager takes, such as the follow-up that d hands on.
 */
public class c extends e {
  public c() {
    super(0);
  }
}
