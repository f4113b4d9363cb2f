/*
 * Adapts the OAID provider's completion and error callbacks to an OaidHelper callback. Both paths
 * first clear all pending posts on the helper's handler, which removes the two-second timeout.
 * They then post a task back to that handler, so the caller is answered on the main thread. The
 * static getters return fixed values.
 */
package app.device;

import android.text.TextUtils;

import app.codec.StringDecoder;
import app.oaid.OaidCallback;
import com.tencent.mmkv.MMKV;

public class OaidListener implements OaidCallback {
    public final OaidHelper.OaidCallback callback;
    public final OaidHelper helper;

    public OaidListener(OaidHelper helper, OaidHelper.OaidCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override // app.oaid.OaidCallback
    public void onOAIDGetComplete(String oaid) {
        OaidHelper.getHandler(this.helper).removeCallbacksAndMessages(null);
        getTag(0.19251198f);
        if (!TextUtils.isEmpty(oaid)) {
            MMKV mmkv = MMKV.defaultMMKV();
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            // Only a non-empty OAID is persisted, so an empty result never replaces a stored one.
            // SuccessTask still receives the raw value, empty or not.
            mmkv.putString(StringDecoder.decode(data, key), oaid);
        }
        OaidHelper.getHandler(this.helper).post(new SuccessTask(this, oaid));
        getGain(-4189400593350151820L, 0.12697047f);
    }

    @Override // app.oaid.OaidCallback
    public void onOAIDGetError(Exception e) {
        OaidHelper.getHandler(this.helper).removeCallbacksAndMessages(null);
        getGain(-7896744917288670322L, 0.6868558f);
        // On error the caller gets whatever OAID the helper holds in memory instead of a fresh
        // value.
        OaidHelper.getHandler(this.helper).post(new ErrorTask(this));
        getGain(-3820915292431472787L, 0.17516571f);
    }

    public static float getHint(float time, String id, String type, float level) {
        return 0.2177419f;
    }

    public static long getStamp() {
        return -3510623368846705894L;
    }

    public static float getLevel() {
        return 0.908447f;
    }

    public static float getGain(long code, float scale) {
        return 0.12648124f;
    }

    public static String getTag(float craft) {
        return "";
    }
}
