package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import app.drama.main.activity.DramaHomeActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.client.data.model.ApiResponse;
import app.dialer.core.ui.adapter.SearchActivity;
import app.dialer.core.ui.adapter.SearchFragment;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import cn.app_dialer.library.R;

/** The call-show search page sends the keyword to "callshow/search" and lists the server's matches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CallShowSearchTest {

    @Before
    public void setUp() {
        assertTrue(LocalBackend.reset());
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper in small steps until the condition holds (at most about 15 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The ringtone tab's search entry page: type a keyword and press search; the search screen opens with it. */
    private static SearchActivity searchFromEntryPage(String keyword) throws Exception {
        DramaHomeActivity host = ShellStart.startShell();
        SearchFragment entry = (SearchFragment) ShellStart.openRingtoneEntry(host, "搜索");
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the start opened over the shell is not this test's
        }
        RecyclerView words = entry.getView().findViewById(R.id.rv_recommend_word);
        // the server's search keys (夏日, 小猫, 海边), not the six built-in words
        await(() -> words.getAdapter().getItemCount() == 3);

        ((EditText) entry.getView().findViewById(R.id.et_search)).setText(keyword);
        entry.getView().findViewById(R.id.tv_search).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(SearchActivity.class, started).setup().get();
    }

    private static BaseQuickAdapter<?, ?> results(SearchActivity page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_search_result)).getAdapter();
    }

    private static List<String> titles(SearchActivity page) {
        List<String> titles = new ArrayList<>();
        for (Object item : results(page).getData()) {
            titles.add(((ApiResponse.Show) item).getTitle());
        }
        return titles;
    }

    /** Types a new keyword on the search screen and presses search (page 1 again). */
    private static void searchAgain(SearchActivity page, String keyword) {
        ((EditText) page.findViewById(R.id.et_search)).setText(keyword);
        page.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void keywordListsTheServersMatchesAndANewKeywordReplacesThem() throws Exception {
        SearchActivity page = searchFromEntryPage("夏日");
        await(() -> results(page).getItemCount() == 2);
        assertEquals(List.of("夏日海边", "夏日花园"), titles(page));

        searchAgain(page, "小猫");
        await(() -> results(page).getItemCount() == 1);
        assertEquals(List.of("小猫打盹"), titles(page));
    }

    @Test
    public void noMatchShowsTheEmptyRow() throws Exception {
        SearchActivity page = searchFromEntryPage("夏日");
        await(() -> results(page).getItemCount() == 2);

        searchAgain(page, "没有这个");
        await(() -> results(page).getItemCount() == 1 && results(page).getItemViewType(0) == 1);
        assertTrue(results(page).getData().get(0) instanceof ApiResponse.EmptyBean);
    }
}
