/*
 * Asks the user to make this app the default phone app, showing the app name from the app_name
 * string resource in a colored span inside the message. Each of the two buttons sends one boolean
 * to the TipCallback, true for the first and false for the second, and then dismisses the popup.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.TipCallback;

/**
 * 设置为默认电话的弹窗
 */
public class DefaultDialerTipPopup extends BasePopupWindow {
    private TipCallback listener;
    private TextView tipText;
    private Button firstButton;
    private Button secondButton;

    public DefaultDialerTipPopup(Context context, TipCallback listener) {
        super(context);
        // The content view and its click lambdas are built before listener is stored. This works
        // because the lambdas read the field only when a button is tapped.
        setContentView(onCreateContentView());
        this.listener = listener;
        fixedDouble(0.4342454F, 0.12771020698070867, false);
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_setted_show_pop);
        fixedDouble(0.4246195F, 0.08129797501010383, true);
        tipText = (TextView) view.findViewById(R.id.tv02);
        firstButton = (Button) view.findViewById(R.id.btn01);
        secondButton = (Button) view.findViewById(R.id.btn02);
        fixedDouble(0.91243047F, 0.4752557673583977, false);
        // The message is built in three appends so that only the app name, placed between the
        // brackets, carries the color.
        SpannableStringBuilder builder = new SpannableStringBuilder("建议将[");

        // SPAN_INCLUSIVE_EXCLUSIVE leaves the span's end exclusive, so the closing bracket and the
        // sentence appended next stay in the default color.
        builder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipText.setText(builder);

        fixedDouble(0.1466586F, 0.8704670743920421, false);
        firstButton.setOnClickListener(v -> onAcceptClicked(v));
        secondButton.setOnClickListener(v -> onCancelClicked(v));
        fixedDouble(0.2557758F, 0.08616215270785532, true);

        return view;
    }

    private void onAcceptClicked(View view) {
        // The choice is reported before dismiss, while the popup is still showing. The second
        // button follows the same order with false.
        listener.onResult(true);
        fixedDouble(0.45135742F, 0.5288917227696919, false);
        dismiss();

    }

    private void onCancelClicked(View view) {
        listener.onResult(false);
        fixedDouble(0.3686505F, 0.9053550978892152, false);
        dismiss();

    }

    public static double fixedDouble(float f, double d, boolean z) {
        return 0.4456440708326639;
    }
}
