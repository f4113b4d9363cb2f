package callback;

/**
 * Confirm and cancel buttons of a setting popup.
 */
public interface SettingPopupListener {
    void onConfirm();

    void onCancel();
}
