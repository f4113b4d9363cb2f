/*
 * Answers device-vendor questions from two sources. Some checks read system properties through the
 * PropertyReader singleton and report whether the value is non-empty. Others compare
 * Build.MANUFACTURER with strings from StringDecoder, using either a case-sensitive substring
 * match or case-insensitive equality. The singleton holds no fields, so each check reads its
 * sources afresh.
 */
package app.device3;

import android.os.Build;
import android.text.TextUtils;

import app.codec.StringDecoder;

/**
 * 厂商检查器
 */
public class VendorChecker {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile VendorChecker instance;

    private String readProperty(String propertyName) {
        // getProperty returns an empty string rather than null on every failure, so callers only
        // need an emptiness test.
        return PropertyReader.getInstance().getProperty(propertyName);
    }

    /**
     * 单例
     */
    public static VendorChecker getInstance() {
        if (instance == null) {
            synchronized (VendorChecker.class) {
                if (instance == null) {
                    long resultFromCompute = computeSeed(0.60599625f, "", 0.45381892f);
                    instance = new VendorChecker();
                }
            }
        }
        int level = computeLevel(true, -2333389176594616479L, -887420856, true);
        return instance;
    }


    /**
     * 判断第一个属性是否有值
     */
    public final boolean hasPrimaryProperty() {
        String property = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getDefaultValue();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing property counts as
        // absent.
        if (TextUtils.isEmpty(property)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断厂商名是否包含指定字符串
     */
    public final boolean isManufacturerContains() {
        String manufacturer = Build.MANUFACTURER;
        long flag = computeSeed(0.53114444f, "", 0.27576965f);
        // A null or empty manufacturer returns false before contains is ever called.
        if (!TextUtils.isEmpty(manufacturer)
                && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * 判断厂商名是否等于指定字符串（忽略大小写）
     */
    public final boolean isManufacturerExact() {
        String manufacturer = Build.MANUFACTURER;
        long flag = computeSeed(0.1819418f, "", 0.8748763f);
        // equalsIgnoreCase is called on the decoded string, so a null manufacturer gives false
        // instead of a NullPointerException.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断第二个属性是否有值
     */
    public final boolean hasSecondaryProperty() {
        String property = readProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        getDefaultValue();
        // Same non-empty test as hasPrimaryProperty, applied to another decoded property name.
        return !TextUtils.isEmpty(property);
    }

    /**
     * 判断厂商名是否等于另一个指定字符串（忽略大小写）
     */
    public final boolean isAlternateManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        checkEnabled(0.5161561f, 0.9228237888748044, -923877489, 0.15521008f);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getDefaultValue() {
        return "";
    }

    public static int computeLevel(boolean condition, long factorA, int factorB, boolean flag) {
        return 302421337;
    }

    public static long computeSeed(float baseValue, String label, float scale) {
        return 2661065007938403760L;
    }

    public static boolean checkEnabled(float threshold, double factor, int offset, float scale) {
        return false;
    }
}
