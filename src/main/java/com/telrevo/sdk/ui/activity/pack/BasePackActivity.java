package com.telrevo.sdk.ui.activity.pack;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrevo.sdk.R;

import app.sdk.ads.popup.data.model.AdPopupInfo;
import app.util3.ScreenUtils2;

/**
 * Base of the pack pop-ups (PackPopActivity, PackRewardTextPopup, TakePackPopup): shows the
 * layout of getLayoutId(), reads the pop-up's texts (an AdPopupInfo under the extra "packInfo"),
 * lets the subclass look up its views (initViews) and fill them (bindData / refreshView). The
 * close icon closes the pop-up; the open button closes it with RESULT_OK.
 */
public abstract class BasePackActivity extends Activity implements View.OnClickListener {

    public static final String EXTRA_PACK_INFO = "packInfo";

    /** The pop-up's texts and buttons; null when the intent carries none. */
    public AdPopupInfo packInfo;
    /** The reward text (both names are used by the subclasses). */
    public TextView rewardTv;
    public TextView rewardText;
    /** The close icon (both names are used by the subclasses). */
    public ImageView closeIv;
    public ImageView closeIcon;
    /** Where an ad of the pop-up goes. */
    public RelativeLayout adContainer;

    public abstract int getLayoutId();

    /** Looks up the views of getLayoutId(). */
    public abstract void initViews();

    /** Fills the views from packInfo (PackPopActivity). */
    public void bindData() {
    }

    /** Fills the views from packInfo (PackRewardTextPopup, TakePackPopup). */
    public void refreshView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Object info = getIntent() == null ? null : getIntent().getSerializableExtra(EXTRA_PACK_INFO);
        packInfo = info instanceof AdPopupInfo ? (AdPopupInfo) info : null;
        initViews();
        bindData();
        refreshView();
    }

    @Override
    public void onClick(View v) {
        if (v != closeIv && v != closeIcon) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Sizes the pop-up widthDp wide, centred. ratio is the height-to-width ratio of the original
     * art; the plain layouts here wrap their content instead.
     */
    public void applyScale(float ratio, int widthDp) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils2.dp2px(this, widthDp);
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /** Same as applyScale. */
    public void setSizeRatio(float ratio, int widthDp) {
        applyScale(ratio, widthDp);
    }

    /** Puts the video icon in front of the open button's text: opening plays a video. */
    public void startVideoHint(TextView target) {
        Drawable icon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        int size = ScreenUtils2.dp2px(this, 16);
        icon.setBounds(0, 0, size, size);
        target.setCompoundDrawables(icon, null, null, null);
        target.setCompoundDrawablePadding(ScreenUtils2.dp2px(this, 8));
    }
}
