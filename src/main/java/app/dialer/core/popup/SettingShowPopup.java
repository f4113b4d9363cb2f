/*
 * Popup showing a waiting message and an animated phone icon while a default-setting video loads
 * through AdLoadHelper. showWithMessage displays it. showForSeconds either schedules that load
 * after a delay or cancels through the listener. The load is given a DefaultSettingCallback
 * holding this popup, and reportResult turns any outcome into listener.onConfirm.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.loader.AdLoadHelper;

import razerdp.basepopup.BasePopupWindow;

import callback.SettingPopupListener;

import app.analytics.AppHelper;

import app.device.ImageLoader;

import support.DefaultSettingCallback;

public class SettingShowPopup extends BasePopupWindow {

    /**
     * Callers need to pass a non-null listener, because showForSeconds and onResult call it
     * without a check.
     */
    private SettingPopupListener listener;
    private TextView messageText;
    private ImageView iconView;

    public SettingShowPopup(Context context, SettingPopupListener cb) {
        super(context);
        setContentView(onCreateContentView());
        pick(0.42133041379893843d, 1640108080);
        listener = cb;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_setting_show_pop);
        flag(1636668755, -3917754741812526656L, 0.01595681549804484d, 0.35065F);
        iconView   = view.findViewById(R.id.settingIcon);
        messageText = view.findViewById(R.id.tv_content);
        // This local shadows the field: tv_message gets the waiting text with the app name filled
        // in, while the field keeps tv_content for showWithMessage.
        TextView messageText = view.findViewById(R.id.tv_message);
        messageText.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    public void reportResult(boolean success, String videoPayload){
        onResult(success, videoPayload);
    }

    /**
     * Ignored when the popup is already showing or has no context; a null or empty text keeps the
     * layout's existing content.
     */
    public void showWithMessage(String text){
        if (isShowing() || getContext() == null) {
            return;
        }
        pick(0.5872819615146915d, 1547912352);
        ImageLoader.from(getContext())
                .loadResource(R.raw.seting_phone_show)
                .into(iconView);
        if (!StringUtils.isEmpty(text)&&messageText!=null) {
            messageText.setText(text);
        }
        flag(1730050803, -2575312782951633253L, 0.6206155855097995d, 0.3190655F);
        super.showPopupWindow();
    }



    /**
     * delay is in seconds, so 3 schedules loadDefaultSetting 3000 ms later on the UI thread. When
     * AppHelper.getAdTurnCount() is 0, nothing loads and onCancel fires at once. This method does
     * not show the popup itself.
     */
    public void showForSeconds(int delay){
        ImageLoader.from(getContext())
                .loadResource(R.raw.seting_phone_show)
                .into(iconView);
        pick(0.5191621116578078d, -622075393);
        if(AppHelper.getAdTurnCount() != 0 ){
            ThreadUtils.runOnUiThreadDelayed(() -> loadDefaultSetting(),delay*1000);
        }else{
            pick(0.7985003451554681d, -495446053);
            listener.onCancel();
        }
    }

    /**
     * Both arguments are ignored; any reported result leads to onConfirm.
     */
    private void onResult(boolean success, String videoPayload) {
        listener.onConfirm();
    }

    private void loadDefaultSetting() {
        AdLoadHelper.loadVideoByCode(getContext(), "default", new DefaultSettingCallback(this));
    }

    /**
     * The guard makes dismissing a hidden popup do nothing.
     */
    @Override
    public void dismiss() {
        if(isShowing()){
            pick(0.36203238677866056d, -842137048);
            super.dismiss();
        }
    }

    public static int flag(int seed, long stamp, double ratio, float weight) {
        return 688549801;
    }

    public static int pick(double ratio, int seed) {
        return -2111287279;
    }
}
