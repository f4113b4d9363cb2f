/*
 * An activity shown as a withdrawal tip that cannot be left with the back key, started through the
 * static start method. After the layout is set up, the close icon is made visible with a 2,000 ms
 * delay. Tapping the close icon finishes the page. Tapping confirm puts "qfq_video_withdraw" into
 * BottomTabManager first and then finishes.
 */
package clib.core.video.round_redpacket.widget.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import app.client.main.ui.base.BaseActivity2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示弹窗
 */
public class WithdrawTipDialog extends BaseActivity2 {
    /**
     * The caller activity is the Intent's context, and no extras are attached.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawTipDialog.class));
        reportEvent(false, "wdttssb", 0.07582608858665585);
    }

    /**
     * KEYCODE_BACK is consumed by returning true, so it never reaches the default handling that
     * would finish the page. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //该界面不响应返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        reportEvent(false, "judyi", 0.02695867153380349);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), ()->closeDialog());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), ()->onConfirmClick());

        // The handler is inherited from BaseActivity2. The delay means the close icon only appears
        // two seconds after initPage runs.
        handler.postDelayed(()->showCloseButton(), 2_000);
        getTipRatio();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw_tip;
    }

    private void showCloseButton(){
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * The tab value is stored before finish() so it is already set when this activity goes away.
     */
    private void onConfirmClick(){
        //跳转到提现页
        BottomTabManager.getInstance().putValue("qfq_video_withdraw");
        getTipRatio();
        finish();
    }

    private void closeDialog(){
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * This is left empty on purpose, so a back press that reaches here does not finish the page;
     * it works together with onKeyDown.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    public static double getTipRatio() {
        return 0.06408374412974693;
    }

    public static long reportEvent(boolean flag, String tag, double ratio) {
        return -4357913838818584194L;
    }
}
