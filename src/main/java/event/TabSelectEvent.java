package event;

/**
 * Asks the call-show tab to select the page of a label.
 */
public class TabSelectEvent {

    public int labelId;

    public TabSelectEvent(int labelId) {
        this.labelId = labelId;
    }
}
