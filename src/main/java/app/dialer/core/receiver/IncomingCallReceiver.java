package app.dialer.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialer.core.popup.FloatingCallView;
import app.util3.ReceiverCompat;
import data.AppConfigHolder;
import event.EventMessage;

/**
 * The incoming-call listener: takes the phone's call state as the system broadcasts it
 * (PHONE_STATE), shows the call show (FloatingCallView) while a call rings and removes it when
 * the ringing ends. It listens once a call show is set (RingSetResultPopup posts
 * START_CALL_LISTENER) and, from the start, when one was set before.
 */
public class IncomingCallReceiver extends BroadcastReceiver implements FloatingCallView.FloatingCallListener {

    private static IncomingCallReceiver instance;

    private final Context context;
    private boolean listening;
    private FloatingCallView callView;

    private IncomingCallReceiver(Context context) {
        this.context = context;
    }

    /** Runs once at start, after privacy is agreed (RingtoneSettingModule.initOnAgreed). */
    public static synchronized void init(Context context) {
        if (instance != null) { // an earlier application of this process (as in tests)
            EventBus.getDefault().unregister(instance);
        }
        IncomingCallReceiver receiver = new IncomingCallReceiver(context.getApplicationContext());
        instance = receiver;
        EventBus.getDefault().register(receiver);
        MMKV.initialize(context); // the call show is kept in MMKV, which may not be open yet
        if (!TextUtils.isEmpty(AppConfigHolder.get().getConfig().getVideoLocalPath())) {
            receiver.listen();
        }
    }

    @Subscribe
    public void onMessageEvent(EventMessage event) {
        if ("START_CALL_LISTENER".equals(event.key)) {
            listen();
        }
    }

    private void listen() {
        if (!listening) {
            listening = true;
            ReceiverCompat.registerReceiver(context, this, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // The system sends the ringing state twice, with and without the number; the one
            // with it shows the call.
            if (!TextUtils.isEmpty(number)) {
                removeCallView();
                callView = new FloatingCallView(context);
                callView.setListener(this);
                callView.showCallView(number);
            }
        } else {
            removeCallView();
        }
    }

    private void removeCallView() {
        if (callView != null) {
            callView.dismiss();
            callView = null;
        }
    }

    /** The overlay's answer button: answers the ringing call (ANSWER_PHONE_CALLS). */
    @Override
    public void onAnswer() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(TelecomManager.class).acceptRingingCall();
            }
        } catch (SecurityException ignore) {
        }
    }

    /** The overlay's end button: ends the ringing call (ANSWER_PHONE_CALLS). */
    @Override
    public void onEndCall() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.getSystemService(TelecomManager.class).endCall();
            }
        } catch (SecurityException ignore) {
        }
    }

    @Override
    public void onVideoUnavailable() {
        callView = null;
    }
}
