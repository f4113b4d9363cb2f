package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation (no members) for nullable parameters.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NullableParam {
}
