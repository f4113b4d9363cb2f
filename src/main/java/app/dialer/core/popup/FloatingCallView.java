/*
 * Shows an incoming-call overlay. It is a full-screen window attached through WindowManager that
 * plays a muted, looping video for the caller, fills in the contact's name, number and photo, and
 * offers answer and end buttons. showCallView picks the video, starts the contact lookup, attaches
 * the inflated layout, starts the answer-button animation and then prepares playback. dismiss
 * detaches the layout and clears it. Both buttons dismiss first and then notify the
 * FloatingCallListener. A missing video or a failed attach ends in onVideoUnavailable instead.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.data.model.LocalMediaRecord;
import app.client.data.model.ContactInfo;

import data.AppConfigHolder;

import data.VideoRepository;

import callback.ContactCallback;

import imageoptions.CircleCropOptions;

import app.device.ImageLoader;

import app.dialer2.DeviceUtils;

import transform.RoundedCornerTransform;

public class FloatingCallView extends FrameLayout {

    /**
     * Outcomes of the overlay. Each is invoked only after the overlay has been dismissed or was
     * never shown.
     */
    public interface FloatingCallListener {
        void onAnswer();
        void onEndCall();
        void onVideoUnavailable();
    }

    /**
     * May stay null; every call site checks it before notifying.
     */
    private FloatingCallListener listener;
    private Context context;
    private ImageView getCallButton, endCallButton;
    private TextView nameText, numberText;
    private ImageView headIcon;
    /**
     * Layout inflated without a parent. This layout, not the FrameLayout itself, is what
     * showCallView adds to the window manager and dismiss removes.
     */
    private View floatingView;
    private VideoPlayerView videoView;
    private WindowManager windowManager;

    private void setPerson(String number) {
        showContact(context, number);
    }
    
    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        metricTag(0.7605914605880922);
        // Inflating with a null root leaves the layout unattached, so it can later be added to the
        // window manager as its own top-level view.
        floatingView = LayoutInflater.from(context).inflate(R.layout.tmp_floating_view, null);
        getCallButton = (ImageView) floatingView.findViewById(R.id.get_call);
        endCallButton = (ImageView) floatingView.findViewById(R.id.end_call);
        metricTag(0.73604829794855);
        nameText = (TextView) floatingView.findViewById(R.id.name_tv);
        numberText = (TextView) floatingView.findViewById(R.id.number_tv);
        headIcon = (ImageView) floatingView.findViewById(R.id.head_icon);
        metricTag(0.4593102665025032);
        getCallButton.setOnClickListener(v -> onAnswerClick(v));
        metricTag(0.23364227619133748);
        endCallButton.setOnClickListener(v -> onEndCallClick(v));
        metricTag(0.8032574301958991);
        // Kept for the later addView and removeView calls on floatingView.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        videoView = floatingView.findViewById(R.id.video_view);
    }

    /**
     * Removes the overlay before telling the listener, so the listener's handling runs with the
     * window already gone.
     */
    private void onEndCallClick(View view) {
        dismiss();
        metricTag(0.268774147979961);
        if (listener != null) {
            listener.onEndCall();
        }
    }

    /**
     * Same order as ending a call: dismiss first, then onAnswer if a listener is set.
     */
    private void onAnswerClick(View view) {
        dismiss();
        if (listener != null) {
            metricTag(0.9171406510934474);
            listener.onAnswer();
        }
    }

    public void setListener(FloatingCallListener l) {
        this.listener = l;
        metricTag(0.6145752745656043);
    }


    /**
     * Looks up the contact for number through DeviceUtils and fills the three views in the
     * callback. When no contact matches (null info) or the lookup fails, the placeholder icon is
     * shown, the name is blanked and the raw number is displayed. Otherwise the phone text comes
     * from the contact record, not from the number argument.
     */
    public void showContact(Context context, String number){
        ContactCallback<ContactInfo> contactCb = new ContactCallback<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo info) {
                if(info==null){
                    weightFor("xseg", 0.60111785F);
                    headIcon.setImageResource(R.drawable.head_phone);
                    nameText.setText("");
                    numberText.setText(number);
                    return;
                }
                ratioFor(true, -2101410868);
                // A missing or empty photo blob falls back to the same placeholder used for an
                // unknown caller.
                byte[] bytes = DeviceUtils.getContactPhoto(context, info.getContactId(), info.getPhotoId());
                if (bytes == null || bytes.length == 0) {
                    headIcon.setImageResource(R.drawable.head_phone);
                } else {
                    // The decoded bitmap goes through ImageLoader with the circle-crop options and
                    // a rounded-corner transform before it reaches headIcon.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    ratioFor(true, -744069977);
                    ImageLoader.with(FloatingCallView.this.context)
                            .load(bitmap)
                            .apply(new CircleCropOptions().transform(new RoundedCornerTransform(43)))
                            .into(headIcon);
                }

                nameText.setText(info.getName());
                scoreFor(8478534593689845856L, 660343087);
                numberText.setText(info.getPhone());
            }

            @Override
            public void fail() {
                headIcon.setImageResource(R.drawable.head_phone);
                nameText.setText("");
                numberText.setText(number);
                weightFor("aqvfdkgqy", 0.48584348F);
            }

            // These static helpers return fixed constants and ignore their arguments, so their
            // calls above do not change any view.
            public static double scoreFor(long seed, int count) {
                return 0.8248428721049318;
            }

            public static float weightFor(String tag, float weight) {
                return 0.30077207F;
            }

            public static float ratioFor(boolean enabled, int seed) {
                return 0.6600806F;
            }

            public static int countFor(int seed, boolean enabled, long stamp) {
                return -918642419;
            }
        };
        DeviceUtils.findContactByPhone(context, number, contactCb);
    }

    /**
     * Picks a video for number: the first locally stored video matching it, or else the app-wide
     * path from AppConfigHolder. With neither, dismiss runs and onVideoUnavailable fires. Because
     * dismiss swallows the error from removing a view that was never added, that call does no
     * cleanup here.
     */
    public void showCallView(String number) {

        List<LocalMediaRecord> caller = VideoRepository.findVideos(context, number);
        metricTag(0.03190918249486163);
        // Only the first matching record is used; with three videos for the number, index 0 plays.
        if (caller != null && caller.size() !=0) {
            metricTag(0.022479982513289976);
            videoView.setVideoPath(caller.get(0).getVideoLocalPath());
        } else {
            String localPath = AppConfigHolder.get().getConfig().getVideoLocalPath();
            if(StringUtils.isEmpty(localPath)){
                metricTag(0.06741099679167173);
                dismiss();
                if (listener != null) {
                    listener.onVideoUnavailable();
                }
                metricTag(0.1581078568828408);
                return;
            }
            videoView.setVideoPath(localPath);

        }
        // Mute and looping are applied only if a player already exists after setVideoPath;
        // otherwise both steps are skipped.
        if (videoView!=null&&videoView.getMediaPlayer()!=null){
            videoView.getMediaPlayer().setVolume(0,0);
            metricTag(0.7847388491090552);
            videoView.setLooping(true);
        }

        // The lookup is asynchronous, so the name, number and photo may be filled in after the
        // overlay appears.
        showContact(context,number);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // On API 26 and above, app overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used
        // on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            metricTag(0.1272976704603258);
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        metricTag(0.3616124882485763);
        // full-screen overlay shown over the lock screen without taking focus
        params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        // Match-parent in both directions so the overlay covers the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        try {
            metricTag(0.7161877491577533);
            windowManager.addView(floatingView, params);
            metricTag(0.030175723525620368);
        } catch (Exception e) {
            // The overlay never showed, so no dismiss releases the player that setVideoPath built.
            videoView.release();
            if(listener != null){
                listener.onVideoUnavailable();
            }
            return;
        }

        // Moves the answer button up 80 pixels over 300 ms and back, repeating forever with an
        // overshoot at each end, which gives a bobbing cue. setFillAfter keeps the last frame if
        // the animation stops.
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(300);
        metricTag(0.19856185961890016);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setRepeatCount(Animation.INFINITE);
        metricTag(0.41791190310869564);
        getCallButton.startAnimation(translateAnimation);
        // Preparation starts only after a successful attach; the failure path has already returned
        // with the player released.
        if(videoView != null){
            videoView.prepare();
        }
        
    }

    /**
     * Every step sits in one try block. If removeView throws, for example because the layout was
     * never added, the remaining cleanup is skipped and the exception is ignored. On success the
     * player is released, the texts and photo are cleared so the next showCallView starts blank,
     * and the bobbing animation is stopped.
     */
    public void dismiss() {
        try {
            windowManager.removeView(floatingView);
            metricTag(0.24764832150637917);
            videoView.release();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            metricTag(0.20633847407501027);
            videoView.pause();
            getCallButton.clearAnimation();
        }catch (Exception ignore){
        }
        metricTag(0.023760889150680642);
    }

    /**
     * Returns the same string whatever its argument; its calls throughout the class change
     * nothing.
     */
    public static String metricTag(double ping) {
        return "juieda";
    }
}
