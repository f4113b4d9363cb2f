/*
 * Pairs a Show with an int position in one Serializable object, so both can be passed together;
 * neither value is checked.
 */
package app.client.data.model;

import java.io.Serializable;

public class ShowPosition implements Serializable {

    private ApiResponse.Show show;
    private int position;

    public ApiResponse.Show getShow() {
        return show;
    }

    public int getPosition() {
        return position;
    }

    public void setShow(ApiResponse.Show show) {
        this.show = show;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
