package callback;

/**
 * Told which label was picked: its position in the list and its id.
 */
public interface LabelListener {
    void onLabelSelected(int position, int labelId);
}
