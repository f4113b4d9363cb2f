package app.home.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The check-in popup launcher: a trampoline screen that opens the check-in red packet
 * (CheckInPacketActivity) with the extras it was started with and hands that screen's result back
 * to whoever started it (FLAG_ACTIVITY_FORWARD_RESULT). show/showPopup open it from a screen.
 */
public class PopupLauncher extends Activity {

    /** The check-in red packet screen (same package), named so this class builds on its own. */
    private static final String CHECK_IN_ACTIVITY = "app.home.core.ui.CheckInPacketActivity";

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, PopupLauncher.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public static void showPopup(Activity activity) {
        show(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        intent.setClassName(this, CHECK_IN_ACTIVITY);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        try {
            startActivity(intent);
        } catch (Exception ignored) {
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
