/*
 * Writes x under 2, then the values for 1 and 20 passed through access$2400, all with c_3, then
 * calls f() on the owning g.
 */
package com.igexin.push.core.b;

class y extends com.igexin.push.b.d {
  final g a;
  
  y(g owner) {
    super();
    a = owner;
  }
  
  @Override
  public void a() {
    g instance = g.a();
    g.access$2200(instance, c_3, 2, com.igexin.push.core.g.x);
    g.access$2300(instance, c_3, 1, g.access$2400(a, String.valueOf(com.igexin.push.core.g.q)));
    g.access$2300(instance, c_3, 20, g.access$2400(a, com.igexin.push.core.g.r));
    a.f();
  }
}
