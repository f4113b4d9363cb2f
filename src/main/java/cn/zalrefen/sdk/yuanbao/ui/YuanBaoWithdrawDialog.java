/*
 * Shows the current yuanbao count and withdraws it to Alipay or WeChat once the count reaches a
 * threshold. initPage reads the count and threshold from the intent, shows the count as money and
 * fetches config asynchronously to pick the payout channel; until that callback sets loaded, the
 * close and withdraw buttons do nothing. On a withdraw click with enough yuanbao, the matching
 * account must be bound, with a third-party login first if it is not, before the server is called.
 * Success and a shortfall both open YuanBaoWithdrawResultDialog.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.login.UserAccount;

import annotation.AttrsHint;

import app.client.main.ui.base.BaseActivity2;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.util3.NumberUtils;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝提现
 */
public class YuanBaoWithdrawDialog extends BaseActivity2 {
	
	/**
	 * Holds the withdraw threshold from the "yuanBaoWithdraw" extra, not the user's count.
	 */
	private int yuanBaoBalance;
	/**
	 * Payout channel from config: "alipay" selects Alipay, and any other value selects WeChat.
	 */
	private String loginWay;
	
	/**
	 * Set only at the end of the config callback; it guards both buttons.
	 */
	private boolean loaded;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming BACK here, together with the empty onBackPressed, keeps the dialog open until
		// a button or a successful withdrawal closes it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
		int yuanBaoAmount = getIntent().getIntExtra("yuanBaoAmount", 0);
		yuanBaoBalance = getIntent().getIntExtra("yuanBaoWithdraw", 0);
		setTitleText(R.id.tv_coin, String.valueOf(yuanBaoAmount));
		SdkManager.getConfigApi().fetchConfig(jsonObject -> {
			// A null config or a missing key falls back to "wechat".
			loginWay = jsonObject == null ? "wechat" : jsonObject.optString("loginWay", "wechat");
			boolean alipayWithdraw = "alipay".equals(loginWay);
			SpannableStringBuilder tv_desc = new SpannableStringBuilder("满");
			tv_desc.append(NumberUtils.formatStripped(yuanBaoBalance), new ForegroundColorSpan(Color.parseColor("#F73728")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_desc.append("元即可提现到").append(alipayWithdraw ? "支付宝" : "微信").append("，看广告无限得元宝");
			setTitleText(R.id.tv_desc, tv_desc);
			TextView tv_info = findViewById(R.id.tv_info);
			tv_info.setText(alipayWithdraw ? "当前可兑换到支付宝" : "当前可兑换到微信");
			Drawable dialog_yuan_bao_withdraw_4_ic_weixin = ResourcesCompat.getDrawable(getResources(),
					alipayWithdraw ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay
							: R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
			// setCompoundDrawables shows nothing for a drawable without bounds, so its minimum
			// size is set first.
			dialog_yuan_bao_withdraw_4_ic_weixin
					.setBounds(0, 0, dialog_yuan_bao_withdraw_4_ic_weixin.getMinimumWidth(), dialog_yuan_bao_withdraw_4_ic_weixin.getMinimumHeight());
			tv_info.setCompoundDrawables(null, null, dialog_yuan_bao_withdraw_4_ic_weixin, null);
			loaded = true;
		});
		// Example: 12345 yuanbao shows as 1.2345元, with the unit at 18dp.
		SpannableStringBuilder tv_money = new SpannableStringBuilder(formatAmount(yuanBaoAmount, 4));
		tv_money.append("元", new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		setTitleText(R.id.tv_money, tv_money);
		QfqFunctionUtil.setClickEvent(
				findViewById(R.id.btn_withdraw),
				() -> onWithdrawClick(yuanBaoAmount));
		QfqFunctionUtil.setClickEvent(
				findViewById(R.id.iv_close),
				this::closeIfLoaded);
	}
	
	/**
	 * Divides by 10000, floors to the given number of decimals and strips trailing zeros: 12000
	 * gives 1.2, 10000 gives 1 and 0 gives 0.
	 */
	private String formatAmount(float amount, int scale) {
		return BigDecimal.valueOf(amount / 10000d)
				.setScale(scale, RoundingMode.FLOOR)
				.stripTrailingZeros()
				.toPlainString();
	}
	
	private void closeIfLoaded() {
		if (loaded) {
			finish();
		}
	}
	
	private void onWithdrawClick(int yuanBaoAmount) {
		if (!loaded) {
			return;
		}
		int withdrawAmount = 0;
		// The threshold amount is withdrawn only when the count reaches it: count 30000 with
		// threshold 30000 withdraws 30000, while 29999, or a zero threshold, gives 0.
		if (yuanBaoAmount >= yuanBaoBalance) {
			withdrawAmount = yuanBaoBalance;
		}
		if (withdrawAmount <= 0) {
			// Zero opens the result screen in its insufficient-balance form.
			showResult(withdrawAmount);
		} else {
			UserAccount account = SdkManager.getLoginStateSource().getUserAccount();
			// drawtype sent to the server: 2 for Alipay, 1 for WeChat.
			int mode = "alipay".equals(loginWay) ? 2 : 1;
			if (account != null && "alipay".equals(loginWay) && account.isAlipayBound()) {
				requestWithdraw(mode);
			} else if (account != null && !"alipay".equals(loginWay) && account.isWechatBound()) {
				requestWithdraw(mode);
			} else {
				// 未绑定对应的提现账号，先登录绑定
				SdkManager.getThirdPartyLogin().login(
						activityRef.get(),
						loginWay,
						(success, result) -> {
							if (success) {
								requestWithdraw(mode);
							} else {
								ToastHelper.showToast(result);
							}
						});
			}
		}
	}
	
	private void requestWithdraw(int mode) {
		RequestBuilder.ofGet(SdkManager.getActivityBridge().getBaseUrl(), "question/yuan-bao-draw")
				.addParam("type", 2)
				.addParam("drawtype", mode)
				.send(new RequestApi.RequestCallback<JSONObject>() {
					@Override
					public Class<JSONObject> getClazz() {
						return JSONObject.class;
					}
					
					@Override
					public void onSuccess(JSONObject result) {
						// A null response counts as 0 remaining yuanbao.
						int yuanBaoCount = result == null ? 0 : result.optInt("yuanbao");
						showResult(yuanBaoBalance);
						// Pushes the remaining count into the shared view state and logs the
						// withdrawn threshold.
						YuanBaoWithdrawView.setYuanBaoTotal(yuanBaoCount, yuanBaoBalance);
						YuanBaoWithdrawDialog.this.finish();
					}
					
					@Override
					public void onError(String message) {
						ToastHelper.showToast(message);
					}
					
					@Override
					public void onExtResponse(JSONObject result) {
						ResultDispatcher.dispatchExtResponse(this, result);
					}
					
					@Override
					public void onFinish(boolean success) {
						ResultDispatcher.dispatchFinish(this, success);
					}
				});
	}
	
	/**
	 * The parameter is the amount withdrawn (0 for a shortfall) and is sent as "withdraw"; the
	 * field threshold is sent as "yuanBaoWithdraw".
	 */
	private void showResult(int yuanBaoBalance) {
		Intent intent = new Intent(activityRef.get(), YuanBaoWithdrawResultDialog.class);
		startActivity(
				intent
						.putExtra("withdraw", yuanBaoBalance)
						.putExtra("yuanBaoWithdraw", this.yuanBaoBalance)
						.putExtra("platform", loginWay));
	}
	
	@Override
	public void onBackPressed() {
	
	}
	
	@Override
	public boolean hasExitAnimation() {
		return true;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.dialog_yuan_bao_withdraw;
	}
	
	@Override
	public int getThemeColor() {
		return 0;
	}
}
