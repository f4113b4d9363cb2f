/*
 * Declares keyed conversion between byte data and text, plus a boolean check on a string.
 */
package app.security;

public interface CryptoProvider {
   String toText(byte[] data, byte[] key);

   byte[] encrypt(String text, byte[] key);

   boolean verify(String value);
}
