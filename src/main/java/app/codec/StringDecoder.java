package app.codec;

import java.nio.charset.StandardCharsets;

/**
 * The app's string-hiding helper, imported under several package names in the
 * sources; this is the one class they all point at.
 *
 * The app's strings are hidden; this build decodes none, so keys/SQL are empty
 * where callers pass empty arrays. decode returns the first array as a UTF-8
 * string, as it is, and ignores the second.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
