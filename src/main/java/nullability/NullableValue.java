package nullability;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation (no members) for nullable values.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NullableValue {
}
