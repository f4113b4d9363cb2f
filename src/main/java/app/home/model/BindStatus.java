/*
 * Binding flags for the two payment accounts, where only the value 1 counts as bound; 0, 2 or any
 * other value reads as not bound.
 */
package app.home.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static String getStatusLabel() {
        return "kjxcxxumqu";
    }
}
