/*
 * Turns numbers into short text: durations split across descending units, and byte counts in
 * binary units. formatSeconds and formatMillis pass fixed day-to-second units to formatByUnits.
 * formatBinarySize and formatBinaryCompact call formatBinary with two fraction digits.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    /**
     * 按照指定的单位分解格式化数值
     *
     * @param value      如，时长（毫秒）
     * @param units      换算单位列表，如：[ 24 * 3600 * 1000, 3600 * 1000, 60 * 1000, 1000, 1 ]
     * @param uintLabels 换算单位标签列表，如：["天", "小时", "分钟", "秒"]
     * @param separator  间隔符，允许为空，拼接在每一段之前，结果中去掉开头的间隔符
     */
    public static String formatByUnits(long value,
                                       int[] units,
                                       String[] uintLabels,
                                       String separator)
    {
        // Zero returns 0 with the last label before any unit is used. uintLabels is indexed
        // alongside units, so it needs at least units.length entries.
        if (value == 0) {
            return "0" + uintLabels[uintLabels.length - 1];
        }

        if (separator == null) {
            separator = "";
        }

        final boolean negative = value < 0;
        if (negative) {
            value = -value;
        }

        StringBuilder sb = new StringBuilder();

        // Units must be in descending order. Leading units larger than the value are skipped, and
        // later ones print as 0. With seconds, 3605 gives 1小时 0分钟 5秒, and -90 gives -1分钟 30秒.
        for (int i = 0; i < units.length; ++i) {
            if (value >= units[i]) {
                long v = value / units[i];
                sb.append(separator).append(v).append(uintLabels[i]);
                value -= v * units[i];
            } else if (sb.length() > 0) {
                sb.append(separator).append("0").append(uintLabels[i]);
            }
        }

        // Each piece starts with the separator, so the first one is cut off here.
        return (negative ? "-" : "") + sb.substring(separator.length());
    }

    public static String formatBinarySize(long value) {
        return formatBinary(value, 2, " ", true);
    }

    public static String formatBinaryCompact(long value) {
        return formatBinary(value, 2, "", false);
    }

    public static String formatBinary(long value, int fractionDigits, String separator,
                                      boolean bytesEndWithUnit)
    {
        final long K = 1024;
        final long M = K * K;

        final String prefix = value < 0 ? "-" : "";
        if (fractionDigits < 0) {
            fractionDigits = 0;
        }
        final String sFormat = "%s%s%s%c%s";

        final long absValue = Math.abs(value);

        // Below 1 KiB the raw value plus B is returned, ignoring fractionDigits and separator.
        if (absValue < K) {
            String bytesUnit = " B";
            return String.valueOf(value) + bytesUnit;
        }

        long result = absValue;
        int index = 0;

        // Shifting by 10 until the value is under 1 MiB leaves at least 1024 for the division, and
        // index picks the unit letter. For example, 5242880 shifts once to 5120 with index 1.
        while (result >= M) {
            result >>= 10;
            index++;
        }

        final String uintLabel = "KMGTPE";
        // The division floors to fractionDigits places, then stripTrailingZeros with toPlainString
        // turns 10.00 into 10, not 1E+1. So 1536 gives 1.5 KiB, or 1.5KB in compact form.
        return String.format(
                sFormat,
                prefix,
                BigDecimal.valueOf(result).divide(BigDecimal.valueOf(K), fractionDigits,
                        RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                separator != null ? separator : "",
                uintLabel.charAt(index),
                bytesEndWithUnit ? "iB" : "B");
    }

    public static String formatMillis(long durationInMillis) {

        // Integer division drops the remainder, so 999 ms gives 0秒.
        return formatSeconds(durationInMillis / 1000);
    }

    public static String formatSeconds(long durationInSeconds) {

        return formatByUnits(durationInSeconds, new int[] {
                        3600 * 24, 3600, 60, 1
                },
                new String[] {
                        "天", "小时", "分钟", "秒"
                },
                " ");
    }

}
