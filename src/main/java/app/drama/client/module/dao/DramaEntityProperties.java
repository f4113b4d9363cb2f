package app.drama.client.module.dao;

import org.greenrobot.greendao.Property;

import entity.UnlockRecordDao;

/**
 * The UnlockRecord columns for queries, under the names DramaDetailActivity uses: Id is the
 * drama (block) id and Sort the episode index. They are the Property objects of
 * UnlockRecordDao.Properties.
 */
public final class DramaEntityProperties {
    private DramaEntityProperties() {
    }

    public static final class Properties {
        private Properties() {
        }

        public static final Property Id = UnlockRecordDao.Properties.BlockId;
        public static final Property Sort = UnlockRecordDao.Properties.Index;
    }
}
