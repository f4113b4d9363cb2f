package entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH_RECORD" (entity WatchRecord, key = the drama id).
 */
public class WatchRecordDao extends AbstractDao<WatchRecord, Long> {

    public static final String TABLENAME = "WATCH_RECORD";

    /**
     * Properties of entity WatchRecord. Each ordinal is the column's position in createTable and
     * its cursor offset in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
        public final static Property Current = new Property(2, int.class, "current", false, "CURRENT");
        public final static Property Total = new Property(3, int.class, "total", false, "TOTAL");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property CoverImage = new Property(5, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Desc = new Property(7, String.class, "desc", false, "DESCRIPTION");
        public final static Property WatchTime = new Property(8, long.class, "watchTime", false, "WATCH_TIME");
        public final static Property FollowStatus = new Property(9, int.class, "followStatus", false, "FOLLOW_STATUS");
    }

    public WatchRecordDao(DaoConfig config) {
        super(config);
    }

    public WatchRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATUS\" INTEGER NOT NULL ," + // 1: status
                "\"CURRENT\" INTEGER NOT NULL ," + // 2: current
                "\"TOTAL\" INTEGER NOT NULL ," + // 3: total
                "\"TITLE\" TEXT," + // 4: title
                "\"COVER_IMAGE\" TEXT," + // 5: coverImage
                "\"TYPE\" TEXT," + // 6: type
                "\"DESCRIPTION\" TEXT," + // 7: desc
                "\"WATCH_TIME\" INTEGER NOT NULL ," + // 8: watchTime
                "\"FOLLOW_STATUS\" INTEGER NOT NULL );"); // 9: followStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getCurrent());
        stmt.bindLong(4, entity.getTotal());
        bindString(stmt, 5, entity.getTitle());
        bindString(stmt, 6, entity.getCoverImage());
        bindString(stmt, 7, entity.getType());
        bindString(stmt, 8, entity.getDesc());
        stmt.bindLong(9, entity.getWatchTime());
        stmt.bindLong(10, entity.getFollowStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public WatchRecord readEntity(Cursor cursor, int offset) {
        return new WatchRecord( //
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.getInt(offset + 1), // status
                cursor.getInt(offset + 2), // current
                cursor.getInt(offset + 3), // total
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coverImage
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // desc
                cursor.getLong(offset + 8), // watchTime
                cursor.getInt(offset + 9)); // followStatus
    }

    @Override
    public void readEntity(Cursor cursor, WatchRecord entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setCurrent(cursor.getInt(offset + 2));
        entity.setTotal(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWatchTime(cursor.getLong(offset + 8));
        entity.setFollowStatus(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(WatchRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WatchRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WatchRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
