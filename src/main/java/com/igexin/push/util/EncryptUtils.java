/*
 * Encrypts bytes with AES under a fixed 16-byte key, which gives AES-128. The JCA "AES"
 * transformation defaults to ECB with PKCS5 padding, so equal inputs always give equal output; for
 * example, the two bytes of "77" become one 16-byte block.
 */
package com.igexin.push.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
  private static final SecretKeySpec a = new SecretKeySpec("push.runtime.key".getBytes(), "AES");
  
  public static byte[] getBytesEncrypted(byte[] data) {
    try {
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.ENCRYPT_MODE, a);
      return cipher.doFinal(data);
    } catch (GeneralSecurityException exception) {
      // Checked crypto failures become an unchecked exception, so callers need no throws clause.
      throw new IllegalStateException(exception);
    } 
  }
}
