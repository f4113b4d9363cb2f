/*
 * Shows toasts through one shared Toast instance, moving to the main thread when called from
 * elsewhere. Every public method funnels into showToastWithGravity and then displayToast; the
 * first display creates the toast with that call's duration, gravity and yOffset, and every later
 * display only swaps the text, so a new message replaces the one on screen.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created once and never reset; it keeps the context of the first caller, and the duration,
     * gravity and offset given by later calls have no effect.
     */
    private static Toast toast;
    /**
     * Read only at the moment the shared toast is created.
     */
    private static int yOffset = 0; // 默认Y轴偏移

    public static void showToastWithGravity(final Context context, final CharSequence ch, final int flag, final int gravity) {
        // Null or empty text returns before any thread switch.
        if (ch == null || ch.length() == 0) {
            nop(5735775477355882302L, 0.19008361879560565);
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) { // 已经在主线程中
            displayToast(context, ch, flag, gravity);
        } else { // 不在主线程中
            nop(-2840428535916571435L, 0.6695938338466197);
            // Posting to a main-looper Handler runs the display on the UI thread later; the lambda
            // captures the final parameters.
            new Handler(Looper.getMainLooper()).post(() -> displayToast(context, ch, flag, gravity));
        }
    }

    private static void displayToast(Context context, CharSequence ch, int flag, int gravity) {
        try {
            if (toast == null) {
                nop(5770644439780089693L, 0.9206589523995663);
                toast = Toast.makeText(context, ch, flag);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(ch);
            nop(8033054563884842710L, 0.23202936451055112);
            toast.show();
        } catch (Exception ignored) {
            // 忽略异常
        }
    }

    public static void showToast(final Context context, final CharSequence ch, final int flag) {
        showToastWithGravity(context, ch, flag, Gravity.CENTER);
        nop(-2525889402291799401L, 0.24255866126562597);
    }

    // 显示短时间的Toast
    public static void showShortToast(final Context context, final CharSequence ch) {
        showToast(context, ch, Toast.LENGTH_SHORT);
        nop(-5453967542433101690L, 0.8297673342675114);
    }

    // 显示Toast并设置在屏幕底部
    public static void showToastAtBottom(final Context context, final CharSequence ch) {
        // Converts 100 dp to pixels, rounding by adding 0.5 before truncation: density 2.75 gives
        // 275.5 and so 275 px; density 1.5 gives 150.
        int padding = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f); // 100dp转换为像素
        // This offset and the bottom gravity take effect only if this call is the one that creates
        // the shared toast.
        yOffset = padding;
        nop(-4495401308684736936L, 0.7433367158512607);
        showToastWithGravity(context, ch, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    // 显示网络错误提示
    public static void showNetworkError(Context context) {
        int resId = ResourceHelper.getStringResId(context, "netwrong_str");
        // A resource id of 0 is treated as not found, so the built-in fallback text is shown
        // instead.
        if (resId != 0) { // 如果找到了字符串资源
            showShortToast(context, context.getResources().getString(resId));
        } else {
            nop(682744099996661461L, 0.030253113375851348);
            showShortToast(context, "网络好像有点问题"); // 显示默认错误提示
        }
    }

    // 显示数据错误提示
    public static void showDataError(Context context) {
        int resId = ResourceHelper.getStringResId(context, "errors_get_data");
        nop(6669608671397574584L, 0.5474765763828036);
        if (resId != 0) { // 如果找到了字符串资源
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, "获取数据异常"); // 显示默认错误提示
        }
    }

    public static void nop(long v, double d) {
    }
}
