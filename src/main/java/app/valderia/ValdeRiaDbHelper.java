package app.valderia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens ValdeRiaStore's database. The store's table and column names and its SQL are hidden
 * strings (StringDecoder, not decoded), so no schema is known and none is created here; the
 * store's queries fail and are caught where the store catches them.
 */
public class ValdeRiaDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "valderia.db";
    private static final int DB_VERSION = 1;

    public ValdeRiaDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
