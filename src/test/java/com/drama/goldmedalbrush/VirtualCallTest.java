package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialer.module.feature.tools.virtualcall.fragment.VirtualCallSettingsFragment;
import app.ringtone.setting.RingtoneSettingModule;
import cn.app_dialer.library.R;
import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8.CallingDetailActivity;
import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8.VirtualCallingStyleActivity;
import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8.VirtualStartTimeActivity;

/** A virtual incoming call rings after the chosen delay and stops when hung up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class VirtualCallTest {

    private FragmentActivity host;
    private VirtualCallSettingsFragment settings;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        settings = VirtualCallSettingsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
    }

    private View view(int id) {
        return settings.getView().findViewById(id);
    }

    @Test
    public void callRingsAfterTheDelayAndHangUpStopsIt() {
        ((TextView) view(R.id.tv_person)).setText("张三");
        ((TextView) view(R.id.tv_number)).setText("13800000000");
        ((CheckBox) view(R.id.cb_vibration)).setChecked(true);
        view(R.id.tv_begin_to_simulate).performClick();

        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(host).peekNextStartedActivity()); // the default delay is 5 s
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(CallingDetailActivity.class.getName(), call.getComponent().getClassName());

        ActivityController<CallingDetailActivity> c = Robolectric.buildActivity(CallingDetailActivity.class, call).setup();
        CallingDetailActivity screen = c.get();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());

        screen.findViewById(R.id.iv_hang_up).performClick();
        assertTrue(screen.isFinishing());
        c.pause().stop().destroy();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void chosenStartTimeSetsTheDelay() {
        view(R.id.ll_start_time).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).getNextStartedActivity();
        assertEquals(VirtualStartTimeActivity.class.getName(), request.intent.getComponent().getClassName());

        ActivityController<VirtualStartTimeActivity> c = Robolectric.buildActivity(VirtualStartTimeActivity.class, request.intent).setup();
        VirtualStartTimeActivity picker = c.get();
        RecyclerView list = picker.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick(); // 10 s
        assertTrue(picker.isFinishing());
        ShadowActivity picked = shadowOf(picker);
        assertEquals(2001, picked.getResultCode());
        shadowOf(host).receiveResult(request.intent, picked.getResultCode(), picked.getResultIntent());

        view(R.id.tv_begin_to_simulate).performClick();
        ShadowLooper.idleMainLooper(9900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(host).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(CallingDetailActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedCallingStyleIsShownInTheSettings() {
        view(R.id.ll_style).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(VirtualCallingStyleActivity.class.getName(), request.intent.getComponent().getClassName());

        VirtualCallingStyleActivity picker = Robolectric.buildActivity(VirtualCallingStyleActivity.class, request.intent)
                .setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // the third style
        View save = picker.findViewById(R.id.menu_save); // the toolbar's save button
        save.performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity picked = shadowOf(picker);
        assertEquals(3001, picked.getResultCode());
        shadowOf(host).receiveResult(request.intent, picked.getResultCode(), picked.getResultIntent());

        assertEquals("来电样式3", ((TextView) view(R.id.tv_style)).getText().toString());
    }
}
