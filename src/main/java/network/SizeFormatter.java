package network;

import java.util.Collections;
import java.util.Map;

/**
 * The raw answer of an HTTP request: status code, body bytes and headers. The error classes of
 * app.framework.sdk.common.core.error carry it as networkResponse.
 */
public class SizeFormatter {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public SizeFormatter(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data != null ? data : new byte[0];
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
    }

    public SizeFormatter(byte[] data) {
        this(200, data, null);
    }
}
