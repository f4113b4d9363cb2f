/*
 * An activity styled as a dialog that confirms a paid reward. It shows the amount from the reward
 * extra. Its confirm button notifies AliRedPacketManager callbacks with code 1 and then closes the
 * dialog.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity2;

import plib.core.red_packet.ali.R;

import app.util3.NumberUtils;

import annotation.AttrsHint;

import app.redpacket.ali.AliRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自绘领取成功弹窗
 */
public class RedPacketResultDialog extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_success;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // 设置奖励金额
        SpannableStringBuilder info = new SpannableStringBuilder();
        // A missing reward extra shows 0. The unit 元 follows at 14dp.
        info.append(NumberUtils.formatStripped(getIntent().getIntExtra("reward", 0)));
        info.append("元", new AbsoluteSizeSpan(14, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_info, info);

        // 确定按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
    }

    private void onConfirmClick() {
        // This is the only place in these classes that reports code 1, and it only runs when the
        // user presses confirm.
        AliRedPacketManager.getInstance().notifyCallbacks(1, "获取奖励成功");
        finish();
    }
}
