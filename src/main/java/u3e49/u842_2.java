package u3e49;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation (no members) under an obfuscated name, written beside @NonNull in the sources.
 */
@Retention(RetentionPolicy.CLASS)
public @interface u842_2 {
}
