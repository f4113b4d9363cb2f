/*
 * Callbacks that report ad size and margins, and per-partner width and height limits.
 */
package adutil;

public interface BoundsListener {
    void onBoundsChanged(int adWidth, int adHeight, int adTopBottomMargin, int adLeftRightMargin);
    void onBoundsUpdated(int partnerId, int adLeftRightMargin, int maxWidth, int maxHeight);
}
