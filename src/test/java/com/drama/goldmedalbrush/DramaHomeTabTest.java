package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.drama.client.module.ui.detail.DramaDetailActivity;
import app.drama.feature.main.ui.history.DramaFollowListActivity;
import app.drama.feature.main.ui.hot.DramaHotListActivity;
import app.drama.view.RequestAllDramaLayout;
import app.drama.main.activity.DramaHomeActivity;
import app.module.content.feature.ui.drama.DramaHomeFragment2;
import app.module.content.feature.ui.drama.DramaHomePageFragment;
import app.ringtone.setting.RingtoneSettingModule;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The drama home tab pages: DramaHomeFragment2, the TT_DRAMA_HOME tab of the shell from
 * the start, and DramaHomePageFragment (no tab makes it), hosted as the tab pager hosts a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DramaHomeTabTest {

    private FragmentActivity host;

    @Before
    public void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        // What blankj's start-up provider does in the app: track this application's activities
        // (the drama pages open the detail page over the top activity).
        Utils.init(app);
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        if (QfqService.getInstance().getSdkInfo() == null) { // as DramaDetailTest: the signed-in SDK info
            QfqService.getInstance().setSdkInfo(new QfqSdkInfo());
        }
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private <T extends Fragment> T show(T page) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return page;
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(host.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void dramaGridOpensADramaAndTheTabButtonsOpenTheirPages() throws Exception {
        DramaHomeActivity shell = ShellStart.startShell();
        DramaHomeFragment2 tab = (DramaHomeFragment2) ShellStart.tapTab(shell, "剧场");
        ShellStart.idle(1000);
        while (shadowOf(shell.getApplication()).getNextStartedActivity() != null) {
            // what the start opened over the shell is not this test's
        }
        RequestAllDramaLayout grid = tab.findViewById(R.id.view_drama_list);
        assertEquals(10, grid.getAdapter().getItemCount()); // the catalogue, once the DP SDK is ready
        assertEquals(View.GONE, tab.findViewById(R.id.tv_data_empty).getVisibility());

        RecyclerView list = grid.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(DramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001L, detail.getLongExtra("drama_id", 0));

        tab.findViewById(R.id.tv_tab_new_hot_drama).performClick();
        assertEquals(DramaHotListActivity.class.getName(), nextStarted().getComponent().getClassName());
        tab.findViewById(R.id.tv_tab_follow_drama).performClick();
        Intent follow = nextStarted();
        assertEquals(DramaFollowListActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(1001L, follow.getLongExtra("dramaId", 0)); // the first drama of page 1
    }

    @Test
    public void dramaHomePageEmbedsTheContentSdksDramaHome() {
        DramaHomePageFragment page = show(DramaHomePageFragment.newInstance2());
        assertNotNull(page.widget);
        assertNotNull(page.getChildFragmentManager().findFragmentById(page.getDrawFrameId()));
    }
}
