package database;

import android.content.Context;

/**
 * The app's database holder, set up once privacy is agreed (RingtoneSettingModule.initOnAgreed)
 * with the application context. The greenDAO sessions the drama pages read
 * (getDaoSession/getSession) are opened over this context.
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private Context context;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null && this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public Context getContext() {
        return context;
    }
}
