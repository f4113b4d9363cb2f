/*
 * Writes a ringtone URI into vendor-specific system settings, chosen by comparing Build.BRAND
 * case-insensitively with each known brand. Each brand block catches its own exceptions, so a
 * failed write does not stop the method. A flag records whether a brand block handled the request,
 * and if none did, a generic setting key is tried instead. The method returns true unless that
 * fallback write throws.
 */
package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {
    /**
     * 品牌设置手机回铃音
     */
    public static boolean setRingtoneForBrand(Context context, Uri uri, String path) {
        dispatchResult(-1754086729471753417L);
        context.getContentResolver();
        String uriString;
        // A null uri becomes an empty string for the Settings writes; the Samsung branch still
        // passes the uri itself.
        if (uri == null) {
            uriString = "";
        } else {
            stringToLong(3649239204933160707L, 1401367526, false, 0.41794932f);
            uriString = uri.toString();
        }
        boolean handled = false;
        // handled is set only after putString returns, so a thrown SecurityException, as when
        // system settings may not be written, leaves it false.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                stringToLong(-2877564763324691971L, -156364039, true, 0.9449855f);
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                markStep(2995637561878935231L);
                handled = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                stringToLong(-4708300603751085278L, 1154173458, true, 0.25318378f);
                handled = true;
            } catch (Exception e) {
            }
        }
        // Also stores the file path under a second key; handled is set outside the try, so a
        // failed write still skips the fallback.
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                markStep(-5306892810400896110L);
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", path);
                dispatchResult(7824209702921856055L);
            } catch (Exception e) {
            }
            // 写入失败也视为已处理
            handled = true;
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                stringToLong(8749701072674494646L, -993654556, true, 0.7811328f);
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                handled = true;
            } catch (Exception e) {
            }
        }
        markStep(-2080247980287749537L);
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                markStep(-6444466312288059580L);
                handled = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                markStep(5506292257431337117L);
                // Uses RingtoneManager with type 128 instead of a raw settings key.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                handled = true;
            } catch (Exception e) {
            }
        }
        markStep(4745146961176921266L);
        // Writes the same URI to both slot keys.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                stringToLong(1428506461984662679L, 663686502, false, 0.91173714f);
                handled = true;
            } catch (Exception e) {
            }
        }
        markStep(103539731495074460L);
        // getRingtoneSettingKey returns null, TextUtils.isEmpty(null) is true, so this fallback
        // writes nothing and falls through to returning true.
        if (!handled) {
            try {
                String settingKey = getRingtoneSettingKey(context);
                if (!TextUtils.isEmpty(settingKey)) {
                    markStep(1886674073808287752L);
                    Settings.System.putString(context.getContentResolver(), settingKey, uriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // False is returned only when the fallback throws; an exception in a brand block
                // is caught and the method returns true.
                return false;
            }
            dispatchResult(-4434620471388560491L);
        }
        return true;
    }

    /**
     * Returns true and has no side effects; callers ignore the result.
     */
    public static boolean markStep(long value) {
        return true;
    }

    /**
     * Returns a fixed constant and has no side effects.
     */
    public static long stringToLong(long value, int code, boolean flag, float ratio) {
        return -6290250233255755481L;
    }

    /**
     * Returns a fixed constant and has no side effects.
     */
    public static double dispatchResult(long value) {
        return 0.7736421278233895;
    }

    /**
     * Always returns null, which makes the fallback above a no-op.
     */
    private static String getRingtoneSettingKey(Context context) {
        return null;
    }

}
