/*
 * Shows the about screen. onCreate calls AppHelper.launchBrowser with a transparent colour before
 * setting the layout, shows the version as v plus the version name, and uses the launcher mipmap
 * as the logo when it is found. It also wires the back button to finish and listens to the switch
 * checkbox, whose handler does nothing. start opens the screen from any Context.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.core.main.module.browser.base.BaseActivity2;

import java.util.Locale;

import app.home.AppResources;

import app.ads.ResourceHelper;

import app.ads.AppUtil;

import app.analytics.AppHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AboutActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSeed();
        AppHelper.launchBrowser(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        ((TextView) findViewById(AppResources.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppUtil.getVersionName(this)));
        // An id of 0 is skipped, which leaves the logo as the layout defines it.
        int resId = ResourceHelper.getMipmapResId(this, "ic_launcher");
        baseSeed();
        if (resId != 0) {
            ImageView iconView = findViewById(AppResources.id.iv_logo);
            iconView.setImageResource(resId);
        }
        checkRatio(0.5642596F);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    /**
     * Returns a fixed value; the calls in onCreate ignore it.
     */
    public static long baseSeed() {
        return 5411649622550307319L;
    }

    public static boolean checkRatio(float ratio) {
        return true;
    }

    public static int baseCode() {
        return 1531993624;
    }

    /** Opens the about page (from the user center). */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an Application or a Service. Without it, startActivity
        // throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

}
