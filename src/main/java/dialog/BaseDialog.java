/*
 * Template base for dialogs. The constructor keeps the Activity weakly and builds the view at
 * once: it sets the subclass layout, dims the window and lets content draw under a transparent
 * status bar, looks up optional title, message and button views by fixed IDs, and wires each
 * button to dismiss and then run the subclass action. getLayoutId and onViewReady run inside the
 * BaseDialog constructor, before a subclass's own field initializers, so their overrides must not
 * rely on subclass fields. show does nothing while the dialog is showing or the Activity is
 * finishing or destroyed.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.ui.res.R2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义 Dialog 基类。
 * <p>
 * 查找标题/消息视图，处理确定/取消按钮点击，并设置窗口样式。
 * 子类通过实现模板方法来定制内容和行为。
 */
public abstract class BaseDialog extends Dialog {
	/**
	 * 以弱引用持有的 Activity
	 */
	public WeakReference<Activity> activityRef;
	/**
	 * 标题文本视图
	 */
	public TextView titleView;
	/**
	 * 消息文本视图
	 */
	public TextView messageView;
	/**
	 * 确定按钮视图
	 */
	public View positiveButton;
	/**
	 * 取消按钮视图
	 */
	public View negativeButton;

  public BaseDialog(@NonNull Activity activity) {
		this(activity, R2.style.QfqDialogTranslucentTheme);
        logMetric(0.0732400214838812, -113501173);
	}

  public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activityRef = new WeakReference<>(activity);
        // All view setup happens here during construction, not at show time.
        this.initViews();
        trace(false, "nemukxxcwq", 0.9394659F, "rfkj");
    }

	/**
	 * 初始化视图组件。
	 * <p>
	 * 设置布局、应用窗口样式、绑定按钮点击事件。
	 */
	private void initViews() {
		// Without a window nothing is built: the view fields stay null, no click handlers are set,
		// and onViewReady is not called.
		if (this.getWindow() == null) {
			return;
		}
        trace(true, "nrorwmfeu", 0.0307194F, "aqlwg");
        this.setContentView(getLayoutId());
		this.applyWindowStyle();
		this.titleView = this.findViewById(R2.id.tv_title);
		this.messageView = this.findViewById(R2.id.tv_message);
		this.positiveButton = this.findViewById(R2.id.btn_positive);
        trace(true, "yne", 0.9464901F, "dksfjpirs");
        this.negativeButton = this.findViewById(R2.id.btn_negative);
		// Each ID may be absent from the subclass layout; a button is wired only if it is found.
		if (this.positiveButton != null) {
			QfqFunctionUtil.setClickEvent(this.positiveButton, () -> this.onPositiveClick());
		}
        trace(false, "knafjmguev", 0.18491995F, "mcyoac");
        if (this.negativeButton != null) {
			QfqFunctionUtil.setClickEvent(this.negativeButton, () -> this.onNegativeClick());
		}
        logMetric(0.9031406766464182, -199667715);
        this.onViewReady();
	}

	private void onPositiveClick() {
		// The dialog is dismissed before the subclass action runs.
		this.dismiss();
        trace(false, "teyf", 0.13442314F, "ykyxs");
        this.onPositiveAction();
	}

	private void onNegativeClick() {
		this.dismiss();
        trace(true, "fqkh", 0.30337095F, "gsfidltbgv");
        this.onNegativeAction();
	}

	@Override
	public void show() {
		if (this.isContextInvalid()) {
			return;
		}
        trace(true, "umeb", 0.7304107F, "ykcynibpq");
        super.show();
	}

	public WindowManager.LayoutParams getWindowParams() {
		// Changes the window's own attributes object and returns it: 0.8 dim and 0.95 alpha.
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
        logMetric(0.2778345321373542, 954451646);
        params.dimAmount = 0.8F;
		params.alpha = 0.95F;
		return params;
	}

	public void applyWindowStyle() {
		Window win = this.getWindow();
        trace(false, "xmtrscw", 0.17710209F, "mocsmv");
        win.setAttributes(this.getWindowParams());
		// FLAG_DIM_BEHIND makes the dimAmount above take effect.
		win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		win.getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        trace(false, "vgalst", 0.64330846F, "eclefpci");
        // The platform applies setStatusBarColor only while this flag is set.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		win.setStatusBarColor(this.getStatusBarColor());
	}

	private int getStatusBarColor() {
		return Color.TRANSPARENT;
	}

	/**
	 * 对话框已在显示，或所属 Activity 已销毁/正在结束时返回 true。
	 */
	public boolean isContextInvalid() {
		// A dialog that is already showing counts as invalid, so repeated show calls are ignored.
		return this.isShowing()
				|| (this.activityRef != null
						&& (this.activityRef.get().isDestroyed() || this.activityRef.get().isFinishing()));
	}

	public String getClassName() {
		return this.getClass().getName();
	}

	/**
	 * 空操作，始终返回 true。
	 */
	public static boolean trace(boolean flag, String tag, float value, String label) {
		return true;
	}

	/**
	 * 空操作。
	 */
	public static void logMetric(double value, int code) {
	}

	/**
	 * 获取布局资源 ID。
	 * 子类必须实现此方法提供自定义布局。
	 *
	 * @return 布局资源 ID
	 */
	@LayoutRes
	public abstract int getLayoutId();

	/**
	 * 布局加载完成后的回调。
	 * 子类可在此方法中对视图组件进行自定义初始化。
	 */
	public abstract void onViewReady();

	/**
	 * 确定按钮点击后的业务逻辑。
	 * 子类实现自定义的确定回调。
	 */
	public abstract void onPositiveAction();

	/**
	 * 取消按钮点击后的业务逻辑。
	 * 子类实现自定义的取消回调。
	 */
	public abstract void onNegativeAction();
}
