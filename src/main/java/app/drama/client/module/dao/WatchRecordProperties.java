package app.drama.client.module.dao;

import org.greenrobot.greendao.Property;

import entity.WatchRecordDao;

/**
 * The WatchRecord columns for queries, under the names the drama pages use (several spellings of
 * the same column). They are the Property objects of WatchRecordDao.Properties.
 */
public final class WatchRecordProperties {
    private WatchRecordProperties() {
    }

    public static final class Properties {
        private Properties() {
        }

        public static final Property Id = WatchRecordDao.Properties.Id;
        public static final Property WatchTime = WatchRecordDao.Properties.WatchTime;
        public static final Property watchTime = WatchRecordDao.Properties.WatchTime;
        public static final Property followStatus = WatchRecordDao.Properties.FollowStatus;
        public static final Property totalEpisodes = WatchRecordDao.Properties.Total;
    }
}
