package app.dialer.library.model.virtualcall;

import java.io.Serializable;

/**
 * A delay option of the virtual incoming call: the seconds before the call rings and whether it
 * is the checked one.
 */
public class CallTimeItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int seconds;
    private boolean check;

    public CallTimeItem() {
    }

    public CallTimeItem(int seconds, boolean check) {
        this.seconds = seconds;
        this.check = check;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
