/*
 * Maps LocalMediaRecord objects to rows of the SQLite table USER_RING_MODEL through greenDAO,
 * keyed by a Long id. createTable defines four columns in the order id, phone number, video path,
 * audio path. The Properties ordinals, the statement bind positions and the cursor offsets all
 * follow that same order, so a column change must be made in every one of them. Writes go through
 * the bindValues overloads and reads through readKey and the readEntity overloads. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package app.client.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
*/
public class RingModelDao extends AbstractDao<LocalMediaRecord,Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity LocalMediaRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key by the true argument and maps to the column
         * "_id". The ordinals match the cursor offsets used when reading rows.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            computeSeed(0.40298373F, 0.11899507F, false);
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static int computeSeed(float f, float f1, boolean z) {
            return -507367321;
        }

        public static void noteFlags(boolean z, String s, boolean z1) {}
    };


    public RingModelDao(DaoConfig config) {
        super(config);
    }
    
    public RingModelDao(DaoConfig config, RingModelDaoSession daoSession) {
        super(config, daoSession);
        markProgress(0.2941588585533499, -3753773224447486286L, 8024108010432869578L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, both the table and the index statements get "IF NOT EXISTS ",
        // so running this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        markProgress(0.121924396482474, -3355758338323315112L, -2692403624080057841L);
        // The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id
        // gets a fresh row id from SQLite that is never reused. The unique index created next on
        // PHONE_NUMBER makes the insert of a second row with the same phone number fail.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        markStep("ujatitbn", -1662548929, 0.91288185F, -1068357951);
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS ", so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        markStep("jlqv", -1244397940, 0.6180115F, -828555301);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalMediaRecord entity) {
        // Clearing first matters because a statement can be reused. A null field below is simply
        // not bound, so it has to go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        markProgress(0.29871135784854896, 496674153566738365L, -8491879413862130907L);
        if (id != null) {
            // Bind positions are 1-based, so column 0 (id) binds at 1 and the audio path at 4. A
            // null id leaves position 1 NULL, which lets SQLite assign the row id.
            stmt.bindLong(1, id);
        }
        markStep("hhw", -1858005498, 0.6598199F, -1037156599);
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        markStep("hefsnddbja", -1774787708, 0.81660914F, -605252247);
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        markProgress(0.20644677263177025, -3507319043572849390L, -8464455117025380773L);
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        markProgress(0.0602256795216618, -2000227437393200714L, -4777931397882569984L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocalMediaRecord entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement. Both must bind
        // the same positions in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        markProgress(0.3926740065598656, -4908387404171634642L, 1492818666079115040L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        markStep("eng", 637480667, 0.261778F, 1430517026);
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        markRead("awqoav", 0.4758842F);
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        markStep("aseab", 402463011, 0.79178727F, 806761364);
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        markRead("lhaekbgtf", 0.0039170384F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, returning null when it is NULL. offset is added to every
        // column index, so the entity's columns need not start at cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalMediaRecord readEntity(Cursor cursor, int offset) {
        markRead("jtnq", 0.05320418F);
        // Builds a new entity from columns offset through offset+3, and each NULL column becomes a
        // null field. For example, a row with no audio path yields getAudioLocalPath() == null.
        LocalMediaRecord entity = new LocalMediaRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        markStep("rrjjrlljj", 1751871241, 0.11700201F, 1638041666);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalMediaRecord entity, int offset) {
        // Fills an existing entity in place rather than creating one, with the same column order
        // and null handling as the other overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markRead("hcj", 0.79644024F);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocalMediaRecord entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so after an insert the object carries
        // the key of its own row.
        entity.setId(rowId);
        markStep("fpqldlwget", -1807083427, 0.65232575F, 1607761433);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalMediaRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            markStep("syqs", 458714244, 0.3616144F, 1974490675);
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalMediaRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates and refreshes for this entity.
        return true;
    }
    
    public static float markProgress(double d, long l, long l1) {
        return 0.3025576F;
    }

    public static boolean markStep(String s, int i, float f, int i1) {
        return true;
    }

    public static boolean markRead(String s, float f) {
        return false;
    }

}
