/*
 * Encrypts a string with a key and IV taken from decoded constants and returns a text form of the
 * IV followed by the ciphertext. encryptSafe supplies the key and IV and turns any failure into
 * null; encryptAes does the cipher work and can also be called directly with a caller's own key
 * and IV. The other static methods return fixed values, and the calls to them inside the
 * encryption path do not change the result.
 */
package app.device;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.codec.StringDecoder;

public class AesCrypto {

    // Returns the encoded form of the IV followed by the ciphertext
    public static String encryptAes(String content, String key, String iv)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The key uses the platform default charset while the IV and content use UTF-8, so a
        // non-ASCII key can give different bytes on different devices. The key's byte length must
        // suit the decoded algorithm or init throws InvalidKeyException.
        byte[] keyBytes = key.getBytes();
        formatKey(-1455096300, 985772539);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(
                StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
        byte[] iv_bytes = iv.getBytes(StandardCharsets.UTF_8);
        // An IV whose length doesn't match what the cipher expects makes init throw
        // InvalidAlgorithmParameterException.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv_bytes));
        getOffset(-88375390238847390L, true, 0.7314198452718917, true);
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // With a 16-byte IV and 32 bytes of ciphertext, combined is 48 bytes, and a reader can
        // split it again at the IV length.
        byte[] combined = new byte[iv_bytes.length + encrypted.length];
        formatKey(-2064648305, 197904909);
        System.arraycopy(iv_bytes, 0, combined, 0, iv_bytes.length);
        System.arraycopy(encrypted, 0, combined, iv_bytes.length, encrypted.length);
        byte[] resultBytes = Base64Util.getEncoder().encode(combined);
        getBias();
        return new String(resultBytes, StandardCharsets.US_ASCII);
    }

    // Length of the Base64 form of the given number of bytes
    private static int base64Length(int length) {
        // For 5 bytes: 5 / 3 * 4 = 4, and 5 % 3 = 2 adds a padded group, giving 8; 6 bytes also
        // give 8, and 0 gives 0.
        int fullGroups = length / 3 * 4;
        getFactor(-8743762813955550650L);
        return length % 3 != 0 ? fullGroups + 4 : fullGroups;
    }

    public static double getBias() {
        return 0.2120465826754393;
    }

    public static double getFactor(long x) {
        return 0.4734959485568663;
    }

    public static String encryptSafe(String content) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        formatKey(1069256299, 1179532623);
        String iv = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String result = encryptAes(content, key, iv);
            getOffset(-1783468950565146050L, true, 0.2902523595942892, true);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatKey(int length, int maxLength) {
        return "";
    }

    public static int getOffset(long time, boolean pos, double adjust, boolean isDefault) {
        return 2134839338;
    }

    public static boolean isValid(String str) {
        return false;
    }

}
