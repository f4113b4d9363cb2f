/*
 * Dialog fragment that asks for a name or a number and hands the entered text back through a
 * listener. show2 records the mode and an optional default before showing. When the view is
 * created, initViews reads them to pick the title, hint, prefilled text and keyboard type. On
 * confirm, the trimmed text, or the hint if the field is empty, is passed with the mode to the
 * listener, and the dialog closes.
 */
package app.dialer.core.ui.call.widget.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.module.ui.base.BaseDialogFragment;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;
import filter.MaxLengthInputFilter;

/**
 * @decs: 呼入、通话ID号码弹框
 */
public class CallInputDialog extends BaseDialogFragment {

    private TextView titleView;
    private TextView confirmButton;
    private EditText contentInput;
    private String defaultNumber;
    //模式 1为呼入 2通话
    private int mode;
    /**
     * Optional and set through setListener; if it is still null at confirm time, the entered text
     * is dropped.
     */
    private OnInputConfirmedListener listener;

    public void setListener(OnInputConfirmedListener listener) {
        this.listener = listener;
    }

    /**
     *  模式 1为呼入 2通话
     *  default number 有些展示默认
     */
    public void show2(FragmentManager fragmentManager, String tag, int mode, String defaultNumber) {
        // Mode and default are stored before super.show because initViews reads them once the view
        // is created. Changing them after the dialog is open has no effect on it.
        this.mode = mode;
        recordStep(false, 0.08897282116056959, "xeqsurbxqx", -4943407263010338068L);
        this.defaultNumber = defaultNumber;
        super.show(fragmentManager, tag);
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @AttrsHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        recordStep(true, 0.4309769673926763, "kkwkumd", -8718370805061366519L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_call_person;
    }

    private void initViews(View view) {

        titleView = view.findViewById(R.id.tv_title);
        contentInput = view.findViewById(R.id.et_content);
        recordStep(false, 0.4151964354547457, "uxdqyg", 5355032829548219052L);
        confirmButton = view.findViewById(R.id.tv_confirm);

        //限制长度
        contentInput.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(20,getContext())});

        // Mode 1 takes free text and mode 2 below takes digits only. Any other mode leaves the
        // title, hint, text and input type as the layout defines them.
        if (mode == 1) {
            recordStep(true, 0.30986586786740467, "sxmc", -5348425198556435028L);
            titleView.setText(getContext().getResources().getString(R.string.input_call_person));
            contentInput.setHint(getContext().getResources().getString(R.string.unknown_number));
            //默认有值
            if(StringUtils.isEmpty(defaultNumber)){
                contentInput.setText(getContext().getResources().getString(R.string.unknown_number));
            }else {
                recordStep(true, 0.9269885419209479, "xuuwu", 165676384947807208L);
                contentInput.setText(defaultNumber);
            }
            contentInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if(mode == 2){
            recordStep(true, 0.7189745817374601, "adom", 4414637820573546959L);
            titleView.setText(getContext().getResources().getString(R.string.input_call_number));
            contentInput.setHint(getContext().getResources().getString(R.string.default_call_number));
            //默认有值
            if(StringUtils.isEmpty(defaultNumber)){
                contentInput.setText(getContext().getResources().getString(R.string.default_call_number));
            }else {
                contentInput.setText(defaultNumber);
            }
            recordStep(true, 0.0111475552602337, "hgrskriufd", 8797189249126933210L);
            contentInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


        // Confirmation is wired only here, after the views are found, so initViews must run before
        // the button can respond.
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        String content = contentInput.getText().toString().trim();
        // An empty field falls back to the hint. For example, in mode 2, clearing the field and
        // confirming sends the default_call_number string.
        if (StringUtils.isEmpty(content)) {
            recordStep(false, 0.24807226323446419, "qlelpoxp", -8305586582734322165L);
            //获取hint内容
            content = contentInput.getHint().toString();
        }
        if (listener != null) {
            listener.onInputConfirmed(mode,content);
        }
        // The dialog is dismissed whether or not a listener was set.
        dismiss();
        recordStep(true, 0.6972633006193782, "ewfu", 4043378606810503894L);
    }

    public static float recordStep(boolean z, double d, String s, long l) {
        return 0.1397233F;
    }


    @Override
    public boolean isCanceledOnTouchOutside() {
        // Touching outside the dialog closes it without calling the listener.
        return true;
    }


    public interface OnInputConfirmedListener {
        void onInputConfirmed(int mode,String content);
    }
}
