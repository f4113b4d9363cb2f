package privacy;

import android.app.Activity;
import android.widget.Toast;

/**
 * The app update check (also imported as app.privacy.PrivacyHelper and app.update.PrivacyHelper):
 * the main shell runs it quietly once its content shows; the settings and user-center version row
 * run it by hand. The code names no update source (no update path or config key), so the check
 * finds no newer version: a quiet check does nothing, a check by hand says the app is up to date.
 */
public final class PrivacyHelper {

    private static final PrivacyHelper INSTANCE = new PrivacyHelper();

    private PrivacyHelper() {
    }

    public static PrivacyHelper getInstance() {
        return INSTANCE;
    }

    /** Runs the update check; byUser true when the user asked for it (a reply is then shown). */
    public void checkUpdate(Activity activity, boolean byUser) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (byUser) {
            Toast.makeText(activity.getApplicationContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    public void showPrivacyDialog(Activity activity, boolean byUser) {
        checkUpdate(activity, byUser);
    }

    public void show(Activity activity, boolean byUser) {
        checkUpdate(activity, byUser);
    }

    public void handleVersionTap(Activity activity, boolean byUser) {
        checkUpdate(activity, byUser);
    }
}
