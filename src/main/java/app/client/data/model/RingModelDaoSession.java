/*
 * Sets up a greenDAO session that owns a single RingModelDao. The constructor clones the DAO
 * configuration from the given map, gives the clone an identity scope of the requested type,
 * builds the DAO from that clone and registers it. Sessions created from the same map therefore
 * keep separate entity caches, and clear empties this session's cache.
 */
package app.client.data.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Database session for working with entities for this schema.
 */
public class RingModelDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final RingModelDao userRingModelDao;

    public RingModelDaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The map must contain a config for RingModelDao. Cloning keeps this session's identity
        // scope off the shared config held in the map.
        userRingModelDaoConfig = daoConfigMap.get(RingModelDao.class).clone();
        checkSession(0.15691686F);
        // The scope is set on the config before the DAO is built from it, so the DAO starts with
        // the requested caching mode.
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new RingModelDao(userRingModelDaoConfig, this);
        sessionTag(-9085466906460543259L,"noefpha",-439650028129562046L);
        // Registration lets the session's generic insert and load calls route LocalMediaRecord to
        // this DAO.
        registerDao(LocalMediaRecord.class, userRingModelDao);
    }
    
    public void clear() {
        // Drops the entities cached for this session; rows in the database are left untouched.
        userRingModelDaoConfig.clearIdentityScope();
        countSessionClears(0.40611674340351955d,true,"hyvvt");
    }

    public RingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static float computeSessionScore(final long first,final float weight,final long second,final long third){
        return 0.19188392f;
    }

    public static String sessionTag(final long first,final String tag,final long second){
        return "oqqi";
    }

    public static int countSessionClears(final double weight,final boolean flag,final String tag){
        return -2115111680;
    }

    public static boolean checkSession(final float weight){
        return true;
    }

    public static float computeSessionLoad(final float weight,final int code,final long value,final int extra){
        return 0.36211532f;
    }
}
