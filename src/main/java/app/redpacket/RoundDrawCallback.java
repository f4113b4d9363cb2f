/*
 * Receives a drawn coin amount, which is 0 when nothing can be drawn.
 */
package app.redpacket;

public interface RoundDrawCallback {
   void onDrawn(int coin);
}
