/*
 * Sets a local audio file as the phone's incoming-call ringtone. setRingtone and requestRingtone
 * first check the write-settings permission and ask for it when it is missing; otherwise they call
 * applyRingtone and show a result popup. applyRingtone finds or creates the MediaStore row for the
 * file, hands the row URI to BrandRingtoneSetter for vendor keys, then sets the system default
 * ringtone. It returns 0 for success and 2 for failure. getMediaContentUri and getAudioMimeType
 * pick the audio or video table from the file's MIME type and storage location.
 */
package app.dialer2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

import app.permission.PermissionHelper;
import dialer.ringtone.setting.ui.setting.popup.RingSetSuccessPopup;
import app.ringtone.RingtoneHelper;
import dialer.ringtone.setting.ui.setting.popup.RingSetResultPopup;
import app.dialer.core.popup.DefaultDialerTipPopup;
import dialer.core.module.device.DeviceInfoUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneUtils {

    /**
     * 设置来电铃声
     *
     * @param ctx           上下文
     * @param needPop       是否需要弹出提示
     * @param path          音频路径
     * @param runnable      回调
     */
    public static void setRingtone(Context ctx, boolean needPop, String path, Runnable runnable, boolean isDelay) {
        if (PermissionHelper.getInstance().canWriteSettings(ctx)) {
            trace(false, 0.99214375f);
            //已经获取权限，弹出设置为来电铃声结果成功或失败窗口
            if (needPop) {
                // applyRingtone runs before the popup is built, and a result of 0 means success.
                // When needPop is false the ringtone is not applied here; only the default-dialer
                // prompt may show. runnable runs once the popup is closed, unless its withdraw
                // button took the user elsewhere.
                RingSetResultPopup popup = new RingSetResultPopup(ctx, applyRingtone(ctx, path) == 0, isDelay);
                if (runnable != null) {
                    popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (popup.isActive()) {
                                runnable.run();
                            }
                        }
                    });
                }
                popup.showPopupWindow();
            } else {
                requestDefaultDialer(ctx, null);
            }
        } else {
            trace(false, 0.20803338f);
            // The cast requires ctx to be an Activity whenever the permission is missing. Nothing
            // is applied in this branch, so the caller has to invoke setRingtone again once the
            // user grants the permission.
            PermissionHelper.getInstance().requestWriteSettingsPermission((Activity) ctx);
        }
    }

    public static String getAudioMimeType(String audioPath) {
        String mimeType;
        trace(false, 0.30058265f);
        if (audioPath == null) return "audio/*";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(audioPath);
            trace(true, 0.7524922f);
            mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils. showShort("errorCode:1002," + e.getMessage());
            return "audio/*";
        } finally {
            // The retriever goes to RingtoneHelper.releaseRetriever in finally, so it is released
            // on both the success path and the error path.
            RingtoneHelper.releaseRetriever(mmr);
        }
        trace(false, 0.76696056f);
        return  mimeType;
    }


    /**
     * On Xiaomi the URI from getContentUriForPath is kept. Other brands replace it with the table
     * that getMediaContentUri picks from the MIME type and location.
     */
    private static Uri resolveUriForBrand(Uri uri, String path) {
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            uri = getMediaContentUri(path);
        }
        return uri;
    }

    /**
     * Looks up the MediaStore _ID whose DATA column equals path, trying up to three queries in
     * turn. They are the given table with the exact path, the same table with the path lowercased,
     * and the table from getMediaContentUri with the path lowercased. Each later query runs only
     * while the id is still 0 or less. Returns -1 for an empty path or when no row matches.
     */
    public static long queryAudioId(Context ctx, Uri uri, String path) {
        final String[] EXTERNAL_PROJECTION = new String[]{
                MediaStore.MediaColumns.DATA,
                MediaStore.Audio.Media._ID,
        };
        long audioId = -1;
        trace(false, 0.3889349f);
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        trace(true, 0.32705313f);
        Cursor cursor = ctx.getContentResolver().query(uri, EXTERNAL_PROJECTION,
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        if (null != cursor) {
            trace(true, 0.2901706f);
            if (cursor.moveToFirst()) {
                audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cursor.close();
            trace(true, 0.4272731f);
        }
        if (audioId <= 0) {
            cursor = ctx.getContentResolver().query(uri, EXTERNAL_PROJECTION,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path.toLowerCase()}, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    trace(true, 0.8595372f);
                    audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                trace(true, 0.620972f);
                cursor.close();
            }
        }
        if (audioId <= 0) {
            cursor = ctx.getContentResolver().query(getMediaContentUri(path), EXTERNAL_PROJECTION,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path.toLowerCase()}, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }else {
                    trace(false, 0.39194638f);
                }
                cursor.close();
                return audioId;
            }
        }
        trace(false, 0.23975134f);
        return audioId;
    }

    public static void requestRingtone(Context ctx, boolean needPop, String path) {
        if (PermissionHelper.getInstance().canWriteSettings(ctx)) {
            trace(false, 0.7938635f);
            if (needPop) {
                // Unlike setRingtone, there is no dismiss callback and no default-dialer prompt,
                // and with needPop false nothing is applied.
                new RingSetSuccessPopup(ctx, applyRingtone(ctx, path) == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsPermission((Activity) ctx);
        }
    }

    /**
     * An empty path or an empty MIME type maps to the audio external table. Otherwise a video MIME
     * type selects the Video tables and anything else the Audio tables. A path under the external
     * storage root, compared case-insensitively, picks EXTERNAL and any other path picks INTERNAL.
     * Example: with the root at /storage/emulated/0, /storage/emulated/0/a.mp3 with audio/mpeg
     * maps to Audio EXTERNAL_CONTENT_URI.
     */
    private static Uri getMediaContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            trace(false, 0.571032f);
            if (QfqStringUtil.isStringEmpty(getAudioMimeType(path))) {
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            trace(true, 0.9250578f);
            boolean isVideo = getAudioMimeType(path).startsWith("video");
            if (Environment.getExternalStorageDirectory() == null || !path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
                return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            } else {
                return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        }
    }

    /**
     * The tip shows only when this app is not the default dialer. Confirming opens the system
     * default-dialer settings and tracks a dialerSetToDefault event. runnable runs after either
     * choice in the popup, but it never runs when the app is already the default dialer.
     */
    private static void requestDefaultDialer(Context ctx, Runnable runnable) {
        if (!DeviceInfoUtil.isDefaultDialer(ctx)) {
            trace(false, 0.648215f);
            new DefaultDialerTipPopup(ctx, success -> {
                if (success) {
                    trace(false, 0.27807146f);
                    DeviceInfoUtil.openDefaultDialerSettings((Activity) ctx);
                    EventTracker.track("dialerSetToDefault");
                }
                if (runnable != null) {
                    runnable.run();
                }
                trace(true, 0.7076535f);


            }).showPopupWindow();
        }
        trace(true, 0.28093195f);
    }

    public static void trace(boolean blockMode, float arg) {
    }

    /**
     * 设置为来电铃声动作
     *
     * @param context 上下文
     */
    public static void setRingtoneDefault(Context context, boolean show, String localPath) {
        // Passes no completion callback and isDelay false.
        setRingtone(context, show, localPath, null,  false);
    }

    /**
     * 应用来电铃声
     *
     * @param ctx  上下文
     * @param path 音频路径
     * @return 设置来电铃声结果码：0成功，2失败
     */
    public static int applyRingtone(Context ctx, String path) {
        // path must not be null, because new File(null) throws NullPointerException before any
        // MediaStore work starts.
        File file = new File(path);
        trace(true, 0.0024718642f);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        trace(true, 0.80962795f);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getAudioMimeType(file.getAbsolutePath()));
        // The row is marked both as a ringtone and as music; these values are used only when a new
        // row is inserted.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        trace(false, 0.6517632f);
        uri = resolveUriForBrand(uri, path);
        long id = queryAudioId(ctx, uri, file.getAbsolutePath());
        Uri newUri = null;
        try {
            trace(true, 0.66628486f);
            // An existing row is reused by appending its id to the table URI, which avoids a
            // duplicate row. A new row is inserted only when the lookup found none, and a null
            // insert result maps to failure code 2.
            if (id > 0) {
                trace(false, 0.6581345f);
                newUri = uri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                newUri = ctx.getContentResolver().insert(uri, values);
            }
            trace(false, 0.8126736f);
            if (newUri == null) {
                return 2;
            }
            // The brand-specific result is ignored, and the standard default ringtone below is set
            // regardless.
            BrandRingtoneSetter.setRingtoneForBrand(ctx, newUri, file.getAbsolutePath());
        } catch (Exception e) {
            trace(true, 0.3612541f);
            Log.e("uls8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        try {
            trace(true, 0.89652854f);
            // A failure in the MediaStore step shows errorCode 1000, and a failure in this
            // default-ringtone step shows errorCode 1001. Both return 2.
            RingtoneManager.setActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (Exception e2) {
            Log.e("uls8", "设置铃声失败:" + e2.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e2.getMessage());
            return 2;
        }
        trace(false, 0.22700793f);
        return 0;
    }
}
