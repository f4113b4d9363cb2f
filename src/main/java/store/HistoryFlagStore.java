package store;

/**
 * A flag that the drama home tab (DramaHomeFragment2) checks when it becomes visible: while it is
 * set, the tab shows the "continue watching" card once and clears it.
 */
public class HistoryFlagStore {
    private static final HistoryFlagStore INSTANCE = new HistoryFlagStore();

    private volatile boolean pendingFlag;

    private HistoryFlagStore() {
    }

    public static HistoryFlagStore getInstance() {
        return INSTANCE;
    }

    public boolean hasPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }
}
