/*
 * Base fragment that embeds a DP SDK widget's fragment into a child container and forwards
 * visibility, pause and resume to it. On view creation it reads the ad offset and title margin
 * from its arguments, registers itself with DpSdkInitializer, and may pad the toolbar for the
 * status bar. onShow marks a load as pending and builds the widget, either at once or after live
 * registration succeeds. onError2 records the error code and clears the pending flag. That lets
 * loadOnVisible register again once, on first visibility, unless the code was 404. Subclasses
 * supply the widget parameters through createDrawParams.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import initializer.DpSdkInitializer;

import app.ads.FragmentHelper;

import ads.DramaAdListener;

import app.helpers.ErrorCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Fragment 基类
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements ErrorCallback {

    /**
     * Set by createDrawWidget and destroyed in onDestroy. It stays null until a widget has been
     * built, so every use goes through a null check or getDrawFragment.
     */
    public IDPWidget widget;

    /**
     * Allows a single retry in loadOnVisible. It starts true, is cleared once that retry runs, and
     * can be set either way through setShouldLoad.
     */
    private boolean shouldLoad;
    /**
     * Three states: null before any result and again after a retry starts, true once onShow has
     * run, and false after onError2. Only false arms a retry.
     */
    private Boolean pendingLoad;
    /**
     * Last code passed to onError2, 0 until then. A value of 404 blocks the retry in
     * loadOnVisible.
     */
    private int errorCode;

    /**
     * Both values stay 0 unless the arguments bundle exists. createDrawWidget passes them into the
     * draw parameters.
     */
    private int adOffset;
    private int titleTopMargin;

    public TTBaseFragment() {
        layoutReady();
        shouldLoad = true;
        adOffset = 0;
        titleTopMargin = 0;
    }

    @Override
    public void onCreateView(Bundle bu) {
        super.onCreateView(bu);
        prepareLayout();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When no title_top_margin argument is given, the margin defaults to the status-bar
            // height, or to the 20 dip fallback in getStatusBarPadding.
            titleTopMargin = bundle.getInt("title_top_margin", getStatusBarPadding());
            adOffset = bundle.getInt("ad_offset", 0);
        }
        combineIds(-682038547895482912L, 622797301226177800L);
        // Registration lasts for the view's lifetime: onDestroyView removes this callback, and
        // loadOnVisible may register it again after an error.
        DpSdkInitializer.getInstance().register(getActivity(), this);
        // Runs only if a subclass's shouldApplyTopPadding returns true. It uses whatever
        // getToolbarView returns at this point.
        applyTopPadding();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        traceEvent(254122254, 4287456586599704199L, "dkonmgqj");
        // The widget's fragment is a child of this one, so the hint is passed down by hand.
        // getDrawFragment is null until a widget exists.
        if (getDrawFragment() != null) {
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        traceEvent(1387515510, 2679377861914025758L, "worckakk");
        if (getDrawFragment() != null) {
            getDrawFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markTag("uvtb", 680855884);
        if (getDrawFragment() != null) {
            getDrawFragment().onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceEvent(50758063, 6669299504354372135L, "oce");
        // The widget reference is kept after destroy. onDestroy is the last use in this class.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        DpSdkInitializer.getInstance().removeCallback(this);
        markTag("utjmfjjxb", 864807267);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        combineIds(1250444510797317775L, -8973808879254387302L);
        outState.putParcelable("android:support:fragments", null); // 恢复时不恢复Fragment
    }

    @Override
    public void onError2(int code, String error) {
        // Setting pendingLoad to false is what arms the one retry in loadOnVisible. The error code
        // decides whether that retry is allowed.
        errorCode = code;
        traceEvent(-1573891529, 6020696613166073590L, "inw");
        pendingLoad = false;
    }

    public void showDrawFragment() {
        // A new widget is built on every call. If the SDK returns none, nothing is attached and
        // the container stays as it was.
        createDrawWidget();
        if (widget == null) {
            markTag("mlkexkg", 1269455807);
            return;
        }
        // Uses replace, so calling this again swaps the container's fragment instead of stacking a
        // second one.
        FragmentHelper.replaceFragment(getChildFragmentManager(), getDrawFrameId(), getDrawFragment());
    }

    public void setShouldLoad(boolean shouldLoad) {
        // Passing false here stops loadOnVisible from registering again after an error.
        this.shouldLoad = shouldLoad;
        traceEvent(1530481575, 2533036857891666495L, "jnyhcj");
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarPadding() {
        int height = QfqDensityUtil.getStatusBarHeight(getActivity());
        prepareLayout();
        // QfqDensityUtil may report a height of 0. In that case 20 dip, converted by dip2px, is
        // used so the padding is never zero.
        return height == 0 ? QfqDensityUtil.dip2px(getActivity(), 20.0F) : height;
    }

    /**
     * 获取页面最上方标题栏的布局。
     * 默认此 View 为 R.id.ll_toolbar。如果你的页面标题栏布局不一样，则可以在子类中修改。
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }

    public Fragment getDrawFragment() {
        // Returns null while no widget exists. Callers use this to skip forwarding.
        return widget == null ? null : widget.getFragment();
    }

    /**
     * 当 Fragment 可见时执行加载
     */
    public void loadOnVisible() {
        // All four conditions must hold. Example: after onError2(500), pendingLoad is false,
        // shouldLoad is true and the code is 500, so registration runs again. shouldLoad then
        // becomes false, so a second error gets no further retry. onError2(404) never retries, and
        // neither does a null pendingLoad, meaning no result has come in yet.
        if (pendingLoad != null && !pendingLoad && shouldLoad && errorCode != 404) {
            combineIds(-8459576806412473643L, -3120455848235823064L);
            shouldLoad = false;
            pendingLoad = null;
            DpSdkInitializer.getInstance().register(getActivity(), this);
        }
        combineIds(-7685403047683609180L, -2095220117463683830L);
    }

    @Override
    public void onFragmentVisible(boolean firstVisible) {
        super.onFragmentVisible(firstVisible);
        combineIds(2252501537273917293L, -6559299180603400444L);
        // The retry is tried only on the first visibility, not on later ones.
        if (firstVisible) {
            loadOnVisible();
        }
    }

    @Override
    public void onShow() {
        // Stops before any state changes if the base class reports the fragment destroyed.
        if (isFragmentDestory()) {
            return;
        }
        // A true value keeps loadOnVisible from retrying once content is on its way.
        pendingLoad = true;
        if (isLiveRegisterNeeded()) {
            // The widget is shown only after the live listener reports success. On failure nothing
            // is shown and pendingLoad stays true, so no retry follows.
            DPSdk.liveService().registerLiveListener(registered -> onLiveRegistered(registered));
        } else {
            layoutReady();
            showDrawFragment();
        }
    }

    private void onLiveRegistered(boolean success) {
        String message = "直播注册结果：" + success;
        markTag("otifo", -942743129);
        if (success) {
            showDrawFragment();
        }
    }

    /**
     * 是否需要在显示广告页面时注册直播。如果需要则当注册成功后才显示广告 DrawFragment，否则注册不注册都直接显示广告。
     * <p>
     * 默认为false。
     */
    public boolean isLiveRegisterNeeded() {
        return false;
    }

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        traceEvent(1313378596, 9055238105972193583L, "fqwp");
        // hideClose receives the negation of showClose. adOffset and titleTopMargin are applied
        // after the subclass's own settings.
        DPWidgetDrawParams drawParams = createDrawParams()
                .hideClose(!showClose(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        DramaAdListener adListener = new DramaAdListener();
        markTag("xbahn", -1956756468);
        widget = factory.createDraw(drawParams.adListener(adListener));
    }

    /**
     * Called only by createDrawWidget here. A subclass that returns null from it must also
     * override createDrawWidget.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * 是否需要在页面顶端预留出一个状态栏的空间。如果需要，则会将 getToolbarView 返回的 View 设置一个 paddingTop。
     * <p>
     * 默认为false。
     */
    public boolean shouldApplyTopPadding() {
        return false;
    }

    private void applyTopPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }
        prepareLayout();
        View toolbarView = getToolbarView();
        // Without a toolbar view, the first child of the android content root is padded instead,
        // but only when that child is a ViewGroup.
        if (toolbarView == null) {
            // 如果根布局的第一个子 View 是 ViewGroup，直接在该 ViewGroup 中添加 padding
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                layoutReady();
                View root = rootView.getChildAt(0);
                if (root instanceof ViewGroup) {
                    toolbarView = root;
                }
            }
        }
        layoutReady();
        if (toolbarView != null) {
            int paddingStart = toolbarView.getPaddingStart();
            int paddingTop = toolbarView.getPaddingTop();
            int paddingEnd = toolbarView.getPaddingEnd();
            int paddingBottom = toolbarView.getPaddingBottom();
            // The status-bar height is added to the existing top padding. Example: top padding 8
            // and status bar 72 give 80, with the other sides unchanged.
            toolbarView.setPadding(paddingStart, paddingTop + getStatusBarPadding(), paddingEnd, paddingBottom);
        }
    }

    public boolean showClose() {
        return false;
    }

    public static int combineIds(long l, long l1) {
        return 899946927;
    }

    public static boolean layoutReady() {
        return true;
    }

    public static void prepareLayout() {
    }

    public static float traceEvent(int i, long l, String s) {
        return 0.32108998F;
    }

    public static boolean markTag(String s, int i) {
        return true;
    }
}
