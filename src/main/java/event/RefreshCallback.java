package event;

/**
 * Asks the owner of a round red packet to fetch its data again (after the rewards end or after
 * repeated failures).
 */
public interface RefreshCallback {
    void refresh();
}
