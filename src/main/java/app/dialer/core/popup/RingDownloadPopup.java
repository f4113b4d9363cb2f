/*
 * Downloads a ringtone into the app's folder under external storage while this popup is shown,
 * then requests it as the ringtone and closes the popup. downloadRing hands the ring value and the
 * target path to RingtoneDownloader. The callback hides the ring container and dismisses the popup
 * on the UI thread: half a second later on success, and at once on failure.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.callback.DownloadCallback;

import app.ringtone.RingtoneDownloader;
import app.dialer2.RingtoneUtils;

public class RingDownloadPopup extends BasePopupWindow {

    /**
     * Hidden by both download outcomes before the popup closes.
     */
    private LinearLayout ringContainer;

    public RingDownloadPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        ratio();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_ext_ring_pop);
        ringContainer = view.findViewById(R.id.extRingLl);
        return view;
    }

    /**
     * The target path is external storage, then Download, the package name, ring, and fileName
     * with .aac appended. For fileName "bell" the file is ring/bell.aac inside the package's
     * Download folder.
     */
    public void downloadRing(String ring, String fileName) {
        String path = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), fileName);
        seed(-2050739104, 0.78740597F);
        new RingtoneDownloader().fetchRingtone(getContext(), ring, path, new DownloadCallback() {

            @Override
            public void onSuccess(String s) {
                ringContainer.setVisibility(View.GONE);
                elapsed(-1853127055, -1075275691291724546L, 0.39869487F, 1144332875);
                ThreadUtils.runOnUiThreadDelayed(() -> refreshRing(), 500L);
                ratioOf(false, 0.7855072169424725);
                // The ringtone request receives the string s that the downloader reports on
                // success, not the local path variable built above.
                RingtoneUtils.requestRingtone(getContext(), true, s);
            }

            // Dismisses the enclosing popup, passing true through to BasePopupWindow.dismiss.
            private void refreshRing() {
                RingDownloadPopup.this.dismiss(true);
            }

            @Override
            public void onFailure(String error) {
                // On failure the container is hidden and the popup closes on the UI thread.
                ringContainer.setVisibility(View.GONE);
                verify("hogllor", false);
                ThreadUtils.runOnUiThread(() -> refreshRing());
            }

            public static boolean verify(String tag, boolean flag) {
                return true;
            }

            public static String label(int code) {
                return "idwc";
            }

            public static long elapsed(int start, long stamp, float rate, int end) {
                return -4243980079242533584L;
            }

            public static float ratioOf(boolean enabled, double value) {
                return 0.7917465F;
            }
        });
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static boolean checkFlag(String tag, boolean flag) {
        return true;
    }

    public static double ratio() {
        return 0.1449049588465906d;
    }

    public static String formatTag(boolean first, boolean second, float x, float y) {
        return "rluivtyd";
    }

    public static long seed(int base, float rate) {
        return 8197102455788096444L;
    }
}
