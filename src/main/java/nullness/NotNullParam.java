package nullness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation (no members) for non-null parameters.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NotNullParam {
}
