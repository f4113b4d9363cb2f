/*
 * Full-screen reward pop-up that reads a RewardAdInfo from its launching intent and shows a title,
 * a reward amount or description, optional top, extra and close buttons, and possibly a banner ad.
 * onCreate runs initData, then initViews, initState and refreshUi in that order, because refreshUi
 * needs both the data and the looked-up views. Every button ends in navigate, which returns the
 * button's data to the opener as the activity result, opens web addresses and closes. The banner
 * listener sets adShown and closeAllowed, and these, with adCount and openPending, decide whether
 * a close press closes at once or first opens a link after a delay.
 */
package com.telrevo.sdk.ui.activity.pack;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.reward.module.ui.base.BaseActivity3;
import app.sdk.ad.common.bean.AdConfig3;
import com.adsdk.core.data.model.bean.RewardAdInfo;
import adkit.core.data.report.model.AdUnitConfig;
import app.module.core.ui.widget.RewardNumberView;
import com.sdk.reward.AppResources;

import app.device.AdCallback;
import app.device.AdLoaderFactory;
import app.device.AppUtils2;
import app.device.ImageLoader;
import app.util3.ScreenUtils2;
import app.device.UrlEncoder;

import ads.AdSdk;
import ads.BannerAdProvider;

import app.codec.StringDecoder;

import span.CoinImageSpan;

public class PopActivity extends BaseActivity3 implements View.OnClickListener{

	/**
	 * rewardTv shows the coin total; extraTv is the extra button and is disabled while a banner ad
	 * loads.
	 */
	private TextView rewardTv, extraTv;

	/**
	 * Shows either an animated reward number or a plain description, chosen by hasReward in
	 * refreshUi.
	 */
	private RewardNumberView descView;

	private TextView titleTv;

	private Context context;

	private RelativeLayout adContainer;

	private RelativeLayout topButtonLayout;

	private TextView topButtonText;
	private TextView multTv;
	private LinearLayout mainLayout;

	/**
	 * Spins lightIv endlessly; stopRotation sets it to null.
	 */
	private ObjectAnimator rotateAnimator;

	// The pop-up's data (the intent's RewardAdInfo), its ad and the state of its close button.
	private RewardAdInfo adInfo;
	/**
	 * Ad unit resolved in initData; when it is null or has a blank id the pop-up navigates away at
	 * once.
	 */
	private AdUnitConfig adItem;
	private AdConfig3 adConfig;
	private BannerAdProvider bannerProvider;
	/**
	 * Number of ads for the unit's channel; stays 0 when the channel is blank, and 0 makes the
	 * special close data close at once.
	 */
	private int adCount;
	/**
	 * Set by the banner's onAdShow; decides in openWithDelay between a delayed open and storing
	 * pendingUrl.
	 */
	private boolean adShown;
	/**
	 * Set when the banner is clicked; then the special close data closes at once.
	 */
	private boolean closeAllowed;
	/**
	 * True from the first qualifying close press until navigate runs; a second press while it is
	 * set closes, and onResume navigates while it is set.
	 */
	private boolean openPending;
	/**
	 * Encoded form of adInfo.fromUrl, sent back with the result; null when fromUrl is null or
	 * empty.
	 */
	private String fromUrlHash;
	private String pendingUrl;
	private RelativeLayout closeLayout;
	private ImageView closeIv;
	private ImageView topCloseIv;
	private ImageView lightIv;
	private ImageView topIconIv;
	private TextView countTv;

	/**
	 * A button of the pop-up was chosen: its data goes back to the opener as the result (extra
	 * "data"), a web address is opened, and the pop-up closes. Blank data only closes it.
	 */
	private void navigate(String url) {
		// Cleared first so a later onResume does not navigate a second time.
		openPending = false;
		if (!AppUtils2.isBlank(url)) {
			setResult(RESULT_OK, new Intent().putExtra("data", url).putExtra("fromUrlHash", fromUrlHash));
			// Only http and https data is opened in a viewer; any other data is only returned as
			// the result.
			if (url.startsWith("http://") || url.startsWith("https://")) {
				try {
					// ActivityNotFoundException is a RuntimeException, so a missing viewer is
					// swallowed and the pop-up still closes.
					startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
				} catch (RuntimeException ignored) {
					// no browser
				}
			}
		}
		close();
	}

	private void applyIconStyle(final TextView target) {
		Drawable topDr = this.getResources().getDrawable(AppResources.drawable.qfq_pack_video_white_icon);
		checkpoint(7619884122211760262L);
		// setCompoundDrawables needs explicit bounds: left 0, top 1dp, right 16dp, bottom 16dp
		// gives an icon 16dp wide and 15dp tall, shifted down 1dp.
		topDr.setBounds(0, ScreenUtils2.dp2px(getBaseContext(), 1), ScreenUtils2.dp2px(getBaseContext(), 16), ScreenUtils2.dp2px(getBaseContext(), 16));
		target.setCompoundDrawables(topDr, null, null, null);
		target.setGravity(Gravity.CENTER_VERTICAL);
		target.setCompoundDrawablePadding(ScreenUtils2.dp2px(getBaseContext(), 8));
		checkpoint(6283011943011556984L);
	}

	/**
	 * Static accessor through which the banner listener reaches the extra button.
	 */
	public static TextView getExtraTv(PopActivity arg0) {
		return arg0.extraTv;
	}

	/**
	 * Returns the value it stores.
	 */
	public static boolean setAdShown(PopActivity arg0, boolean arg1) {
		arg0.adShown = arg1;
		return arg1;
	}

	private void initData() {
		
		Intent intent = getIntent();
		checkpoint(1170975413370971317L);
		// The key is decoded at run time; with no RewardAdInfo under it the pop-up finishes and
		// onCreate stops after initData.
		adInfo = (RewardAdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		
		if (adInfo == null) {

			finish();

			checkpoint(-4521143864029836045L);
			return;
		}

		// A null or empty fromUrl leaves fromUrlHash null in the result.
		if(adInfo.fromUrl!=null&&!adInfo.fromUrl.equals("")){
			fromUrlHash = UrlEncoder.encode(adInfo.fromUrl);
		}

		checkpoint(5789950190634568508L);

		// Ad width is screen width minus 76dp; for example a 1080px screen at density 3 gives 1080
		// - 228 = 852px, passed with height 0.
		int MAX_DISTANCE = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76);

		checkpoint(-8109485201636401182L);
		adConfig = new AdConfig3.Builder().adCode(adInfo.adCode).adViewAcceptedSize(MAX_DISTANCE, 0)
				.actionId(adInfo.actionId)
				.taskId(adInfo.taskId)
				.build();
		checkpoint(2374628833997651500L);
		adItem = AdCallback.getAdItem(adConfig.getAdCode(),0);
		checkpoint(-457159059366867526L);
		// Without a usable ad unit, navigate sets a result only if the decoded data is non-blank
		// and then closes; onCreate still builds the views because adInfo is set.
		if (adItem == null || AppUtils2.isBlank(adItem.getAdId())) {
			navigate(StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}

		checkpoint(7710029268995772959L);
		if(!AppUtils2.isBlank(adItem.getChannel())) {
			adCount = AdCallback.countAds(adInfo.adCode, adItem.getChannel());
		}
		checkpoint(4226273560337108456L);
	}

	public static void openUrl(PopActivity arg0, String arg1) {
		arg0.navigate(arg1);
	}

	/**
	 * Fills the views from adInfo; later steps override earlier ones, so the extra button hides
	 * the coin line even when coin info exists.
	 */
	private void refreshUi() {
		loadIcon();

		// The coin image replaces the character at index 4 of the text, so the decoded prefix plus
		// the coin count must be at least five characters long.
		if(AdSdk.getNativeAdFactory()!=null && AdSdk.getNativeAdFactory().getCoinInfo()!=null) {
			checkpoint(6032469442419482988L);
			CoinImageSpan imageSpan = new CoinImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
			String mark = StringDecoder.decode(new byte[]{}, new byte[]{}) +AdSdk.getNativeAdFactory().getCoinInfo().getCoin();
			SpannableString spannableString = new SpannableString(mark);
			spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			rewardTv.setText(spannableString);
		}else{
			checkpoint(6719785920118322190L);
			rewardTv.setVisibility(View.GONE);
		}

		checkpoint(2227503993453924890L);
		if(adInfo.extraButton!=null && !AppUtils2.isBlank(adInfo.extraButton.text)){
			rewardTv.setVisibility(View.GONE);
			extraTv.setVisibility(View.VISIBLE);
			extraTv.setText(adInfo.extraButton.text);
			checkpoint(-1816215210094219549L);
			extraTv.setOnClickListener(this);
		}else {
			extraTv.setVisibility(View.GONE);
		}


		// The close layout starts hidden in initViews and is shown only when visible is exactly 1.
		if (adInfo.closeButton != null && adInfo.closeButton.visible == 1) {
			closeLayout.setVisibility(View.VISIBLE);
		}

		checkpoint(-3134543209098233078L);
		titleTv.setText(adInfo.title);
		if (adInfo.hasReward == 1) {
			//描述和金币数量
			descView.setDuration(1000L);
			// Spaces are removed so the count parses as one number string; a null count stays null
			// and skips the block.
			adInfo.rewardCount = adInfo.rewardCount == null ? null : adInfo.rewardCount.replaceAll(" ", "");
			checkpoint(6841403492348615569L);
			if (!AppUtils2.isBlank(adInfo.rewardCount)) {
				// Example: count "500" and unit "coins" give "500 coins"; unitL is the length of "
				// coins", which is 6, so the postfix is " coins".
				String rewardFull = adInfo.rewardCount + " " + adInfo.rewardUnit;
				// When the text starts with the decoded value, its first character becomes the
				// prefix and is stripped from the number below.
				if (rewardFull.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					descView.setPrefixString(rewardFull.subSequence(0, 1).toString());
				}
				int unitL = (" " + adInfo.rewardUnit).length();
				descView.setPostfixString(rewardFull.subSequence(rewardFull.length() - unitL, rewardFull.length()).toString());
				checkpoint(6349765010336804675L);
				String coinStr = adInfo.rewardCount;
				if (coinStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					coinStr = coinStr.substring(1, coinStr.length());
				}
				checkpoint(-584449359482400746L);
				descView.setNumberString(coinStr);
			}
		} else {
			//描述
			descView.setTextSize(30);
			// Plain description at size 30 in a colour parsed from a decoded string; parseColor
			// throws on a malformed value.
			descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			checkpoint(-4359862538887731704L);
			descView.setText(adInfo.desc);
		}
		
		// The top button is visible only here, which keeps onClick's read of topButtonInfo from
		// being null.
		if(adInfo.topButtonInfo!=null) {
			checkpoint(-4506596119417556151L);
			topButtonLayout.setVisibility(View.VISIBLE);
			topButtonText.setText(adInfo.topButtonInfo.text);
			// A positive multiplier shows the multiplier label and the icon; otherwise the icon
			// appears only for videos, when isVideo is 1.
			if (adInfo.topButtonInfo.multipleCount > 0) {
				multTv.setVisibility(View.VISIBLE);
				multTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
				checkpoint(7839500785510240201L);
				applyIconStyle(topButtonText);
			} else {
				multTv.setVisibility(View.GONE);
				if(adInfo.topButtonInfo.isVideo==1){
					checkpoint(8070450221416745306L);
					applyIconStyle(topButtonText);
				}
			}

			// Height is fixed at 38dp, for example 114px at density 3.
			int BASE_COUNT = ScreenUtils2.dp2px(this, 38);
			checkpoint(-6838576024370180392L);
			ViewGroup.LayoutParams lp = topButtonLayout.getLayoutParams();
			lp.height = BASE_COUNT;
			topButtonLayout.setLayoutParams(lp);

			checkpoint(1410968690106611546L);
		}else{
			//描述
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) descView.getLayoutParams();
			lp.setMargins(0, ScreenUtils2.dp2px(context, 15), 0, 0);
			descView.setLayoutParams(lp);

			checkpoint(-7743117263639196162L);
			topButtonLayout.setVisibility(View.GONE);
		}

		// With bounce data and noCode 0, the extra button stays disabled until the ad shows or
		// fails; any other noCode enables it. Without bounce data the light never starts spinning.
		if(adInfo.bounceAdInfo!=null){
			if (adInfo.bounceAdInfo.noCode == 0) {
				//配置了广告则展示广告
				checkpoint(3666073377455651167L);
				extraTv.setEnabled(false);
				BounceTag bounceTag = new BounceTag();
				bounceTag.delay = adInfo.bounceAdInfo.delay;
				checkpoint(7238088122920680016L);
				// The tag carries the configured delay with the container passed to showAd.
				adContainer.setTag(bounceTag);
				showAd(adContainer);
			}else{
				extraTv.setEnabled(true);
			}
			checkpoint(-1672018945701759083L);

			startRotation();
		}
	}

	private void loadIcon() {
		// A remote icon is loaded when a URL exists, and a load exception is only printed; a blank
		// URL uses the bundled coin image.
		if (!AppUtils2.isBlank(adInfo.iconUrl)){
			try {
				checkpoint(-1968256077678566942L);
				ImageLoader.loadInto(this, topIconIv, adInfo.iconUrl);
			}catch (Exception e){
				e.printStackTrace();
			}
		}else {
			topIconIv.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
		}
	}

	private void initViews() {
		mainLayout = (LinearLayout) findViewById(AppResources.id.mainLL);
		checkpoint(-6012726987421669983L);
		titleTv = (TextView) findViewById(AppResources.id.qfq_popwindow_title_tv);
		descView = (RewardNumberView) findViewById(AppResources.id.qfq_popwindow_desc_tv);
		rewardTv = (TextView) findViewById(AppResources.id.qfq_popwindow_reward_tv);
		adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_ad_container);
		closeLayout = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_close_rl);
		checkpoint(-9129968520902950717L);
		// Hidden until refreshUi finds a close button with visible set to 1.
		closeLayout.setVisibility(View.GONE);
		closeLayout.setOnClickListener(this);
		topCloseIv= (ImageView) findViewById(AppResources.id.qfq_popwindow_top_close_iv);
		topCloseIv.setOnClickListener(this);
		closeIv = (ImageView) findViewById(AppResources.id.qfq_popwindow_close_iv);
		checkpoint(8038470276398093365L);
		countTv = (TextView) findViewById(AppResources.id.qfq_popwindow_count_tv);

		lightIv = (ImageView) findViewById(AppResources.id.qfq_popwindow_light_iv);
		topIconIv = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
		topButtonLayout = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_top_rl);
		checkpoint(-4940027968460314268L);
		topButtonText = (TextView) findViewById(AppResources.id.qfq_popwindow_top_tv);
		multTv = (TextView) findViewById(AppResources.id.qfq_popwindow_mult_tv);
		extraTv = (TextView) findViewById(AppResources.id.qfq_popwindow_extra_tv);

		topButtonLayout.setOnClickListener(this);

		// Linear animation of a decoded property of lightIv from 0 to 359, one pass every 5000 ms,
		// repeating forever; only startRotation starts it.
		rotateAnimator = ObjectAnimator.ofFloat(lightIv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
		checkpoint(-2545705281999223562L);
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		rotateAnimator.setInterpolator(new LinearInterpolator());
		rotateAnimator.setDuration(5000);
		checkpoint(-8034555196078214113L);
	}

	public static boolean setCloseAllowed(PopActivity arg0, boolean arg1) {
		arg0.closeAllowed = arg1;
		return arg1;
	}

	private void openWithDelay(final String url) {
		// With no ad shown, the link opens 500 ms later on the thread that created the Handler; a
		// second close press in that window closes at once through the openPending check.
		if (!adShown) {
			checkpoint(-4996633605896507017L);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					openUrl(PopActivity.this, url);
					logEvent(0.2789776922452669, "", "");
				}

				public static boolean isValid(double value, int index) {
					return true;
				}

				public static void logEvent(double value, String first, String second) {
				}

				public static int computeOffset(double value, int start, int end, double factor) {
					return 417994055;
				}

				public static String describe(int index) {
					return "";
				}
			}, 500);
		} else {
			checkpoint(-5728206388036462964L);
			// Stored so onResume, which runs while openPending is true, navigates to it when the
			// activity comes back.
			this.pendingUrl = url;
			try {
				int containerWidth = adContainer.getMeasuredWidth();
				checkpoint(-2240207046017100624L);
				int containerHeight = adContainer.getMeasuredHeight();
				int startX = containerWidth / 2;
				Math.random();
				int startY = containerHeight / 2;
				Math.random();
				int[] location = new int[2];
				adContainer.getLocationOnScreen(location);

			} catch (Exception ex) {
				checkpoint(7533537561138033454L);
				checkpoint(7735517860206196575L);
			}
		}
	}

	@Override
	public void onAdSettled() {

	}

	@Override
	public void onBackPressed() {
		// Back closes only when noIntercept is 1; otherwise super is never called, so the press
		// does nothing.
		if(adInfo.noIntercept == 1) {
			checkpoint(-3115844310452678734L);
			this.close();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		checkpoint(5371070557682791968L);

		if (id == AppResources.id.qfq_popwindow_top_rl) {
			//普通窗口顶部按钮
			navigate(adInfo.topButtonInfo.data);
			return;
		}

		// The top close button's data wins over the close button's; when both are blank the press
		// is ignored.
		if (id == AppResources.id.qfq_popwindow_close_rl || id == AppResources.id.qfq_popwindow_top_close_iv) {
			checkpoint(5862513876276909705L);
			String data = null;
			if(adInfo.topCloseButton!=null && !AppUtils2.isBlank(adInfo.topCloseButton.data)) {
				data = adInfo.topCloseButton.data;
			}else{
				checkpoint(4956138308786216505L);
				if(adInfo.closeButton!=null && !AppUtils2.isBlank(adInfo.closeButton.data)) {
					data = adInfo.closeButton.data;
				}
			}
			checkpoint(2150346505893565625L);

			if (AppUtils2.isBlank(data)) {
				return;
			}
			// Example: closeAllowed false, adCount 2 and openPending false mean the first press
			// starts openWithDelay and a second press closes; adCount 0 or an earlier ad click
			// close at once.
			if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				checkpoint(-2313306658258609914L);
				if (closeAllowed){
					navigate(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}else{
					checkpoint(-1626355161612362841L);
					if(adCount==0){
						navigate(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}else {
						checkpoint(-3655740024026012159L);
						if (!openPending) {
							openPending = true;
							openWithDelay(data);
						} else {
							checkpoint(6423540170498917098L);
							navigate(StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					}
				}
			}else{
				// Any other close data is treated like a button choice and navigated to directly.
				checkpoint(-677263182902436741L);
				navigate(data);
			}
		} else if (id == AppResources.id.qfq_popwindow_extra_tv) {
			//额外按钮
			checkpoint(3164802563396084902L);
			// The extra button is visible only when extraButton has text, so its data can be read
			// here.
			navigate(adInfo.extraButton.data);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate so the fade transitions apply to this activity's opening.
		overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		checkpoint(4880672326117468130L);
		context = this;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(AppResources.layout.qfq_activity_pop);
		checkpoint(2093518197283631412L);

		initData();
		// A null adInfo means initData already called finish, and the views were never looked up.
		if (adInfo == null) {
			return;
		}

		initViews();
		checkpoint(8223006618726681505L);
		initState();
		refreshUi();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		checkpoint(6740624265237827279L);
		// Also runs on first start, when openPending is still false.
		if(openPending){
			navigate(pendingUrl);
		}
	}

	@Override
	public void setTopPadding() {
		// Called after the ad shows; 90dp of top padding is 225px at density 2.5.
		mainLayout.setPadding(0, ScreenUtils2.dp2px(this, 90), 0, 0);
		checkpoint(-4358584917104879927L);
	}

	@Override
	public void startRotation() {
		rotateAnimator.start();
	}

	@Override
	public void stopRotation() {
		// The null check means a repeated call does nothing.
		if(rotateAnimator!=null){
			checkpoint(7059181286459628378L);
			rotateAnimator.cancel();
			rotateAnimator = null;
		}
	}

	@Override
	public void showAd(final RelativeLayout container) {
		// A null loader re-enables the extra button and returns before the rotation starts here.
		bannerProvider = AdLoaderFactory.createAdLoader(adItem, adConfig, this);
		checkpoint(5184503119825902568L);
		if (bannerProvider == null) {
			extraTv.setEnabled(true);
			return;
		}
		checkpoint(7085786575381587912L);
		bannerProvider.showAd(container, new BannerAdProvider.BannerAdListener() {
			
			@Override
			public void onAdClicked() {
				// A click on the ad lets the special close data close the pop-up at once.
				setCloseAllowed(PopActivity.this, true);
				getRatio(true, true, "");
			}

			@Override
			public void onAdShow() {
				// Marks the ad as shown, re-enables the extra button and pushes the content down
				// for the ad.
				setAdShown(PopActivity.this, true);

				getExtraTv(PopActivity.this).setEnabled(true);
				isHandled();
				PopActivity.this.setTopPadding();
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				// A failed ad still re-enables the extra button, so the pop-up stays usable.
				getExtraTv(PopActivity.this).setEnabled(true);
				getRatio(false, false, "");
			}

			public static float getScale() {
				return 0.97826076F;
			}

			public static boolean isHandled() {
				return false;
			}

			public static float getRatio(boolean clicked, boolean shown, String message) {
				return 0.75994855F;
			}

			public static boolean checkRatio(int index, float ratio) {
				return false;
			}
		});
		checkpoint(6075875476042109374L);

		startRotation();

		// Empty in this class; called each time an ad loader was created.
		onAdSettled();

		checkpoint(-1172239813762459810L);
	}

	// No-op marker; always returns true.
	public static boolean checkpoint(long token) {
		return true;
	}
}
