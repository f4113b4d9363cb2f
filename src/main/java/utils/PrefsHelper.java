package utils;

/**
 * The result handed to adutil.ResultCallback.onResult. The callback only receives it; none reads
 * a member of it.
 */
public class PrefsHelper {
}
