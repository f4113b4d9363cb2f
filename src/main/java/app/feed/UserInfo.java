/*
 * Gson model of the signed-in user's profile, with each field mapped from the JSON name in its
 * SerializedName annotation. The payment-binding flags arrive as ints rather than booleans.
 * canBindShareCode has no annotation, so Gson matches it by its field name.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("alipay")
    public int alipayStatus;
    @SerializedName("id")
    public String userId;
    @SerializedName("wechat")
    public int wechatStatus;
    @SerializedName("icon")
    public String icon;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("time")
    public String time;
    @SerializedName("shareCode")
    public String shareCode;
    public boolean canBindShareCode;

    /**
     * Only the value 1 counts as bound; 0, the default when the key is absent, or any other code
     * reads as unbound.
     */
    public boolean isAlipayBound() {
        return 1 == this.alipayStatus;
    }

    public boolean isWechatBound() {
        return 1 == this.wechatStatus;
    }

    public static String getSpfKey() {
        return "spf";
    }


    public static void noOp(double d, boolean b, long l) {
    }

    public static String getRandomLabel(double d, long l, float f) {
        return "afbkpkuxvf";
    }

    public static int getMagicNumber(long l, float f) {
        return -1381048782;
    }

}
