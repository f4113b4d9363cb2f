package ads;

import android.content.Context;

/**
 * A module the application hands to the ad loader at start (BaseSdkApplication.getModules).
 */
public interface AppModule {

    default void init(Context context) {
    }
}
