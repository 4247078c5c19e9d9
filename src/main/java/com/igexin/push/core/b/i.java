/*
 * Writes the long given to the constructor, as a decimal string, through g under the integer 21.
 */
package com.igexin.push.core.b;

class i extends com.igexin.push.b.d {
  final g b;
  final long a;
  
  i(g owner, long value) {
    super();
    b = owner;
    a = value;
  }
  
  @Override
  public void a() {
    g.access$2200(g.a(), c_3, 21, String.valueOf(a));
  }
}
