package nullability;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation (no members) for non-null values.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullValue {
}
