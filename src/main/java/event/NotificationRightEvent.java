package event;

/**
 * Posted when the call-show permission wizard has every permission it asks for.
 */
public class NotificationRightEvent {

    private final int type;

    public NotificationRightEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
