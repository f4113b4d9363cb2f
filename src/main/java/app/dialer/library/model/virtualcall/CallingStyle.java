package app.dialer.library.model.virtualcall;

import java.io.Serializable;

/**
 * A background style of the virtual incoming call screen: an id, a name, the drawable shown and
 * whether it is the selected one. Passed between screens as a Serializable extra.
 */
public class CallingStyle implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int resourceId;
    private boolean select;

    public CallingStyle() {
    }

    public CallingStyle(int id, String name, int resourceId, boolean select) {
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
