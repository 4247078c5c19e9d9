/*
 * Writes x through g under the integer 2, then checks the string from com.igexin.push.util.e.c().
 */
package com.igexin.push.core.b;

class ab extends com.igexin.push.b.d {
  final g a;
  
  ab(g owner) {
    super();
    a = owner;
  }
  
  @Override
  public void a() {
    g.access$2200(g.a(), c_3, 2, com.igexin.push.core.g.x);
    String value = com.igexin.push.util.e.c();
    // A null result or one of at most five characters leads to a call to e.e().
    if (value == null || value.length() <= 5)
      com.igexin.push.util.e.e(); 
  }
}
