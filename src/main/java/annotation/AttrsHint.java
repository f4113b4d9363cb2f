package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation (no members), written beside @Nullable in the sources. The one AttrsHint class; the imports from annotations, app.annotation, hint and hints point here.
 */
@Retention(RetentionPolicy.CLASS)
public @interface AttrsHint {
}
