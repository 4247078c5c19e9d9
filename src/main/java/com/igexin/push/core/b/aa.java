/*
 * Writes two values through g with the database c_3, under the integers 1 and 20, then calls
 * com.igexin.push.util.e.a().
 */
package com.igexin.push.core.b;

import com.igexin.push.util.EncryptUtils;

class aa extends com.igexin.push.b.d {
  final g a;
  
  aa(g owner) {
    super();
    a = owner;
  }
  
  @Override
  public void a() {
    // The value for 1 is the default-charset bytes of String.valueOf(q), passed through
    // EncryptUtils.getBytesEncrypted.
    g.access$2300(g.a(), c_3, 1, EncryptUtils.getBytesEncrypted(String.valueOf(com.igexin.push.core.g.q).getBytes()));
    g.access$2300(g.a(), c_3, 20, g.access$2400(a, com.igexin.push.core.g.r));
    com.igexin.push.util.e.a();
  }
}
