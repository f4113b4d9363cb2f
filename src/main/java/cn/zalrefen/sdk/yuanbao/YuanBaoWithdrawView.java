/*
 * Shows the user's yuanbao count as a tappable strip that opens the withdraw dialog, fed by one
 * static LiveData that every instance shares. The static methods setYuanBaoTotal and addYuanBao
 * write that count from any thread. Each view observes it through its own lifecycle, which the
 * attach, detach and window-visibility callbacks drive, so updates reach a view only while its
 * window is visible. addYuanBao also leaves a static pending increment, which the next observer
 * delivery shows as a delayed "+N" animation. The strip stays invisible until setYuanBaoState
 * receives a non-zero withdraw threshold.
 */
package cn.zalrefen.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;

import sdk.core.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝状态提示条
 */
public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {
	private final String tag = YuanBaoWithdrawView.class.getSimpleName();
	/**
	 * Withdraw threshold last accepted by setYuanBaoState; it is sent to the dialog as the
	 * "yuanBaoWithdraw" extra.
	 */
	private volatile int withdrawType;
	
	/**
	 * Starts in INITIALIZED; the window callbacks below move it, and LiveData delivers to this
	 * view only while it is at least STARTED.
	 */
	private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
	
	/**
	 * Static, so every instance and the static setters share one count; a null value reads as 0 in
	 * getCurrYuanBao.
	 */
	private static MutableLiveData<Integer> yuanBaoLiveData = new MutableLiveData<>();
	
	private int yuanBaoCount;
	private TextView changeText;
	/**
	 * Static increment set by addYuanBao and reset to 0 by the first onYuanBaoChanged call that
	 * reaches it with an inflated layout, so only that view animates it.
	 */
	private static int pendingChange;
	private Animation changeAnimation;
	
	/**
	 * 本view的区域范围：x, y, 宽, 高
	 */
	public static float[] viewBounds = new float[] {0, 0, 0, 0};
	
	public YuanBaoWithdrawView(@NonNull Context context) {
		this(context, null);
	}
	
	public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}
	
	public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}
	
	/**
	 * When the SDK is disabled nothing is inflated and changeText stays null, which
	 * onYuanBaoChanged checks before touching any child view.
	 */
	private void initView() {
		if (!SdkManager.getSdkInfo().isEnabled()) {
			return;
		}
		LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);
		QfqFunctionUtil.setClickEvent(this, () -> openWithdrawDialog());
		changeText = findViewById(R.id.tv_yuanbao_change);
		// Hidden until setYuanBaoState receives a non-zero threshold.
		setVisibility(INVISIBLE);
		setClipChildren(false);
	}
	
	/**
	 * The dialog reads the threshold as its withdraw threshold and the count as the amount it
	 * shows.
	 */
	private void openWithdrawDialog() {
		Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
		intent.putExtra("yuanBaoWithdraw", withdrawType);
		intent.putExtra("yuanBaoAmount", yuanBaoCount);
		getContext().startActivity(intent);
	}
	
	@NonNull
	@NotNull
	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// LiveData drops the observers of an owner that reaches DESTROYED, so a DESTROYED state
		// here means the observer from the earlier attach is gone.
		boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
		lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
		// A view that was detached observes the count again.
		if (reattached) {
			yuanBaoLiveData.observe(this, this::onYuanBaoChanged);
		}
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Reaching DESTROYED makes LiveData remove this view's observer.
		lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
		yuanBaoLiveData.removeObserver(this::onYuanBaoChanged);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// onFinishInflate runs only for views inflated from XML, so the first observer is added
		// here; a new lifecycle is INITIALIZED, so the first onAttachedToWindow does not add a
		// second one.
		yuanBaoLiveData.observe(this, this::onYuanBaoChanged);
		if (getContext() instanceof Activity) {
			// The preload call takes an Activity, so it is skipped for any other context.
			SdkManager.getMixVideoAds().preload((Activity) getContext(), "yuanbao_feed");
		}
	}
	
	private void onYuanBaoChanged(Integer integer) {
		// Nothing to update when the layout was not inflated.
		if (changeText == null) {
			return;
		}
		String logStr = "onFinishInflate yuanbao observe:";
		logStr += integer == null ? "" : integer.toString();
		// A null value leaves the shown count as it is but still lets a pending increment animate.
		if (integer != null) {
			yuanBaoCount = integer;
			TextView tvCount = findViewById(R.id.tv_yuanbao);
			tvCount.setText(String.valueOf(yuanBaoCount));
		}
		// Example: with count 100, addYuanBao(50) stores 150 and pendingChange 50, so this shows
		// 150 and animates "+50" two seconds later.
		if (pendingChange > 0) {
			changeText.setVisibility(INVISIBLE);
			changeText.setText("+" + pendingChange);
			pendingChange = 0;
			// Built once per view; the listener shows the text only while the animation runs.
			if (changeAnimation == null) {
				changeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
				changeAnimation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						changeText.setVisibility(VISIBLE);
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						changeText.setVisibility(INVISIBLE);
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
				});
			}
			changeText.clearAnimation();
			changeText.postDelayed(this::startChangeAnimation, 2000);
		}
	}
	
	@Override
	public void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Mapping window visibility to START/RESUME and PAUSE/STOP makes LiveData inactive while
		// hidden; once the window is visible again, the latest count is delivered.
		if (visibility == VISIBLE) {
			lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
			lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
		} else {
			lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
			lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
		}
	}
	
	/**
	 * 设置元宝信息
	 */
	public void setYuanBaoState(int yuanBao, int yuanBaoWithdraw) {
		
		// A zero threshold hides the strip and leaves the stored threshold and count unchanged.
		if (yuanBaoWithdraw == 0) {
			setVisibility(INVISIBLE);
			return;
		}
		
		// Nothing changes when both the threshold and the count equal the stored ones.
		if (withdrawType == yuanBaoWithdraw && yuanBao == yuanBaoCount) {
			return;
		}
		
		if (getVisibility() != VISIBLE) {
			setVisibility(VISIBLE);
		}
		withdrawType = yuanBaoWithdraw;
		// setValue requires the main thread, so callers must call this method there.
		yuanBaoLiveData.setValue(yuanBao);
	}
	
	public static void setYuanBaoTotal(int yuanBaoTotal, int yuanBaoWithdrawn) {
		// setValue throws off the main thread, so other threads use postValue, whose value arrives
		// later on the main thread.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			yuanBaoLiveData.setValue(yuanBaoTotal);
		} else {
			yuanBaoLiveData.postValue(yuanBaoTotal);
		}
		// Logs the withdrawn amount and the total before withdrawal; for example, 5000 left and
		// 30000 withdrawn logs a total of 35000.
		QfqStatistics.create("yuanbao_account")
				.params("yuanbao_account_num", yuanBaoWithdrawn)
				.params("yuanbao_account_total", yuanBaoTotal + yuanBaoWithdrawn)
				.send();
	}
	
	public static void addYuanBao(int yuanBaoAdd) {
		// Based on the value already stored; a value still queued by postValue is not included.
		int yuanBaoTotal = getCurrYuanBao() + yuanBaoAdd;
		// Set before the value is published so that the observer call it triggers finds the
		// increment.
		pendingChange = yuanBaoAdd;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			yuanBaoLiveData.setValue(yuanBaoTotal);
		} else {
			yuanBaoLiveData.postValue(yuanBaoTotal);
		}
		QfqStatistics.create("yuanbao_account")
				.params("yuanbao_account_num", yuanBaoAdd)
				.params("yuanbao_account_total", yuanBaoTotal)
				.send();
	}
	
	public static int getCurrYuanBao() {
		return yuanBaoLiveData.getValue() == null ? 0 : yuanBaoLiveData.getValue();
	}
	
	private void recordViewBounds() {
		// Stores x, y, width and height (x and y relative to the parent) in the shared static
		// array; the last resized instance overwrites the others.
		viewBounds[0] = getX();
		viewBounds[1] = getY();
		viewBounds[2] = getWidth();
		viewBounds[3] = getHeight();
		String.format("onFinishInflate2: [x:%f, y:%f, w:%d h:%d]", getX(), getY(), getWidth(), getHeight());
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		recordViewBounds();
	}
	
	/**
	 * Runs after the 2000 ms delay; changeAnimation is already set because onYuanBaoChanged
	 * creates it before posting this.
	 */
	private void startChangeAnimation() {
		changeText.startAnimation(changeAnimation);
	}
	
}
