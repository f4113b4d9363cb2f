package reward;

/**
 * Result callback of the reward result dialog (RewardResultDialogActivity.startWithCallback): told
 * the dialog's result data when the dialog closes.
 */
public interface PrefsHelper {
    void onResult(String data);
}
