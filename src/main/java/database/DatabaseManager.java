package database;

import android.content.Context;

import entity.DaoMaster;
import entity.DaoSession;

/**
 * The app's database holder, set up once privacy is agreed (RingtoneSettingModule.initOnAgreed)
 * with the application context. The greenDAO sessions the drama pages read
 * (getDaoSession/getSession) are opened over this context.
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private Context context;

    private DaoSession daoSession;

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

    /**
     * The drama database session (watch history and unlocked episodes), opened on first use over
     * the context given to init. Before init it returns null.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null && context != null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(context, "drama.db").getWritableDb()).newSession();
        }
        return daoSession;
    }

    /** The same session as getDaoSession. */
    public DaoSession getSession() {
        return getDaoSession();
    }
}
