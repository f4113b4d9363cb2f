/*
 * Confirmation dialog asking the user to watch a video before a feature is unlocked. Callers set a
 * listener, then call showWithType, which records the type before showing; onViewCreated then
 * binds the views, the click handlers and the message for that type. Confirm passes the type to
 * the listener and closes, while the think-again view only closes.
 */
package app.dialer.module.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.module.ui.base.BaseDialogFragment;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialog extends BaseDialogFragment {
    private static final String TAG = AdTipsDialog.class.getSimpleName();

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;

    /**
     * Only 1 and 2 pick a message; any other value leaves the layout's default text.
     */
    private int type;

    private OnTypeSelectedListener listener;

    private void bindViews() {
        descView = rootView.findViewById(R.id.tv_desc);
        operationLayout = rootView.findViewById(R.id.cl_operation);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void onThinkAgainClick() {
        dismiss();
    }

    private void onConfirmClick() {
        // The listener is optional; without one, confirm only closes the dialog.
        if (listener != null) {
            listener.onTypeSelected(type);
        }
        dismiss();
    }

    private void fillDescription() {
        String desc = null;
        // Type 1 and type 2 each have a fixed message naming the feature that needs a video.
        if (type == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (type == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }
        if (!StringUtils.isEmpty(desc)) {
            if (descView != null) {
                descView.setText(desc);
            }
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onConfirmClick());
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onThinkAgainClick());
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @AttrsHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickListeners();
        fillDescription();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Outside touches never close this dialog, so the user must use one of the two actions.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_ad_tips_dialer;
    }

    public void showWithType(FragmentManager manager, String tag, int type) {
        // type must be set before show, because fillDescription reads it once the fragment's views
        // are created.
        this.type = type;
        super.show(manager, tag);
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }
}
