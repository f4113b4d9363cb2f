package app.dialer.library.model.virtualcall;

import java.io.Serializable;

/**
 * A ringtone of the virtual incoming call: its name, the raw resource played and whether it is
 * the selected one.
 */
public class BellItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private int resId;
    private boolean select;

    public BellItem() {
    }

    public BellItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
