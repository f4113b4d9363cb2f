// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): an ad error, carrying the code and message it was made with.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
