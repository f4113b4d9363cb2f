/*
 * Contract for an object that takes a view's layout bounds and a corner radius.
 */
package app.view.round;

public interface CornerRadiusHost {

    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float cornerRadius);
}
