package event;

/**
 * A permission result of the call-show setup: type 0 storage, 4 write-settings.
 */
public class PermissionEvent {

    private final int type;

    public PermissionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
