/*
 * Shared ad constants: a default type string and a 300000 ms (five-minute) timeout.
 */
package app.config5;

public class AdConfig2 {

    public static final String DEFAULT_TYPE ="1";

    public static final int TIMEOUT_MS =300000;

}
