/*
 * Writes a ringtone URI into manufacturer-specific system settings, chosen by comparing
 * Build.BRAND case-insensitively against a series of brand names. Most matched brands get the URI
 * string under their own Settings.System keys, while Samsung gets a RingtoneManager type. A brand
 * write that does not throw marks the call as handled. When nothing was handled, a generic
 * fallback key is tried. RingtoneUtils.applyRingtone calls this with the MediaStore row URI before
 * it sets the standard default ringtone itself.
 */
package app.dialer2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 针对部分厂商的适配
 */
public class BrandRingtoneSetter {
    public static boolean setRingtoneForBrand(Context context, Uri ringtoneUri, String path) {
        boolean flag = false;
        getStubLongA(true, false);
        ContentResolver cr = context.getContentResolver();
        String uriStr;
        // A null URI is written to the string settings as an empty string, whereas the Samsung
        // branch passes the null URI itself to RingtoneManager.
        if (ringtoneUri == null) {
            uriStr = "";
        } else {
            getStubLongB(0.53616107f, false, 0.5979499351010511d);
            uriStr = ringtoneUri.toString();
        }
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            getStubLongA(true, true);

            // Writing system settings can throw, for example without the write-settings
            // permission. Each failure is swallowed so the later brand checks still run, and flag
            // stays false for that branch.
            try {
                Settings.System.putString(cr, "ringtone_sim2", uriStr);
                flag = true;
            } catch (Exception e) {
            }
        } else {
            getStubLongB(0.23609668f, false, 0.4916406920106796d);
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            getStubFloat(0.018731415f, 1504106532730181452l, -6802409543575911969l);
            try {
                Settings.System.putString(cr, "ringtone_sim2", uriStr);
                flag = true;
            } catch (Exception e1) {
            }
        }
        getStubLongB(0.93197286f, true, 0.7909842431182795d);

        String brand = Build.BRAND;
        // For Huawei and Honor, flag is set even when the writes throw, so the generic fallback
        // below never runs on those brands.
        if ((brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("honor"))) {
            try {
                Settings.System.putString(cr, "ringtone2", uriStr);
                Settings.System.putString(cr, "ringtone2_path", path);
                getStubLongC(-388252587237872978l, true);
            } catch (Exception e) {
            }
            flag = true;
        }
        getStubLongC(-603893042710983613l, true);

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(cr, "ringtone2", uriStr);
                getStubLongA(false, false);
                flag = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(cr, "leui_ringtone_slot2", uriStr);
                getStubLongA(true, true);
                flag = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                getStubLongC(6985312536133081388l, true);
                // 128: second SIM ringtone type
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringtoneUri);
                flag = true;
            } catch (Exception e) {
            }
        }
        getStubLongC(3878148610968242229l, false);
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(cr, "ringtone_sound_slot_1", uriStr);
                Settings.System.putString(cr, "ringtone_sound_slot_2", uriStr);
                getStubLongB(0.07895267f, false, 0.7935236686332029d);
                flag = true;
            } catch (Exception e) {
            }
        }

        // The fallback runs only when no brand branch set flag. It writes only if
        // getRingtoneSettingKey yields a non-empty key. The method returns false only when this
        // fallback throws; every other path returns true.
        if (!flag) {
            try {
                String ringtoneSettingKey = getRingtoneSettingKey(context);
                getStubLongC(-5380484516141318845l, true);
                if (!TextUtils.isEmpty(ringtoneSettingKey)) {
                    Settings.System.putString(cr, ringtoneSettingKey, uriStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            getStubLongA(false, true);
            return true;
        }

        return true;
    }

    public static float getStubFloat(float arg1, long arg2, long arg3) {
        return 0.5221062f;
    }

    public static long getStubLongB(float arg1, boolean arg2, double arg3) {
        return -570320284047343623l;
    }

    public static long getStubLongC(long arg1, boolean arg2) {
        return 5429262026589222374l;
    }

    public static long getStubLongA(boolean arg1, boolean arg2) {
        return -7664726123849631310l;
    }

    private static String getRingtoneSettingKey(Context context) {
        return null;
    }
}
