/*
 * Result of a multiplier request: the coins granted, the multiplier used and the state after it.
 */
package app.home.model;

public class MultipleResult {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

    public static String getCode() {
        return "kjrymkpt";
    }

}
