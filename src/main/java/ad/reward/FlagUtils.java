/*
 * A single feature switch that takes no input and always reports disabled.
 */
package ad.reward;

public final class FlagUtils {

    public static boolean isFeatureEnabled() {
        return false;
    }
}
