package event;

/**
 * A state change of the call-show screens, by code (4: the detail page left for the set guide).
 */
public class StatusEvent {

    private final int status;

    public StatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
