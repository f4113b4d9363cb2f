package event;

/**
 * EventBus message posted by the dialer pages: a key (also read as name) and optional data.
 */
public class EventMessage {
    public final String key;
    public final String name;
    public final Object data;

    public EventMessage(String key, Object data) {
        this.key = key;
        this.name = key;
        this.data = data;
    }
}
