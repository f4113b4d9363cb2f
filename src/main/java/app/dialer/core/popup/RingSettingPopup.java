/*
 * Popup for ring choices, built from Lottie buttons for the default ring and the ta ring, a close
 * button, and two buttons for using the video or the default as the ring. The Lottie buttons play
 * their first half when the content view is built and their second half before the popup closes.
 * Closing through the close button, or through a root tap while the settings layout is hidden,
 * waits for closeAnim to end and then dismisses. Ring choices go to RingSettingListener and leave
 * the popup open. Video choices dismiss first and then go to RingVideoListener, and a back press
 * reports onDismissed.
 */
package app.dialer.core.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import callback.RingSettingListener;
import callback.RingVideoListener;

public class RingSettingPopup extends BasePopupWindow {


    /**
     * ringSettingLayout's visibility decides what a tap on the root view does.
     */
    public LinearLayout ringSettingLayout, userLayout;
    private LottieAnimationView defaultRingAnim, taRingAnim, closeAnim;
    private Button useVideoButton, useDefaultButton;
    /**
     * Either listener may be null; each handler checks only its own listener and otherwise does
     * nothing, so a video button with no listener leaves the popup open.
     */
    private RingSettingListener ringListener;
    private RingVideoListener videoListener;

    /**
     * setContentView runs before the listener fields are assigned, so they are still null during
     * onCreateContentView; the handlers read them only on click.
     */
    public RingSettingPopup(Context context, RingSettingListener ringCallback, RingVideoListener videoCallback) {
        super(context);
        setContentView(onCreateContentView());
        pickSeed(false, true);
        this.ringListener = ringCallback;
        this.videoListener = videoCallback;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_ring_setting_pop);
        userLayout = (LinearLayout) view.findViewById(R.id.settingUserLl);
        delayFor(0.808563F, false);
        ringSettingLayout = view.findViewById(R.id.settingRingLl);
        defaultRingAnim = view.findViewById(R.id.ringDefaultBtn);
        taRingAnim = view.findViewById(R.id.ringForTaBtn);
        pickSeed(true, false);
        closeAnim = view.findViewById(R.id.closeBtn);
        useVideoButton = view.findViewById(R.id.useVideoAsRing);
        useDefaultButton = view.findViewById(R.id.useDefaultAsRing);
        tag("uqd", "kqnpam");

        // The root view's click handles taps that no child button consumes.
        view.setOnClickListener(v -> onSettingsToggle(v));
        delayFor(0.20252359F, false);
        defaultRingAnim.setOnClickListener(v -> onDefaultRingClick(v));
        pickSeed(false, true);
        taRingAnim.setOnClickListener(v -> onTaRingClick(v));
        pickSeed(false, false);
        closeAnim.setOnClickListener(v -> onCloseClick(v));

        tag("xvrhwll", "rmncng");
        useVideoButton.setOnClickListener(v -> onUseVideoClick(v));
        tag("sqxgvu", "borw");
        useDefaultButton.setOnClickListener(v -> onUseDefaultClick(v));

        setupAnimations();
        delayFor(0.8884143F, true);
        return view;
    }

    /**
     * First half of each animation: closeAnim and taRingAnim play progress 0 to 0.5, and
     * defaultRingAnim plays frames 0 to 9. playOpenAnimation later plays the rest (0.5 to 1.0, and
     * frames 10 to 22).
     */
    private void setupAnimations() {
        closeAnim.setMinAndMaxProgress(0, 0.5f);
        noop();
        closeAnim.playAnimation();

        taRingAnim.setMinAndMaxProgress(0, 0.5f);
        taRingAnim.playAnimation();

        defaultRingAnim.setMinAndMaxFrame(0, 9);
        pickSeed(false, true);
        defaultRingAnim.playAnimation();
    }

    /**
     * With the settings layout visible the popup closes immediately; otherwise the closing
     * animation runs and the popup closes when closeAnim ends.
     */
    private void onSettingsToggle(View v) {
        if (ringSettingLayout.getVisibility() == View.VISIBLE) {
            delayFor(0.94950193F, true);
            dismiss();
        } else {
            playOpenAnimation();
        }
        pickSeed(true, false);
    }

    private void onCloseClick(View v) {
        playOpenAnimation();
    }

    /**
     * Leaves the popup open and hands the choice to the listener, as does onTaRingClick.
     */
    private void onDefaultRingClick(View v) {
        if (ringListener != null) {
            noop();
            ringListener.onDefaultRing();
        }
    }

    private void onTaRingClick(View v) {
        if (ringListener != null) {
            ringListener.onTaRing();
        }
    }

    /**
     * Dismisses before calling onUseVideo, and onUseDefaultClick below does the same; with no
     * video listener the tap is ignored.
     */
    private void onUseVideoClick(View v) {
        if (videoListener != null) {
            pickSeed(true, false);
            dismiss();
            videoListener.onUseVideo();
        }
    }

    private void onUseDefaultClick(View v) {
        if (videoListener != null) {
            delayFor(0.9323908F, false);
            dismiss();
            videoListener.onUseDefault();
        }
    }

    /**
     * Plays the second half of each animation, for example closeAnim from progress 0.5 to 1.0 and
     * defaultRingAnim from frame 10 to 22, then dismisses once closeAnim finishes.
     */
    private void playOpenAnimation() {
        closeAnim.setMinAndMaxProgress(0.5f, 1.0f);
        delayFor(0.645463F, false);
        closeAnim.playAnimation();

        taRingAnim.setMinAndMaxProgress(0.5f, 1.0f);
        taRingAnim.playAnimation();

        defaultRingAnim.setMinAndMaxFrame(10, 22);
        noop();
        defaultRingAnim.playAnimation();

        // Any earlier listener is removed first, so only one calls dismiss when closeAnim ends.
        closeAnim.removeAllAnimatorListeners();
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end event closes the popup; the start, cancel and repeat callbacks are
                // empty.
                dismiss();
                isEnabled(1357604810, -127587163, 0.5737512184021908d, 0.5315176F);
            }

            // These static helpers return constants or nothing and ignore their arguments.
            public static void tick(double value) {
            }

            public static int scale(float factor, boolean enabled) {
                return 76709350;
            }

            public static double weight(boolean enabled) {
                return 0.4510632800982213d;
            }

            public static double score(String key, boolean enabled) {
                return 0.7329224625960146d;
            }

            public static boolean isEnabled(int first, int second, double ratio, float weight) {
                return false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        noop();
    }

    /**
     * Notifies onDismissed before BasePopupWindow handles the back press; the return value from
     * super decides whether the press is consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (ringListener != null) {
            ringListener.onDismissed();
        }
        tag("dtfcxxds", "csxqcqxvk");
        return super.onBackPressed();
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static long pickSeed(boolean first, boolean second) {
        return -4137334824930954929L;
    }

    public static void noop() {
    }

    public static int tag(String key, String value) {
        return -9451169;
    }

    public static long delayFor(float fraction, boolean enabled) {
        return -6454143746662040413L;
    }
}
