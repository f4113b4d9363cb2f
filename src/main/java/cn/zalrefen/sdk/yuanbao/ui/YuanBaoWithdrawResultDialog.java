/*
 * Reports a withdrawal outcome from the intent extras: a positive "withdraw" amount gives a
 * success message, and anything else gives a shortfall message that quotes the threshold, with
 * Alipay or WeChat named from "platform". Both buttons only finish the activity.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.AttrsHint;

import app.client.main.ui.base.BaseActivity2;

import cn.zalrefen.sdk.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝提现结果的展示
 */
public class YuanBaoWithdrawResultDialog extends BaseActivity2 {
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK is consumed and onBackPressed is empty, so the dialog closes only through its
		// buttons.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
		String loginWay = getIntent().getStringExtra("platform");
		
		String message;
		String action;
		// Both values are yuanbao; a missing extra reads as 0, which selects the shortfall
		// message.
		int withdraw = getIntent().getIntExtra("withdraw", 0);
		int yuanBaoWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);
		if (withdraw > 0) {
			// Example: withdraw 12345 shows 1.23元, floored to two decimals.
			message = String.format("恭喜，成功提现%s元\n%s预计1-3个工作日到账",
					formatAmount(withdraw, 2),
					"alipay".equals(loginWay) ? "支付宝" : "微信");
			action = "继续赚钱";
		} else {
			message = String.format("您的提现余额不足，满%s元才能兑换到%s哦，继续看视频赚钱吧~",
					formatAmount(yuanBaoWithdraw, 2),
					"alipay".equals(loginWay) ? "支付宝" : "微信");
			action = "去赚钱";
		}
		setTitleText(R.id.tv_message, message);
		setTitleText(R.id.btn_withdraw, action);
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
		QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onContinueClick);
	}
	
	/**
	 * Divides by 10000, floors to the given scale and strips trailing zeros: 3000 gives 0.3, and
	 * 10000 gives 1.
	 */
	private String formatAmount(float amount, int scale) {
		return BigDecimal.valueOf(amount / 10000d)
				.setScale(scale, RoundingMode.FLOOR)
				.stripTrailingZeros()
				.toPlainString();
	}
	
	private void onCloseClick() {
		finish();
	}
	
	private void onContinueClick() {
		finish();
	}
	
	@Override
	public void onBackPressed() {
	
	}
	
	@Override
	public boolean hasExitAnimation() {
		return true;
	}
	
	@Override
	public int getThemeColor() {
		return 0;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.dialog_yuan_bao_withdraw_result;
	}
}
