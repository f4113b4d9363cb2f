package app.device;

import android.util.Base64;

/**
 * Base64 encoding over android.util.Base64 (standard alphabet, no line breaks).
 */
public class Base64Util {

    private static final Encoder ENCODER = new Encoder();

    public static Encoder getEncoder() {
        return ENCODER;
    }

    public static final class Encoder {
        private Encoder() {
        }

        public byte[] encode(byte[] src) {
            return Base64.encode(src, Base64.NO_WRAP);
        }
    }
}
