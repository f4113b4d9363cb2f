package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.drama.feature.main.ui.search.DramaSearchActivity;
import app.module.content.feature.ui.drama.DramaSetAdapter;
import app.ringtone.setting.RingtoneSettingModule;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** Drama search (DramaSearchActivity over the DP SDK search). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DramaSearchTest {

    private DramaSearchActivity page;

    @Before
    public void openSearch() {
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        if (QfqService.getInstance().getSdkInfo() == null) { // as DramaDetailTest: the signed-in SDK info
            QfqService.getInstance().setSdkInfo(new QfqSdkInfo());
        }
        page = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        idle(); // the DP SDK start the page waits for
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private DramaSetAdapter search(String keyword) {
        ((EditText) page.findViewById(R.id.et_drama_search)).setText(keyword);
        page.findViewById(R.id.btn_search_drama).performClick();
        idle();
        return (DramaSetAdapter) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void keywordFindsTheMatchingDrama() {
        DramaSetAdapter results = search("侦探");
        assertEquals(1, results.getItemCount()); // 小镇侦探
        assertEquals(View.GONE, page.findViewById(R.id.tv_data_empty).getVisibility());
    }

    @Test
    public void noHitShowsTheEmptyHintAndTheRecommendList() {
        DramaSetAdapter results = search("不存在的剧");
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_recommend).getVisibility());
        assertEquals(10, results.getItemCount()); // the recommend list: the catalogue's first page
    }
}
