// Stand-in for the maker's common SDK (vch.qqf.common), not served: Base64 encode/decode.
package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Standard Base64 alphabet, no line breaks. Invalid input decodes to an empty array. */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            return Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
