/*
 * Gson model for one day of the withdraw list. getDisplayCoin formats coin as plain text with
 * trailing zeros stripped.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class QuaroVanItemModel implements Serializable {

    @SerializedName("additional")
    public String additional;
    /**
     * QuaroVanDialog allows today's withdraw only when this value is 3.
     */
    @SerializedName("alipayEveryQuaroVanEnum")
    public int alipayEveryQuaroVanEnum;
    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String alipayEveryQuaroVanEnumStr;
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;

    public String getDisplayCoin() {
        // toPlainString avoids exponent form: for 10.0, stripping gives 1E+1 and the result is
        // "10"; for 0.50 it is "0.5".
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
}
