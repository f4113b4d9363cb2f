package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialer.module.feature.tools.virtualcall.fragment.VirtualCallSettingsFragment;
import app.ringtone.setting.RingtoneSettingModule;
import cn.app_dialer.library.R;

/** The caller-name input dialog of the virtual call screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CallerNameDialogTest {

    @Test
    public void typedNameIsShownAndABlankOneFallsBackToUnknown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirtualCallSettingsFragment settings = VirtualCallSettingsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        TextView person = settings.getView().findViewById(R.id.tv_person);

        enter(settings, "李四");
        assertEquals("李四", person.getText().toString());

        enter(settings, "  "); // blank input: the hint (unknown caller) is used
        assertEquals(settings.getString(R.string.unknown_number), person.getText().toString());
    }

    private static void enter(VirtualCallSettingsFragment settings, String text) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // clicks closer than 500 ms are dropped
        settings.getView().findViewById(R.id.ll_person).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        DialogFragment dialog = (DialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("callPersonDialogFragment");
        EditText input = dialog.getDialog().findViewById(R.id.et_content);
        input.setText(text);
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(settings.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment") == null);
    }
}
