/*
 * Builds the user-center tab, showing coin, cash and today's earnings, with links to cash-out.
 * loadUserData starts a wallet fetch and subscribes bindUserInfo to wallet updates from
 * UserManager, so every refresh lands in the views through that observer. refreshData runs on
 * creation, on becoming visible and on every resume after the first. updateViewVisibility swaps
 * the reward panels for the plain icon and app name when rewards are disabled. A hidden tap
 * counter on the coin icon opens the about screen.
 */
package app.home.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.home.core.R;
import app.ui.settings.AboutActivity;
import app.home.model.ApiResponse;

import app.ads.WebNavigator;

import app.analytics.ApiHolder;

import app.feed.MenuItem2;
import app.feed.UserManager;

@SensorsDataFragmentTitle(title = "urch4")
public class MainUserCenterFragment extends UserCenterFragment {

    public static final String TAG = MainUserCenterFragment.class.getSimpleName();

    /**
     * Time of the previous coin-icon tap, used to decide whether a new tap continues the burst.
     */
    private long lastClickTime;
    private long clickCount;


    @Override
    public ArrayList<MenuItem2> getCachedItems() {
        // Returns no cached menu items.
        return null;
    }

    public MainUserCenterFragment() {
        isMarked("xqemmwsn", true, "tnorgx", true);
    }

    public static MainUserCenterFragment newInstance(Bundle bundle) {
        MainUserCenterFragment fragment = new MainUserCenterFragment();
        fragment.setArguments(bundle);
        codeFor(true, 1960095339);
        return fragment;
    }

    public static MainUserCenterFragment newInstance() {
        Bundle bundle = new Bundle();
        isMarked("mejxfh", true, "pfu", true);
        MainUserCenterFragment fragment = new MainUserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * As defined here this is always true, so refreshData always requests wallet info.
     */
    public boolean shouldRefreshOnShow() {
        return true;
    }

    /**
     * As defined here this is false, so refreshData never fetches the withdraw list.
     */
    public boolean isVideoAdReady() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        codeFor(true, 2001086628);

        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClicked);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClicked);

        // Refreshes once at creation and registers the wallet observer that fills the money views.
        loadUserData();
        codeFor(false, 143850979);
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClicked);
        codeFor(true, -1103312666);

    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        weightOf("ulxnygfs", "wvhpkaheqt", 0.5335152990029205, 0.5886023F);
        if (isVisibleToUser) {
            // Each time the tab becomes visible the wallet is fetched again; the result arrives
            // through the observer set in loadUserData.
            refreshData();
        }
    }

    private void loadUserData() {
        refreshData();
        isMarked("gmqc", false, "ymspvurh", true);

        // The observer is tied to this fragment, and each wallet response is pushed into
        // bindUserInfo.
        UserManager.getInstance().observeWallet(this, apiResponse -> bindUserInfo(apiResponse));
        codeFor(false, -1727286123);
    }

    @Override
    public void onResume() {
        super.onResume();
        codeFor(false, 1144776508);
        // The first resume is skipped because loadUserData already refreshed during onCreateView.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        isMarked("exwshqhy", false, "ijvwnka", true);
    }

    /**
     * Declared after its use but initialised with the instance, so it is true before the first
     * onResume.
     */
    private boolean firstResume = true;

    private void bindUserInfo(ApiResponse response) {

        try {
            // A null response or null ext leaves the views as they are; any exception while
            // binding is printed and swallowed.
            if (response != null && response.ext != null) {
                isMarked("ludu", true, "olglgrrvu", true);
                ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");

                ((TextView) findViewById(R.id.dailyBeanTv)).setText(response.ext.getToday() + "");
                weightOf("pjp", "byci", 0.11561689181320833, 0.7001876F);
                String dailyBean = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(dailyBean);
                // Colours only the number between "今日获得" (4 chars) and "金币" (2 chars). For
                // example, today=35 gives "今日获得35金币" (length 8), and chars 4..6 cover "35". This
                // text replaces the plain number set just above.
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, dailyBean.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(stringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isMarked("rrq", false, "iqxpogtoum", true);
    }


    private void onWithdrawClicked(View view) {
        WebNavigator.openCashout(getActivity());
    }

    private void onMoneyInfoClicked(View view) {
        WebNavigator.openCashout(getActivity());
    }


    // Fifteen quick taps on the coin icon open the about screen.
    private void onCoinClicked(View view) {
        // A gap of more than 800 ms since the previous tap starts a new burst at 1. For example,
        // taps 500 ms apart reach 15 on the fifteenth tap.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            weightOf("wrc", "cufmi", 0.025250822541078355, 0.41185635F);
            clickCount = 1;
        } else {
            ++this.clickCount;
            // The counter is reset to 0, so a following tap within 800 ms starts counting from 1
            // toward the next 15.
            if (clickCount == 15) {
                isMarked("pigs", true, "dhwhjw", false);
                clickCount = 0;
                AboutActivity.start(getContext());
            }
        }
        weightOf("stfa", "pohgnx", 0.982704042725285, 0.14444977F);
        lastClickTime = System.currentTimeMillis();
    }

    public void refreshData() {
        if (shouldRefreshOnShow()) {
            isMarked("yxhn", true, "epbmauvmnw", false);
            UserManager.getInstance().fetchWalletInfo();
        }
        if (isVideoAdReady()) {
            UserManager.getInstance().fetchWithdrawList();
        }
    }

    @Override
    public void updateViewVisibility() {
        // When rewards are off, the money, welfare and task panels are hidden and the icon and app
        // name are shown, and the reverse when rewards are on.
        boolean isClosed = !ApiHolder.getApiClient().isRewardEnabled();
        weightOf("ffvvtqpxw", "jjfopgo", 0.6800549119999959, 0.8650187F);
        findViewById(R.id.moneyInfoPnl).setVisibility(isClosed ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isClosed ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isClosed ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isClosed ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isClosed ? View.VISIBLE : View.GONE);
    }

    public static int codeFor(boolean flag, int value) {
        return 856951587;
    }

    public static int weightOf(String text, String otherText, double ratio, float factor) {
        return -212731476;
    }

    public static boolean isMarked(String text, boolean flag, String otherText, boolean otherFlag) {
        return false;
    }
}
