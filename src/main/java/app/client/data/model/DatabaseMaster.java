/*
 * Sets up the greenDAO database at schema version 1 with RingModelDao as its only DAO.
 * newDevSession opens a writable database through DevOpenHelper, wraps it in a DatabaseMaster and
 * returns a RingModelDaoSession. OpenHelper creates the tables when the database file is first
 * created, and DevOpenHelper handles a version change by dropping every table and creating it
 * again, which deletes all stored rows.
 */
package app.client.data.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DatabaseMaster extends AbstractDaoMaster {

    /**
     * Raising this value makes DevOpenHelper run onUpgrade on the next open, which drops and
     * recreates the tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Opens, or creates, the named database as writable and returns a session with the default
     * Session identity scope.
     */
    public static RingModelDaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DatabaseMaster daoMaster = new DatabaseMaster(db);
        return daoMaster.newSession();
    }

    public DatabaseMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DatabaseMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering the DAO fills daoConfigMap, which both newSession methods pass to the
        // session, so it must happen in the constructor before any session is made.
        registerDaoClass(RingModelDao.class);
    }

    @Override
    public RingModelDaoSession newSession() {
        // Session scope keeps one entity object per key for the life of this session.
        return new RingModelDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RingModelDaoSession newSession(IdentityScopeType type) {
        return new RingModelDaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false creates the tables without IF NOT EXISTS, which is fine here because
            // onCreate runs only on a new, empty database.
            createAllTables(db, false);
        }
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        RingModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        RingModelDao.dropTable(db, ifExists);
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Drops with IF EXISTS so a missing table does not fail, then calls onCreate so the
            // schema is built fresh at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
