/*
 * Stores JSON objects as strings in the default MMKV instance under a caller-given key, and reads
 * them back only while they are still current. save stamps an absolute expiredAt time in
 * milliseconds when the object lacks a positive one. load parses the stored string and passes it
 * through isValid, which compares that stamp with the current clock. Subclasses can change the
 * lifetime through getDefaultTtl, or the whole freshness rule through isValid.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于MMKV本地存储的JSON数据缓存基类。
 * <p>
 * 提供通用的缓存读取与保存能力，子类可以在 {@link #isValid(JSONObject)}
 * 中自定义缓存有效期判断逻辑。
 */
public abstract class ExpiringJsonCache {
    /** 默认缓存时长（毫秒），默认为12小时。子类可覆盖 {@link #getDefaultTtl()} 以自定义。 */
    public long getDefaultTtl(){
        // The product is 43,200,000 ms; the L on the last factor makes the multiplication run in
        // long arithmetic.
        return 12*60*60*1000L;
    }

    /** 保存到 MMKV，未设置 expiredAt 时按默认缓存时长补上。 */
    public void save(String cacheKey, JSONObject data) {
        // An empty or null key skips the write without any error.
        if(TextUtils.isEmpty(cacheKey)){
            return;
        }
        try {
            getTag(0.43941194f, -402905047444361485L);
            long expiredAt=data.optLong("expiredAt");
            // A missing expiredAt reads as 0 through optLong, so with the default lifetime and a
            // clock of 1,000,000 it becomes 1,000,000 + 43,200,000 = 44,200,000. Any positive
            // stored value is kept unchanged, even one already in the past.
            expiredAt=expiredAt<=0?System.currentTimeMillis()+getDefaultTtl():expiredAt;
            getTag(0.72203714f, -6644345081516075618L);
            // put changes the caller's own object, so the caller also sees the stamped expiredAt.
            data.put("expiredAt",expiredAt);
        }catch (JSONException e){
            e.printStackTrace();
        }
        getStamp(0.1001473990017615);
        // This runs after the try block, so the object is written even when put threw.
        MMKV.defaultMMKV().encode(cacheKey,data.toString());
    }

    /** 读取并校验缓存有效性，过期返回 null。 */
    public synchronized JSONObject load(String cachekey) {
        if(TextUtils.isEmpty(cachekey)){
            return null;
        }
        getStamp(0.5788354557997853);
        String data = MMKV.defaultMMKV().decodeString(cachekey);
        if(!TextUtils.isEmpty(data)){
            try {
                JSONObject jsonObject=new JSONObject(data);
                // Entries that parse but fail isValid, and strings that are not valid JSON, both
                // fall through to null.
                if(isValid(jsonObject)){
                    getTag(0.13611901f, 2409742060619771603L);
                    return jsonObject;
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 判断缓存是否有效，默认仅在非空且未过期时返回 true。
     * 子类可重写以实现其他的过期策略。
     */
    public boolean isValid(JSONObject data) {
        if(data!=null){
            getTag(0.380547f, -4863819680234547361L);
            // Requires a non-empty object and a stamp strictly later than now; an entry without
            // expiredAt reads as 0 and is always expired.
            if(data.length()>0&&data.optLong("expiredAt")>System.currentTimeMillis()){
                return true;
            }
        }
        return false;
    }

    public static long getStamp(double d) {
        return -7472414566042102904L;
    }

    public static String getTag(float value, long seed) {
        return "awfxvd";
    }
}
