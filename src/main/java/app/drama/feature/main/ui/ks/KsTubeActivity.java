/*
 * Hosts a Kuaishou SDK short-drama page for the content id passed as "ksContentId", and closes at
 * once when that id is missing or not positive. When the app's API client is enabled it binds a
 * red-packet view in its own layout. It also registers application-wide lifecycle callbacks so
 * that whenever the SDK's episode detail activity starts, a second red-packet view is added over
 * that activity's content. overlayView is set on attach, cleared when the episode activity is
 * destroyed, and the callbacks are removed in onDestroy.
 */
package app.drama.feature.main.ui.ks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;

import com.drama.goldmedalbrush.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;

import app.client.main.ui.base.BaseActivity2;

import lifecycle.SizeFormatter;

import app.analytics.ApiHolder;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import ks.listener.KsPageLogger;
import ks.listener.KsVideoStats;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/** 快手短剧 */
public class KsTubeActivity extends BaseActivity2 {
    private SizeFormatter lifecycleCallbacks;
    private RoundRedpacketView overlayView;
    private RoundRedpacketView redPacketView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle state) {
        // A null intent or an absent extra yields 0, which is rejected below.
        long contentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        if (contentId <= 0) {
            finish();
            return;
        }
        // 加载短剧页
        loadTubePage(contentId);
        bindRedPacketView();
        registerLifecycleCallbacks();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /** 加载短剧页 */
    private void loadTubePage(long contentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // If the SDK has no load manager or returns no page, nothing is added and the container
        // stays empty.
        KsTubePage fetchedPage = (loadManager == null) ? null : loadManager.loadTubePage(new KsScene.Builder(contentId).build(), true);

        if (fetchedPage != null) {
            fetchedPage.setPageListener(new KsPageLogger());

            fetchedPage.setVideoListener(new KsVideoStats(contentId));
            QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, fetchedPage.getFragment(), "luwv4");
        }
    }

    public static void start(Context context, long contentId) {
        context.startActivity(new Intent(context, KsTubeActivity.class).putExtra("ksContentId", contentId));
    }

    private void bindRedPacketView() {
        // With the client disabled, redPacketView stays null and the layout's red-packet view is
        // never bound.
        if (!ApiHolder.getApiClient().isEnabled()) return;
        redPacketView = findViewById(R.id.view_round_red_packet);
        redPacketView.bindLifecycle(activityRef.get());
    }

    @Override
    public void onDestroy() {
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        if (lifecycleCallbacks != null && (getApplication() != null)) {
            // The application outlives this activity and the anonymous callbacks hold a reference
            // to it, so they are unregistered here.
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroy();
    }

    private void registerLifecycleCallbacks() {
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new SizeFormatter() {
            @Override
            public void onActivityCreated(@NonNull @NotNull Activity act, @Nullable @AttrsHint Bundle savedInstanceState) {
                super.onActivityCreated(act, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull @NotNull Activity act) {
                super.onActivityStarted(act);
                // Only the SDK's episode detail activity gets an overlay, and exceptions during
                // attach are swallowed so they do not escape into that activity's start.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(act.getLocalClassName())) {
                    try {
                        KsTubeActivity.this.attachOverlay((FragmentActivity) act);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull @NotNull Activity act) {
                super.onActivityDestroyed(act);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(act.getLocalClassName())) {
                    // Clearing the reference lets the next episode detail activity receive a fresh
                    // overlay.
                    KsTubeActivity.this.overlayView = null;
                }
            }
        });
    }


    private void attachOverlay(FragmentActivity activity) {
        try {
            // Returns early when an overlay already exists, so repeated onStart calls on the same
            // episode activity add no duplicates.
            if (overlayView != null) return;
            // 添加到 Activity 容器
            ViewGroup borderless = activity.findViewById(android.R.id.content);
            // Prefers the first child of the content frame when it is a ViewGroup, that is the
            // inflated layout root, and otherwise falls back to the content frame itself.
            if (borderless.getChildCount() > 0) {
                View candidate = borderless.getChildAt(0);
                if (candidate instanceof ViewGroup) {
                    borderless = (ViewGroup) candidate;
                }
            }
            ViewGroup host = borderless;
            if (host != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                overlayView = new RoundRedpacketView(activity);
                overlayView.setLayoutParams(params);
                // An elevation of 1 raises the overlay above siblings with zero elevation, so it
                // draws over the episode content.
                overlayView.setElevation(1f);
                host.addView(overlayView, params);
                overlayView.bindLifecycle(activity);
                // Positioning is posted so it runs after the view is attached, queued behind
                // pending layout work.
                overlayView.post(() -> positionOverlay(activity));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void positionOverlay(FragmentActivity activity) {
        // Places the overlay 80dp from the host's top, which is 240px at a density of 3.
        overlayView.setY(QfqDensityUtil.dip2px(activity, 80f));
    }

}
