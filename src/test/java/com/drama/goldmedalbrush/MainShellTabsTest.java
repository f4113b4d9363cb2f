package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.main.ui.web.base.WebFragment;
import app.drama.main.activity.DramaHomeActivity;
import app.drama.main.ui.web.RedpacketWebFragment;
import app.home.AppResources.id;
import app.home.core.ui.MainUserCenterFragment;
import app.home.init.LoginManager;
import app.module.content.feature.ui.drama.DramaHomeFragment2;
import clib.core.video.round_redpacket.ui.main.show.ShowFragment;
import common.base.ringtone.ui.ringtone.RingtoneFragment;
import content.NovelList;
import formatter.SizeFormatter;
import registry.ModuleRegistry;
import task.TaskManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

/** The shell's tabs from the tab config through ModuleTabBar, a tap on each, the start-up tasks. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTabsTest {

    @Test
    public void configuredTabsShowInTheBarAndEachTapShowsItsPage() throws Exception {
        DramaHomeActivity a = ShellStart.startShell();
        assertTrue("the start-up tasks began as the shell showed", a.ready);
        assertTrue("the start-up queue reached its ringtone config step",
                AdTestEnv.waitFor(() -> TaskManager.getInstance().isTaskCompleted(), 10_000));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ShellStart.barOf(a).getChildCount(); i++) {
            titles.add(((TextView) ShellStart.barOf(a).getChildAt(i).findViewById(id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("剧场", "铃声", "小视频", "打卡", "提现", "红包", "影视", "小说", "新闻", "资讯",
                "直播", "看播", "快看", "发现", "剧集", "我的"), titles);
        assertTrue(a.getCurrentModule().getFragment() instanceof DramaHomeFragment2);
        assertEquals(View.VISIBLE, a.findViewById(id.tv_tab_new_hot_drama).getVisibility());

        Class<?>[] pages = {RingtoneFragment.class, ShowFragment.class, WebFragment.class, WebFragment.class,
                RedpacketWebFragment.class, Fragment.class, Fragment.class, Fragment.class, Fragment.class,
                Fragment.class, Fragment.class, Fragment.class, Fragment.class, Fragment.class, MainUserCenterFragment.class};
        for (int i = 1; i < titles.size(); i++) {
            Fragment page = ShellStart.tapTab(a, titles.get(i));
            assertEquals(titles.get(i), i, a.tabPager.getCurPageIndex());
            assertTrue(titles.get(i), pages[i - 1].isInstance(page) && page.isAdded() && !page.isHidden());
        }
        // The shell listens for tab switches by name once the login succeeds (its URL is hidden, so
        // its result is given here); the show page's withdraw bar asks for the withdraw tab.
        LoginManager.getInstance().notifyInitResult(true, null);
        ShellStart.idle(300);
        BottomTabManager.getInstance().putValue("qfq_video_withdraw");
        ShellStart.idle(300);
        assertEquals(4, a.tabPager.getCurPageIndex());
        assertTrue(a.getCurrentModule().isShowing());
    }

    @Test
    public void tabsFollowTheConfigOrderWhateverTheRegistrationOrder() {
        ModuleRegistry.getInstance().clear();
        ModuleRegistry.getInstance().register("TT_NOVEL_LIST", NovelList.class);
        ModuleRegistry.getInstance().register("RINGTONE", SizeFormatter.class);
        List<String> names = new ArrayList<>();
        for (IQfqModule m : ModuleRegistry.getInstance().getModules()) {
            names.add(m.getConfig().getName());
        }
        // the config's own modules (show, web, user center) with the two registered ones, in its order
        assertEquals(Arrays.asList("RINGTONE", "native_cjs_show", "QFQ_PUNCH_CARD", "qfq_video_withdraw",
                "qfq_redpacket_web", "TT_NOVEL_LIST", "qfq_user_center"), names);
    }
}
