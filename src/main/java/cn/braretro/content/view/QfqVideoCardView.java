/*
 * A FrameLayout that embeds one video card from the content SDK. The constructors read the
 * qfq_auto_load attribute and, unless it is false, call loadVideoCard2. That method needs an
 * Activity context and builds card parameters with an event listener and a dislike listener before
 * requesting the card asynchronously. On success the SDK element is kept in cardElement and its
 * view replaces this layout's children. The element is destroyed when this view leaves the window,
 * and a dislike clears and hides the card.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotations.NonNullHint;
import annotation.AttrsHint;

public class QfqVideoCardView extends FrameLayout {
    /**
     * Holds the loaded SDK element so onDetachedFromWindow can destroy it; it stays null until a
     * load succeeds.
     */
    private IDPElement cardElement;

    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NonNullHint Context context, @Nullable @AttrsHint AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @NonNullHint Context context, @Nullable @AttrsHint AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so autoload applies however the view is created,
     * whether from XML or from code.
     */
    public QfqVideoCardView(@NonNull @NonNullHint Context context, @Nullable @AttrsHint AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // The attribute defaults to true, so only an explicit qfq_auto_load="false" skips loading;
        // in that case the caller must call loadVideoCard2 itself.
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);

        typedArray.recycle();
        if (autoLoad) {
            loadVideoCard2();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys the element only if a load succeeded; a view that never loaded has nothing to
        // release.
        if (cardElement != null) {
            cardElement.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void loadVideoCard2() {
        // The dislike listener and the lifecycle checks need an Activity. With any other context,
        // for example a wrapped one, loading is silently skipped.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) getContext();
        // The title is kept visible. The listener only turns each SDK event into a log string, and
        // a dislike is routed to onDislike with the same activity.
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logEvent("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logEvent("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logEvent("onDPClickComment map = " + map.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logEvent("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logEvent("onDPClientShow");
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logEvent("onDPItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logEvent("onDPLSwipeEnter");
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The map may be null here, so only the code and message are logged in
                        // that case.
                        if (map == null) {
                            logEvent("onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        logEvent("onDPRequestFail "
                                + " code = " + code + ", msg = " + msg
                                + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logEvent("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list is ignored. Otherwise each item is logged with its index, so
                        // a list of three items gives entries 0, 1 and 2.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            logEvent("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logEvent("onDPVideoCompletion map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logEvent("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logEvent("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logEvent("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logEvent("onDPVideoPlay map = " + map.toString());
                    }
                })

                .dislikeListener(activity, msg -> onDislike(activity, msg));

        // The card arrives asynchronously through this callback, so the host activity may already
        // be gone when onSuccess runs.
        DPSdk.factory().loadVideoCard(videoCardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement elementView) {
                // A null element or an element without a view ends the call with nothing attached.
                View view = elementView != null ? elementView.getView() : null;
                if (view == null) {
                    return;
                }

                // If the activity is finishing or destroyed, the new element is released at once
                // instead of being attached to a dead screen.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    elementView.destroy();
                    return;
                }


                // Stored before attaching so the detach handler can destroy it.
                cardElement = elementView;
                // 先清空已有的视图
                removeAllViews();
                // addView throws if the child still has a parent, so the SDK view is first removed
                // from any container it is already in.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }

                addView(view);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                logEvent("onError code = " + errCode + ", msg = " + errMsg);
            }
        });
    }

    private void logEvent(String msg) {
        String.valueOf(msg);
    }

    /**
     * Reacts to the user disliking the card by removing the card view.
     */
    private void onDislike(Activity activity, String msg) {
        logEvent("dislike msg = " + msg);

        // A finishing or destroyed activity is left untouched.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The children are cleared and the view is set to GONE so it takes no layout space. The
        // SDK element itself is only destroyed later, on detach.
        removeAllViews();
        setVisibility(GONE);
    }
}
