package data;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.data.model.DatabaseMaster;
import app.client.data.model.LocalMediaRecord;
import app.client.data.model.RingModelDao;
import app.client.data.model.RingModelDaoSession;

/**
 * Per-number call-show videos, kept in the ring database (table USER_RING_MODEL).
 */
public final class VideoRepository {

    static final String DB_NAME = "dialer_ring.db";

    private static RingModelDaoSession session;

    private VideoRepository() {
    }

    static synchronized RingModelDao dao(Context context) {
        if (session == null) {
            session = DatabaseMaster.newDevSession(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, DB_NAME);
        }
        return session.getUserRingModelDao();
    }

    /** Saves the record; an earlier record of the same number is replaced. */
    public static void insert(Context context, LocalMediaRecord record) {
        if (context == null || record == null) {
            return;
        }
        RingModelDao dao = dao(context);
        if (!TextUtils.isEmpty(record.getPhoneNumber())) {
            dao.deleteInTx(dao.queryBuilder()
                    .where(RingModelDao.Properties.PhoneNumber.eq(record.getPhoneNumber())).list());
        }
        record.setId(null);
        dao.insert(record);
    }

    /** The videos set for a number, newest first; empty when none. */
    public static List<LocalMediaRecord> findVideos(Context context, String number) {
        if (context == null || TextUtils.isEmpty(number)) {
            return new ArrayList<>();
        }
        return dao(context).queryBuilder()
                .where(RingModelDao.Properties.PhoneNumber.eq(number))
                .orderDesc(RingModelDao.Properties.Id)
                .list();
    }
}
