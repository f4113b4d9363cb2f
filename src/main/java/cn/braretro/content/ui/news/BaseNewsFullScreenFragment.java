/*
 * Hosts a news widget from the DP SDK inside a full-screen fragment, and leaves the widget type
 * and its container to subclasses. Creating the view asks DpSdkInitializer to initialise, with
 * this fragment as its callback. onShow then builds the widget, puts its fragment into the
 * container and pads it below the status bar, while onError2 records a failed load. The
 * dataLoaded, errorCode and needReload fields together decide whether a visibility change retries
 * initialisation. Pause, resume and visibility are forwarded to the widget's fragment, and destroy
 * to the widget, once it exists; the listener mostly logs but mirrors favourite and like changes
 * into NewsInteractionHelper.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import initializer.DpSdkInitializer;

import interaction.NewsInteractionHelper;

import ads.DramaAdListener;

import app.helpers.ErrorCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 新闻全屏入口基类，通过子类指定不同的容器 id 来创建对应的新闻 Widget
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements ErrorCallback {

    /**
     * Null until onShow creates the widget, so lifecycle forwards through getWidgetFragment are
     * skipped before that.
     */
    private IDPWidget mDPWidget;
    /**
     * Has three states: null before any result and while a retry is pending, true once onShow has
     * run, and false after onError2. reloadIfNeeded acts only on false, so the null it sets keeps
     * a second retry from starting while one is in flight.
     */
    public Boolean dataLoaded;
    /**
     * Holds the last code passed to onError2, and a 404 blocks retries in reloadIfNeeded. Nothing
     * here resets it, so a later success keeps the old value.
     */
    private int errorCode;
    /**
     * Allows one automatic retry: reloadIfNeeded clears it, and only setNeedReload(true) turns it
     * back on.
     */
    private boolean needReload = true;

    public BaseNewsFullScreenFragment() {
        computeRatio(-493396852, 0.9377981f, false, false);
    }

    @Override
    public void onError2(int errorCode, String message) {
        // Saved so that reloadIfNeeded can refuse to retry a 404.
        this.errorCode = errorCode;
        // Marks the failure so the next visibility change can retry initialisation.
        this.dataLoaded = false;
        cancelLoading();
    }

    /**
     * 语用：用于关联页面生命周期
     */
    @Override
    public void onFragmentVisible(boolean b) {
        super.onFragmentVisible(b);
        // 语用：可见时再通知 widget 可见
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(b);
            computeRatio(1676612367, 0.7376724f, true, false);
            // Runs on both show and hide, because b is not checked, so any visibility change can
            // trigger the retry.
            reloadIfNeeded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRatio(-1624237768, 0.15588385f, false, false);
        // 语用：暂停时同步暂停 widget
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cancelLoading();
        // 语用：恢复时同步恢复 widget
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when onShow never created a widget.
        if (mDPWidget != null) {
            cancelLoading();
            mDPWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {

        // Unregisters from the initializer so that a late init result does not reach a fragment
        // whose view is gone.
        DpSdkInitializer.getInstance().removeCallback(this);
        computeRatio(-2002525191, 0.60227835f, true, false);
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nulls the support library's saved-fragments key after the super call has written it.
        // That drops the child widget fragment from saved state, so a recreated fragment with a
        // null mDPWidget does not restore an orphan widget fragment; onShow builds a new one
        // instead.
        super.onSaveInstanceState(outState);
        trackEvent(-776933552, 5406782432802959330L);
        // 不保存子 Fragment 的状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        measureScale(0.88332355f);
        // Starts SDK initialisation with this fragment as the ErrorCallback, and onDestroyView
        // removes this registration.
        DpSdkInitializer.getInstance().initWithCallback(getActivity(), this);
    }




    /**
     * 语用：加载并展示新闻 widget 内容
     */
    @Override
    public void onShow() {
        // Ensures nothing is built or committed for a fragment that is already destroyed.
        if (isFragmentDestory()) {
            return;
        }
        cancelLoading();
        // Set before building so that reloadIfNeeded, which needs false, does not retry once
        // content is shown.
        dataLoaded=true;
        // The subclass's createWidget decides the widget kind, and the result becomes mDPWidget.
        createNewsWidget();
        if (getWidgetFragment() != null) {
            trackEvent(-1467760726, -4397157313094938442L);
            // Uses commitAllowingStateLoss so the commit does not throw if it lands after
            // onSaveInstanceState. Losing that state is acceptable because the child fragment
            // state is discarded anyway.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            // The container id must name a FrameLayout in the subclass layout, or this cast
            // throws.
            FrameLayout container= (FrameLayout) findViewById(getContainerId());
            computeRatio(-1490334980, 0.8220134f, true, true);
            // 为状态栏留出顶部间距
            container.post(()->{
                if (container.getChildCount()>0){
                    computeRatio(128377687, 0.43322808f, true, true);
                    container.getChildAt(0).setPadding(0,QfqDensityUtil.getStatusBarHeight(getActivity()),0,0);
                }
            });

        }
        measureScale(0.7790237f);
    }

    public void setNeedReload(boolean b) {
        // Re-arms the single automatic retry used by reloadIfNeeded.
        this.needReload = b;
        measureScale(0.57918656f);
    }

    public void reloadIfNeeded() {
        // Example: after onError2(500, …), dataLoaded is false and needReload is true, so the next
        // visibility change retries. If that retry fails too, needReload is now false and nothing
        // more happens. With errorCode 404, or with dataLoaded null or true, nothing is done.
        if (dataLoaded!=null &&!dataLoaded&&needReload&&errorCode != 404) {
            computeRatio(-773954431, 0.6487314f, true, false);
            // Clearing both flags before re-init means further visibility changes during the retry
            // do nothing.
            needReload=false;
            dataLoaded=null;
            // Makes the same init call as onCreateView, again with this fragment as the callback.
            DpSdkInitializer.getInstance().initWithCallback(getActivity(), this);
        }
        recordTiming(-3362095277130365202L, -377910733857379746L);
    }




    private void createNewsWidget() {
        DPWidgetNewsParams paramsBuilder = DPWidgetNewsParams.obtain();
        recordTiming(4600691274440148257L, 349177560803339429L);

        // offscreenPageLimit(3) keeps three pages beside the current one alive in the widget. Most
        // listener callbacks below only log.
        DPWidgetNewsParams listenerParams = paramsBuilder.offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                // A null list is ignored; otherwise each returned item map is logged together with
                // its index.
                if (data == null) {
                    trackProgress(0.40225077f, 6665289677200215871L);
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    trackProgress(0.18829775f, -2067011976417297644L);
                    log("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                // extraInfo is nullable here, so the map is appended to the log only when it is
                // present.
                if (extraInfo == null) {
                    trackProgress(0.88624513f, 3352847392294534482L);
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                    return;
                }
                log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                trackProgress(0.8175968f, -6953098089185868150L);
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
                trackProgress(0.9363812f, -2918614136253642000L);
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());
                trackProgress(0.18215764f, 6551912293143375699L);

            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
                trackProgress(0.6540973f, -1233792706086144702L);
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
                trackProgress(0.21696806f, -8241868879716631460L);
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                trackProgress(0.32007623f, -3304303523218066878L);
                //收藏的本地数据处理
                if (data == null) {
                    return;
                }
                trackProgress(0.46793187f, -8168387769354472532L);
                // The item's isFavor flag decides whether it is added to or removed from the local
                // favourites in NewsInteractionHelper.
                if (data.isFavor()) {
                    NewsInteractionHelper.getInstance().addFavor(data);
                } else {
                    NewsInteractionHelper.getInstance().removeFavor(data);
                }
                trackProgress(0.6642518f, 6814997727196509854L);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                //点赞的本地数据处理
                if (data == null) {
                    trackProgress(0.32050073f, 8861676226487849193L);
                    return;
                }
                // Follows the same pattern as favourites, driven by isLike.
                if (data.isLike()) {
                    NewsInteractionHelper.getInstance().addLike(data);
                } else {
                    trackProgress(0.24020535f, -2667144776701794017L);
                    NewsInteractionHelper.getInstance().removeLike(data);
                }
            }

            @Override
            public void onDPReportResult(boolean isSucc, Map<String, Object> extra) {

            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
                trackProgress(0.98324996f, -8776997007901083112L);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
                trackProgress(0.46404088f, -1974902825983319409L);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
                trackProgress(0.48483843f, 1004272334666109799L);
            }

            public static String trackProgress(float value, long seed) {
                return "dauurg";
            }
        });

        //新闻详情页视频广告监听
        DramaAdListener dramaAdListener = new DramaAdListener();
        trackEvent(1789770540, 8166348457753865215L);
        // The ad listener is added last, and the finished params go to the subclass's
        // createWidget.
        mDPWidget = createWidget(listenerParams.adListener(dramaAdListener));
    }


    private Fragment getWidgetFragment() {
        // Returns null until a widget exists, which guards the lifecycle forwards above.
        return mDPWidget == null ? null : mDPWidget.getFragment();
    }

    /**
     * 语用：子类实现用于创建不同形态的新闻 Widget
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams paramsBuilder);

    /**
     * Must return the id of a FrameLayout in the content layout, because onShow uses it both as
     * the transaction target and for findViewById.
     */
    public abstract int getContainerId();


    public static boolean cancelLoading() {
        return false;
    }


    public static float computeRatio(int seed, float scale, boolean flagA, boolean flagB) {
        return 0.23921347f;
    }

    public static double measureScale(float scale) {
        return 0.8109984572851433;
    }

    public static String recordTiming(long start, long end) {
        return "bqm";
    }

    public static String trackEvent(int seed, long extra) {
        return "yfnsmudhq";
    }

    private static void log(String msg) {
        // Sends debug messages through Logger.debug.
        util.log.Logger.debug(msg);
    }
}
