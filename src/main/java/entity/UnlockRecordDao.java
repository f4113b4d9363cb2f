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
 * DAO for table "UNLOCK_RECORD" (entity UnlockRecord, key = an autoincrement row id).
 */
public class UnlockRecordDao extends AbstractDao<UnlockRecord, Long> {

    public static final String TABLENAME = "UNLOCK_RECORD";

    /**
     * Properties of entity UnlockRecord. Each ordinal is the column's position in createTable and
     * its cursor offset in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BlockId = new Property(1, long.class, "blockId", false, "BLOCK_ID");
        public final static Property Index = new Property(2, int.class, "index", false, "UNLOCK_INDEX");
    }

    public UnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public UnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNLOCK_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BLOCK_ID\" INTEGER NOT NULL ," + // 1: blockId
                "\"UNLOCK_INDEX\" INTEGER NOT NULL );"); // 2: index
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNLOCK_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnlockRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBlockId());
        stmt.bindLong(3, entity.getIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnlockRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UnlockRecord readEntity(Cursor cursor, int offset) {
        return new UnlockRecord( //
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.getLong(offset + 1), // blockId
                cursor.getInt(offset + 2)); // index
    }

    @Override
    public void readEntity(Cursor cursor, UnlockRecord entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setBlockId(cursor.getLong(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnlockRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnlockRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UnlockRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
