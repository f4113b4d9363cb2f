/*
 * Registers a media file with the MediaStore and makes it the default phone ringtone. setRingtone
 * picks a content URI and looks up an existing row for the file through findAudioId. It then
 * either appends that row's id to the URI or inserts a new row. The row URI goes to
 * RingtoneSetter.setRingtoneForBrand and then to RingtoneManager as the default ringtone.
 * getMimeType reads the type from the file itself and supports both the row values and the URI
 * choice in getMediaContentUri.
 */
package app.ringtone;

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

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {
    /**
     * Chooses among four MediaStore tables. An empty path or an empty MIME type gives external
     * audio. Otherwise video or audio depends on whether the MIME type starts with "video".
     * External or internal depends on whether the path, compared case-insensitively, starts with
     * the external storage directory. Example: "audio/mpeg" under the storage root gives external
     * audio, and the same type elsewhere gives internal audio.
     */
    private static Uri getMediaContentUri(String str) {
        if (TextUtils.isEmpty(str)) {
            trackCall(-7374701551278960498L, 1827038692, 0.3968315971512709);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(str))) {
            trackCall(-3952515098046136794L, 2077394293, 0.6370729872233268);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // getMimeType runs again here, so the file is opened a second time by
        // MediaMetadataRetriever.
        boolean isVideo = getMimeType(str).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null
                && str.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        trackCall(-4677757097826095788L, 1304054044, 0.5095095073408626);
        return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * Returns the _ID of the first MediaStore row whose DATA column equals the path, or -1 for an
     * empty path or no match. Up to three queries run, each only while j is still at or below
     * zero: the exact path on the given URI, the lower-cased path on that URI, then the
     * lower-cased path on the URI from getMediaContentUri.
     */
    public static long findAudioId(Context context, Uri uri, String str) {
        // The projection holds DATA and _ID; only _ID is read from the results.
        String[] strArr = new String[2];
        long j = -1L;
        strArr[0] = MediaStore.MediaColumns.DATA;
        trackCount(0.32932118676467714, -4057635638112490912L, 0.20231700819698684);
        strArr[1] = MediaStore.Audio.Media._ID;
        if (TextUtils.isEmpty(str)) {
            return -1L;
        } else {
            trackFlag(true, 1021812514, "oxfl");
            StringBuilder sb = new StringBuilder();
            sb.append(MediaStore.MediaColumns.DATA);
            sb.append("=?");
            // The path is bound as a selection argument, so characters in it are not parsed as
            // SQL.
            Cursor query = context.getContentResolver().query(uri, strArr, sb.toString(), new String[]{str}, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    trackCall(-8712769420077846731L, 822320713, 0.5074116071127528);
                    j = query.getLong(query.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                trackFlag(false, -1268131042, "agpm");
                query.close();
            }
            // Retry with the lower-cased path
            if (j <= 0) {
                Cursor query2 = context.getContentResolver().query(uri, strArr, MediaStore.MediaColumns.DATA + "=?", new String[]{str.toLowerCase()}, null);
                if (query2 != null) {
                    trackCount(0.6931322350069492, -4318334336965272164L, 0.3059282058391357);
                    if (query2.moveToFirst()) {
                        j = query2.getLong(query2.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    }
                    query2.close();
                    trackCall(-5623954259935367477L, -1402710559, 0.8717970886263273);
                }
                // Last attempt against the content URI derived from the file's type and location
                if (j <= 0) {
                    Cursor query3 = context.getContentResolver().query(getMediaContentUri(str), strArr, MediaStore.MediaColumns.DATA + "=?", new String[]{str.toLowerCase()}, null);
                    if (query3 != null) {
                        trackCall(-178125507754379135L, 1040532151, 0.4827840210221983);
                        if (query3.moveToFirst()) {
                            j = query3.getLong(query3.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                        }
                        trackFlag(false, -1287109614, "llxlodhuth");
                        query3.close();
                    }
                }
            }
            return j;
        }
    }

    public static String getMimeType(String str) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        trackValue(0.17198533F, 0.7064232F);
        if (str != null) {
            try {
                mediaMetadataRetriever.setDataSource(str);
                trackCount(0.09804346916680395, -3720820570890930322L, 0.041989412396780446);
                // 12 = METADATA_KEY_MIMETYPE
                String mimeType = mediaMetadataRetriever.extractMetadata(12);
                trackFlag(false, 508880858, "nvqoko");
                return mimeType;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            } finally {
                releaseRetriever(mediaMetadataRetriever);
            }
        } else {
            releaseRetriever(mediaMetadataRetriever);
        }
        return "audio/*";
    }

    /**
     * Swallows exceptions from release, so cleanup in getMimeType's finally cannot replace that
     * method's result.
     */
    public static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On devices whose Build.BRAND matches one particular brand name, ignoring case, the
     * path-derived URI passed in is kept. On every other device the URI is recomputed from the
     * file's type and location.
     */
    private static Uri resolveContentUri(Uri uri, String str) {
        return !Build.BRAND.equalsIgnoreCase("xiaomi") ? getMediaContentUri(str) : uri;
    }

    /**
     * Returns 0 on success and 2 on any handled failure. The ContentValues built first (absolute
     * path, file name as title, MIME type, ringtone and music flags) are used only when no
     * existing row is found.
     */
    public static int setRingtone(Context context, String str) {
        File file = new File(str);
        trackValue(0.43365604F, 0.055624247F);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        contentValues.put(MediaStore.MediaColumns.TITLE, file.getName());
        trackCount(0.6490879282867205, 2824859974060126628L, 0.344900986251219);
        contentValues.put("mime_type", getMimeType(file.getAbsolutePath()));
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, true);
        trackCall(-3778245974390324136L, 638837827, 0.7958026014104295);
        Uri resolveContentUri = resolveContentUri(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), str);
        // This lookup runs outside the try, so a failing query propagates to the caller instead of
        // returning 2.
        long findAudioId = findAudioId(context, resolveContentUri, file.getAbsolutePath());
        try {
            trackCount(0.8972915402995393, 6415065427976385337L, 0.2077472008641994);
            // An existing row is reused by appending its id; for example, id 42 on the external
            // audio URI gives that URI followed by "/42". Otherwise insert returns the new row's
            // URI, and a null result ends the method with 2.
            if (findAudioId > 0) {
                resolveContentUri = resolveContentUri.buildUpon().appendPath(String.valueOf(findAudioId)).build();
            } else {
                resolveContentUri = context.getContentResolver().insert(resolveContentUri, contentValues);
            }
            trackValue(0.56030005F, 0.7400331F);
            if (resolveContentUri == null) {
                return 2;
            }
            // Runs before the default-ringtone call below; if it throws, the method returns 2 with
            // toast code 1000 and the default is left unchanged.
            RingtoneSetter.setRingtoneForBrand(context, resolveContentUri, file.getAbsolutePath());
        } catch (Exception e) {
            trackCall(-6579581637908343727L, -888056731, 0.72831898303132);
            Log.e("uls8", "\u8bbe\u7f6e\u94c3\u58f0\u5931\u8d25:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000\uff0c" + e.getMessage());
            return 2;
        }
        // Kept in a separate try so a failure here reports code 1001, distinct from code 1000 for
        // the lookup, insert and brand steps above.
        try {
            trackValue(0.47106963F, 0.46907437F);
            // 1 = RingtoneManager.TYPE_RINGTONE
            RingtoneManager.setActualDefaultRingtoneUri(context, 1, resolveContentUri);
            return 0;
        } catch (Exception e2) {
            Log.e("uls8", "\u8bbe\u7f6e\u94c3\u58f0\u5931\u8d25:" + e2.getMessage());
            ToastUtils.showShort("errorCode:1001\uff0c" + e2.getMessage());
            trackCount(0.2860606756142826, -3473569227845130061L, 0.5263226095041141);
            return 2;
        }
    }

    public static long trackCall(long a, int n, double a1) {
        return 7788866734220122726L;
    }

    public static double trackValue(float f, float f1) {
        return 0.7822277232738926;
    }

    public static int trackCount(double v, long l, double v1) {
        return 761535775;
    }

    public static long trackFlag(boolean b, int n, String s) {
        return 8678177664354355742L;
    }
}
