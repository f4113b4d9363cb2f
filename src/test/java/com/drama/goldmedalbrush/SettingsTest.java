package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.main.ui.usersetting.UserSettingActivity;
import app.home.AppResources;
import app.home.model.TitleDesc;
import app.ui.settings.AboutActivity;
import app.ui.settings.PermissionActivity;

/** The settings page (UserSettingActivity and its fragment), the permission list and about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static RecyclerView list(android.app.Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void settingsRowOpensPermissionListWhoseRowOpensAppDetails() {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView rows = list(page, app.core.main.AppResources.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        // row 1: "当前版本" with the manifest's versionName
        assertEquals("V5.5.4", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView
                .findViewById(app.core.main.AppResources.id.moreTv)).getText().toString());
        // row 2: "隐私权限管理" (permission)
        View permissionRow = rows.findViewHolderForAdapterPosition(2).itemView;
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        permissionRow.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        // the items MainBaseActivity hands to the list
        List<TitleDesc> items = new ArrayList<>();
        items.add(new TitleDesc("手机电话权限", "desc"));
        PermissionActivity.setItems(items);
        PermissionActivity perm = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        RecyclerView permRows = list(perm, AppResources.id.rv_list);
        assertEquals(View.VISIBLE, permRows.getVisibility());
        assertEquals(View.GONE, perm.findViewById(AppResources.id.layout_blank).getVisibility());
        View row = permRows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("手机电话权限", ((TextView) row.findViewById(AppResources.id.tv_title)).getText().toString());
        row.performClick();
        Intent details = shadowOf(perm).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
    }

    @Test
    public void aboutShowsVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = ((TextView) about.findViewById(AppResources.id.tv_version)).getText().toString();
        assertEquals("v5.5.4", version);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        about.findViewById(AppResources.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
