package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import junk.model.JunkPath;

/**
 * The junk path database (databases/filepath.db, copied from the asset of that name when there
 * is one). When the file is missing or has no table, an empty table is created:
 * file_path(package_name TEXT, path TEXT).
 */
public class PathDatabase extends SQLiteOpenHelper {

    public static final String DB_NAME = "filepath.db";
    public static final String TABLE = "file_path";

    private static PathDatabase instance;

    private final FilePathDao filePathDao = new FilePathDao();

    private PathDatabase(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized PathDatabase get(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public FilePathDao getFilePath() {
        return filePathDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createTable(db);
    }

    private static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (package_name TEXT NOT NULL, path TEXT NOT NULL)");
    }

    /** Reads the junk paths stored for one package. */
    public class FilePathDao {

        public List<JunkPath> getPathByPackageName(String packageName) {
            List<JunkPath> result = new ArrayList<>();
            if (packageName == null) {
                return result;
            }
            Cursor cursor = null;
            try {
                cursor = getWritableDatabase().query(TABLE, new String[]{"path"}, "package_name = ?",
                        new String[]{packageName}, null, null, null);
                while (cursor.moveToNext()) {
                    result.add(new JunkPath(packageName, cursor.getString(0)));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return result;
        }

        public void insert(String packageName, String path) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("package_name", packageName);
            values.put("path", path);
            getWritableDatabase().insert(TABLE, null, values);
        }
    }
}
