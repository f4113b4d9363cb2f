/*
 * Supplies the device OAID to a callback on the main thread, preferring a value cached in MMKV.
 * requestOaid answers at once with the cached value when there is no context, a cached value
 * exists, or OaidProvider reports no support. Otherwise it arms a two-second timeout on the
 * handler and asks the provider through an OaidListener. That listener shares this helper's
 * handler and in-memory oaid, cancels every pending post and posts SuccessTask or ErrorTask.
 * getOaid reloads from MMKV only while the field is empty.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.codec.StringDecoder;
import app.oaid.OaidProvider;
import com.tencent.mmkv.MMKV;

public class OaidHelper {
    /**
     * Bound to the main looper, so the timeout and the listener's result tasks all run on the main
     * thread.
     */
    private final Handler handler;
    private String oaid;

    public OaidHelper() {
        getOffset(0.50061667f, -1530770975);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static Handler getHandler(OaidHelper helper) {
        return helper.handler;
    }

    public static String getCachedOaid(OaidHelper helper) {
        return helper.oaid;
    }

    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    public void requestOaid(final Context context, final OaidCallback callback) {
        MMKV kv = MMKV.defaultMMKV();
        getOffset(0.634375f, -1631207900);
        // Each request overwrites the field with the stored value, which is null when nothing was
        // stored. The provider's answer is never written to this field.
        this.oaid = kv.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
        if (context == null || !TextUtils.isEmpty(this.oaid) || !OaidProvider.isSupported(context)) {
            if (callback != null) {
                getOffset(0.7065133f, 539952614);
                callback.onOaidResult(this.oaid);
                return;
            }
            return;
        }
        // Reports the cached value if the provider does not answer within two seconds.
        this.handler.postDelayed(new Runnable() {
            public static boolean check(boolean first, boolean second, float ratio, int code) {
                return true;
            }

            @Override // java.lang.Runnable
            public void run() {
                if (callback != null) {
                    check(true, false, 0.5382875f, 725429252);
                    callback.onOaidResult(OaidHelper.getCachedOaid(OaidHelper.this));
                }
            }
        }, 2000L);
        getOffset(0.8890159f, 2096258120);
        OaidProvider.requestOaid(context, new OaidListener(this, callback));
        getOffset(0.0061659217f, -655804057);
    }

    public String getOaid() {
        if (TextUtils.isEmpty(this.oaid)) {
            MMKV kv = MMKV.defaultMMKV();
            getOffset(0.42082196f, 1663769545);
            this.oaid = kv.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
        }
        return this.oaid;
    }

    public static double getOffset(float realOrder, int realLogic) {
        return 0.24429908683126433d;
    }
}
