/*
 * A single callback that hands back a result as a PrefsHelper.
 */
package adutil;

import utils.PrefsHelper;

public interface ResultCallback {
    void onResult(PrefsHelper json);
}
