package data;

import com.tencent.mmkv.MMKV;

import app.client.data.model.LocalMediaRecord;

/**
 * The default call-show (the one for every number without its own video): its video and audio
 * paths, kept in MMKV.
 */
public final class AppConfigHolder {

    private static final String KEY_VIDEO = "dialer_default_video_path";
    private static final String KEY_AUDIO = "dialer_default_audio_path";

    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static AppConfigHolder get() {
        return INSTANCE;
    }

    /** Makes the record's video and audio the default call-show. */
    public void save(LocalMediaRecord record) {
        if (record == null) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(KEY_VIDEO, record.getVideoLocalPath() == null ? "" : record.getVideoLocalPath());
        mmkv.encode(KEY_AUDIO, record.getAudioLocalPath() == null ? "" : record.getAudioLocalPath());
    }

    /** The default call-show; its paths are empty when none was set. */
    public LocalMediaRecord getConfig() {
        MMKV mmkv = MMKV.defaultMMKV();
        LocalMediaRecord record = new LocalMediaRecord();
        record.setVideoLocalPath(mmkv.decodeString(KEY_VIDEO, ""));
        record.setAudioLocalPath(mmkv.decodeString(KEY_AUDIO, ""));
        return record;
    }
}
