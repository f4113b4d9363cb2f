package com.sdk.reward.module.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RelativeLayout;

import com.sdk.reward.AppResources;

/**
 * Base of the reward pop-up window (PopActivity): a plain activity over a see-through window,
 * whose ad (showAd) and light rotation the subclass runs. close() ends it with a fade; the
 * rotation stops when it goes.
 */
public abstract class BaseActivity3 extends Activity {

    /** The pop-up's ad is in place (or failed): the subclass may go on. */
    public abstract void onAdSettled();

    /** Moves the pop-up down once an ad shows above it. */
    public abstract void setTopPadding();

    public abstract void startRotation();

    public abstract void stopRotation();

    /** Shows the pop-up's ad in the container. */
    public abstract void showAd(RelativeLayout container);

    /** A see-through window behind the pop-up, without a title. */
    public void initState() {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Ends the pop-up with a fade. */
    public void close() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        stopRotation();
        super.onDestroy();
    }
}
