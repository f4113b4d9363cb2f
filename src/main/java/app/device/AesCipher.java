package app.device;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts what AesCrypto.encryptAes makes: Base64 of a 16-byte IV followed by the AES/CBC
 * (PKCS5 padding) ciphertext, with the key the caller passes.
 */
public class AesCipher {

    private static final int IV_LENGTH = 16;

    /** The plain text, or null when the input, the key or the padding is wrong. */
    public static String decrypt(byte[] base64Data, String key) {
        if (base64Data == null || key == null) {
            return null;
        }
        try {
            byte[] combined = Base64.decode(base64Data, Base64.DEFAULT);
            if (combined.length <= IV_LENGTH) {
                return null;
            }
            byte[] iv = Arrays.copyOfRange(combined, 0, IV_LENGTH);
            byte[] encrypted = Arrays.copyOfRange(combined, IV_LENGTH, combined.length);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
