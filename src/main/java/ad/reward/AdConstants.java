/*
 * Five integer mode codes, numbered one to five, grouped in a nested interface.
 */
package ad.reward;

public interface AdConstants {
    interface AdModes {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
        int MODE_FIVE = 5;
    }
}
