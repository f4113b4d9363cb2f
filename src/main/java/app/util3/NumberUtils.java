/*
 * Formats integers as amounts divided by 10000, rounded toward negative infinity, with an optional
 * unit suffix. It also reads integer settings from app metadata through ChannelUtils. The Fixed
 * variants keep trailing zeros and the Stripped ones drop them; readDefaultIntSetting uses the
 * application held by SdkManager.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.core.SdkManager;

public class NumberUtils {

    public static String formatFixed(int num){
        return formatFixed(num,"");
    }

    public static int readDefaultIntSetting(String key) {
        return readIntSetting(SdkManager.getInstance().getApplication(),key);
    }

    public static String formatStripped(int num){
        return formatStripped(num,"");
    }
    public static String formatStripped(int num,String unit){
        return formatStrippedScaled(num,2,unit);
    }

    /**
     * Example with scale 2: 123456 becomes 12.3456, floored to 12.34; 120000 gives 12.00, stripped
     * to "12"; toPlainString keeps 100000 as "10" rather than exponent form; -123456 floors to
     * -12.35.
     */
    public static String formatStrippedScaled(int num,int scale,String unit){
        return BigDecimal.valueOf(num)
                .divide(BigDecimal.valueOf(10000),scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString()+unit;
    }

    /**
     * Keeps trailing zeros like formatFixedScaled; the double enters BigDecimal through its
     * Double.toString text.
     */
    public static String formatDouble(double num,int scale,String unit){
        return BigDecimal.valueOf(num)
                .divide(BigDecimal.valueOf(10000),scale, RoundingMode.FLOOR)
                .toPlainString()+unit;
    }

    public static String formatFixed(int num,String unit){
        return formatFixedScaled(num,2,unit);
    }

    public static int readIntSetting(Context context,String key) {
        String price = ChannelUtils.readMetaData(context, key).trim();
        // Returns -1 for empty text or any non-digit, such as a minus sign; a digit string beyond
        // int range makes Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(price) || !TextUtils.isDigitsOnly(price) ? -1 : Integer.valueOf(price);
    }


    public static String formatFixedScaled(int num,int scale,String unit){
        return BigDecimal.valueOf(num)
                .divide(BigDecimal.valueOf(10000),scale, RoundingMode.FLOOR)
                .toPlainString()+unit;
    }
}
