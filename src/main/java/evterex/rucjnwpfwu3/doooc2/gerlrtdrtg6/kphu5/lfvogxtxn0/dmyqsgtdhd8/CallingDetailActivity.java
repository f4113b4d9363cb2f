/*
 * Shows a simulated incoming-call screen. initPage looks up the views, then reads the ringtone,
 * background, sound and vibration settings and the caller text from the launching Intent. It then
 * starts a looping ringtone and a repeating vibration, and wires both call buttons to close the
 * page. The ringtone field and the vibration started in initData are shared with onDestroy, which
 * cancels the vibration and stops the ringtone, so sound and vibration end when the page is
 * destroyed.
 */
package evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import app.client.main.ui.base.BaseActivity2;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <b>功能描述：</b>仿来电详情<br>
 */
public class CallingDetailActivity extends BaseActivity2 {

    private ImageView hangUpButton;
    private ImageView answerButton;
    private Ringtone ringtone;
    private boolean bellEnabled;
    private boolean vibrationEnabled;
    private ImageView backgroundView;
    /**
     * These raw and drawable defaults apply when there is no Intent; initData otherwise replaces
     * them with the "bellResId" and "styleBgId" extras, which fall back to the same resources when
     * absent.
     */
    private int bellResId = R.raw.beep_beep_beep_alarm;
    private int styleBgId = R.drawable.style_01;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_virtual_calling_detail;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // initViews must run first because initData sets the image on backgroundView.
        initViews();
        initData();
        bindClickEvents();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUp);

        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswer);
    }

    /**
     * 挂断按钮点击事件
     */
    private void onHangUp() {
        // Only closes the page; onDestroy then stops the ringtone and vibration.
        finish();
    }

    /**
     * 接听按钮点击事件
     */
    private void onAnswer() {
        // Same as hang up: closing the page is what stops the ringing.
        finish();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backgroundView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    /**
     * 初始化数据（来电铃声和震动）
     */
    private void initData() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        // 播放铃声
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        // The ringtone is built even when the bell is off, and only play() depends on bellEnabled;
        // RingtoneManager.getRingtone can return null, hence this check.
        if (ringtone != null) {
            // Before API 28 Ringtone has no public setLooping, so looping is set through the
            // private field; on 28 and later the public call below sets it as well.
            setRingtoneLooping(ringtone);
            if (Build.VERSION.SDK_INT >= 28) {
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            if (bellEnabled) {
                ringtone.play();
            }
        }
        // 批量传入节奏和时间，开启持续震动
        if (vibrationEnabled) {
            // In the Android pattern format the values alternate off and on: wait 1000 ms, vibrate
            // 50, pause 50, vibrate 100, pause 50. Repeat index 0 restarts the pattern from its
            // start, so it runs until VibrateUtils.cancel in stopRingtone.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        // An unset or empty "name" extra shows "未知来电"; the number has no fallback and may be null.
        String name = getStringExtraOr("name", "未知来电");
        String callNumber = getStringExtra2("number");

        setTitleText(R.id.tv_name, name);
        setTitleText(R.id.tv_phone_number, callNumber);
        backgroundView.setImageResource(styleBgId);
    }

    /**
     * 使用反射强制设置循环播放
     */
    private void setRingtoneLooping(Ringtone ringtone) {
        try {
            Field mIsLoopingField = Ringtone.class.getDeclaredField("mIsLooping");
            mIsLoopingField.setAccessible(true);
            // Any failure, such as the field not existing on this platform version, is caught and
            // only printed, so the page still opens; below API 28 the ringtone then plays once.
            mIsLoopingField.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭页面的时候，取消震动并停止铃声
        stopRingtone();
    }

    /**
     * 取消震动并停止铃声
     */
    private void stopRingtone() {
        // Runs even if vibration was never started; ringtone is null only when getRingtone
        // returned null.
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private String getStringExtra2(String name){
        // A missing or empty extra gives null.
        return getStringExtraOr(name, null);
    }

    /**
     * Returns the extra only when it is non-empty, otherwise str. For example, "name" set to ""
     * yields "未知来电", and with no Intent the result is str either way.
     */
    private String getStringExtraOr(String name, String str){
        String result;
        if (getIntent() == null) {
            result = str;
        } else {
            result = getIntent().getStringExtra(name);
        }
        if (!TextUtils.isEmpty(result)) {
            return result;
        } else {
            return str;
        }
    }

}
