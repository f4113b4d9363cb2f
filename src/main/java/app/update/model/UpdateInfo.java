package app.update.model;

/**
 * An available app update as app.ui.UpdateDialog shows it: whether it is forced (must = 1), the
 * release notes, and the APK address handed to the download service.
 */
public class UpdateInfo {
    private int must;
    private String content;
    private String apk;

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
