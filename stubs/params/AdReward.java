/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package params) an error code and message handed to onAdFailed. */
package params;

public class AdReward {

    private final int code;
    private final String message;

    public AdReward(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
