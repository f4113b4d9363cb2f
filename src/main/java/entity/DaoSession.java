package entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the drama database: watch history (WatchRecord) and unlocked episodes
 * (UnlockRecord). getUnlockDao and getDramaEntityDao are the same DAO under the two names the
 * callers use.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig watchRecordDaoConfig;
    private final DaoConfig unlockRecordDaoConfig;

    private final WatchRecordDao watchRecordDao;
    private final UnlockRecordDao unlockRecordDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        watchRecordDaoConfig = daoConfigMap.get(WatchRecordDao.class).clone();
        watchRecordDaoConfig.initIdentityScope(type);
        unlockRecordDaoConfig = daoConfigMap.get(UnlockRecordDao.class).clone();
        unlockRecordDaoConfig.initIdentityScope(type);

        watchRecordDao = new WatchRecordDao(watchRecordDaoConfig, this);
        unlockRecordDao = new UnlockRecordDao(unlockRecordDaoConfig, this);

        registerDao(WatchRecord.class, watchRecordDao);
        registerDao(UnlockRecord.class, unlockRecordDao);
    }

    /** Drops cached entities, so later loads read from the database again. */
    public void clear() {
        watchRecordDaoConfig.clearIdentityScope();
        unlockRecordDaoConfig.clearIdentityScope();
    }

    public WatchRecordDao getWatchRecordDao() {
        return watchRecordDao;
    }

    public UnlockRecordDao getUnlockDao() {
        return unlockRecordDao;
    }

    public UnlockRecordDao getDramaEntityDao() {
        return unlockRecordDao;
    }
}
