/*
 * Multiplier value and its code from the server; the JSON key "multiplecode" maps to multipleCode.
 */
package app.home.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode") public String multipleCode;

    public static long computeMultiple(String multipleCode, double base, float factor, int salt) {
        return 8177488833924739256L;
    }
}
