/*
 * Records ad show and click events in a SQLite table and, after each insert, checks the stored
 * counts against the limits in the ad configuration's risk indicator. recordShow and recordClick
 * both go through recordEvent, which queues the insert and the check on one background thread, so
 * they run in the order they were submitted and off the caller's thread. When a limit is reached,
 * checkThresholds passes a title and a formatted description to the interstitial provider, or
 * opens a warning screen. All queries use the database field set by initDatabase, which must be
 * called first. Failures are posted as JSON through ApiClient.
 */
package app.valderia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.ad.common.bean.AppConfig;
import app.core.ad.data.bean.AdConfigData;
import com.app.main.module.risk.RiskWarnActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.AdSdk;

import app.network2.ApiClient;

import ad.sdk.init.AdSdkManager;

import app.codec.StringDecoder;

/**
 * One eagerly built instance holds the database handle and the worker thread; callers reach it
 * through getInstance.
 */
public class ValdeRiaStore {

    /**
     * Query texts and message titles are decoded once, when the class loads; each query is bound
     * with the string arguments its caller passes.
     */
    private static final String typeCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rangeTotalSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ecpmWindowSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeBucketSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dayTotalSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pairCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String displayLimitTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiClickTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final ValdeRiaStore INSTANCE;

    static {
        probe(7856071997379614568L, 0.4465865317315888, -6419061903139494457L, "");
        INSTANCE = new ValdeRiaStore();
    }

    /**
     * A single thread, so an insert and the threshold check that follows it never overlap with
     * another event's insert and check.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Null until initDatabase runs; any query before then throws inside its try block, so the
     * count methods return 0 and recordEvent reports a failure.
     */
    private SQLiteDatabase database;

    /**
     * Binds the day's start and end to typeCountSql and returns the first column of the first row,
     * or 0 if there is no row or the query throws.
     */
    private int countBetween(SQLiteDatabase database, String startTime, String endTime) {
        int count = 0;
        try {
            probe(6603335426457098682L, 0.923189005937011, 7717737178648886938L, "");
            try (Cursor cursor = database.rawQuery(typeCountSql, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
            return count;
        }
        probe(-3385840167605587059L, 0.6896733268418492, 8016552841629029855L, "");
        return count;
    }

    public static ValdeRiaStore getInstance() {
        return INSTANCE;
    }

    /**
     * Static entry point that lets the queued Runnable in recordEvent call the private check on a
     * given instance.
     */
    public static void runCheck(ValdeRiaStore valdeRiaStore, SQLiteDatabase database, int type, String productId) {
        valdeRiaStore.checkThresholds(database, type, productId);
    }

    /**
     * The checks run in a fixed order and the first message shown usually ends the pass: the daily
     * display limit applies to both event types, then type 0 checks eCPM, and type 1 checks
     * multi-clicks, then CTR, then the repeat-click interval.
     */
    private void checkThresholds(SQLiteDatabase database, int type, String productId) {
        AppConfig.RiskIndicator riskConfig = getRiskIndicator();
        marker();
        // With no ad config, no template or no risk indicator, nothing is checked.
        if (riskConfig == null) {
            return;
        }

        String[] range = todayRange();
        boolean showExitNow = riskConfig.isShowExitNow();
        marker();
        long totalToday = countTotal(database, range[0], range[1]);

        int limit = riskConfig.getDisplayCount();
        // A limit of 0 or less turns this check off; otherwise it fires once today's total reaches
        // the limit, and the type-specific checks are skipped.
        if (limit > 0 && totalToday >= limit) {
            // Reads a stored counter and adds 1, so a key that was never written shows as 1,
            // because MMKV returns 0 for a missing int.
            int recycled = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
            String title = displayLimitTitle;
            String description = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), totalToday, limit, recycled, riskConfig.getLimit());
            showMessage(showExitNow, title, description);
            marker();
            return;
        }

        if (type == 0) {
            probe(-4023536397724546376L, 0.8390828889084686, -4870687979692780425L, "");
            int ecpmWindowMinutes = riskConfig.getEcpmDuration();
            int ecpmThreshold = riskConfig.getEcpm();
            int ecpmHitCount = riskConfig.getEcpmCount();
            // All three settings must be positive, or the eCPM check is skipped. Unlike the type 1
            // checks, a hit here does not return early.
            if (ecpmWindowMinutes > 0 && ecpmThreshold > 0 && ecpmHitCount > 0) {
                long ecpmMatches = countRecentByEcpm(database, ecpmWindowMinutes, ecpmThreshold);
                if (ecpmMatches >= ecpmHitCount) {
                    String title = ecpmTitle;
                    String description = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmMatches, ecpmHitCount);
                    probe(6358554342970301059L, 0.7018040208310573, -1740241695311962685L, "");
                    showMessage(showExitNow, title, description);
                }
            }
            sample(7320846839466444423L, "", 0.57866085F);
        } else if (type == 1) {
            int multiAdCount = riskConfig.getMultiAdCount();
            int multiClickCount = riskConfig.getMultiClickCount();
            sample(4542557658477487342L, "", 0.6461605F);
            if (multiAdCount > 0 && multiClickCount > 0) {
                long adCount = multiAdCount;
                long multiClickMatches = countAtLeast(database, adCount, multiClickCount);
                // matches is the number of rows from countAtLeast that reached multiClickCount;
                // the message fires once that number reaches multiAdCount, which is also passed as
                // the query argument.
                if (multiClickMatches >= adCount) {
                    sample(-170342599418891025L, "", 0.23703098F);
                    String title = multiClickTitle;
                    String description = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), multiClickMatches, multiClickCount, multiAdCount);
                    showMessage(showExitNow, title, description);
                    sample(-5153442759816569349L, "", 0.41923207F);
                    return;
                }
            }

            int ctrThreshold = riskConfig.getCtrDisplayCount();
            probe(7216674451249059877L, 0.7923349265397371, 836402470527284325L, "");
            int ctr = riskConfig.getCtr();

            // Requiring totalToday to be at least a positive ctrThreshold also keeps the division
            // below from dividing by zero.
            if (ctrThreshold > 0 && ctr > 0 && totalToday >= ctrThreshold) {
                int clicked = countBetween(database, range[0], range[1]);
                // Float division, then truncation: 3 rows out of 20 gives 0.15 × 100 = 15, and 7
                // out of 40 gives 17.5, which becomes 17.
                int ratio = (int) (clicked * 1.0f / totalToday * 100);
                sample(8500081094961349700L, "", 0.46384138F);
                if (ratio >= ctr) {
                    String title = ctrTitle;
                    String description = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), clicked, totalToday, ratio, ctr);
                    showMessage(showExitNow, title, description);
                    marker();
                    return;
                }
            }

            probe(4640429422277603604L, 0.6795750324463734, 2733002477152563386L, "");
            int manyTimesInterval = riskConfig.getClickManyTimesInterval();
            if (manyTimesInterval > 0) {
                int clickKeyCount = countByKey(database, productId);
                // Fires whenever the count is a multiple of the interval; with an interval of 5
                // that is at 5, 10, 15 and so on. A count of 0, which countByKey also returns when
                // its query throws, passes the test as well.
                if (clickKeyCount % manyTimesInterval == 0) {
                    marker();
                    RiskWarnActivity.launchForPrivacy(AdSdkManager.getInstance().getContext());
                }
            }
        }
        marker();
    }

    /**
     * Binds productId to keyCountSql and returns the first column of the first row, or 0 if there
     * is no row or an exception occurs.
     */
    private int countByKey(SQLiteDatabase database, String productId) {
        int count = 0;
        try {
            sample(2124040909140824778L, "", 0.17969865F);
            try (Cursor cursor = database.rawQuery(keyCountSql, new String[]{productId})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
            probe(-3976965743019802844L, 0.2062848072427389, 8978179926622770528L, "");
        }
        return count;
    }

    /**
     * Only forwards to the interstitial provider's trackEvent, passing the showExitNow flag from
     * the config unchanged.
     */
    private void showMessage(boolean isShowExitNow, String title, String description) {
        AdSdk.getInterstitialProvider().trackEvent(isShowExitNow, title, description);
        probe(-2508104848843254508L, 0.5085226562075157, 7028151349834619239L, "");
    }

    /**
     * Returns epoch-millisecond strings for the start and end of the current day in the default
     * time zone, ready to bind as query arguments.
     */
    private String[] todayRange() {
        Calendar calendar = Calendar.getInstance();
        marker();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        sample(-1892251852702035960L, "", 0.6151285F);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        sample(4473009155784251641L, "", 0.5306427F);

        // Reuses the same calendar, so the date stays the same and the end is 23:59:59.999 of that
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        probe(117900610164483521L, 0.07367177906078048, 9095315619624520360L, "");
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Returns null when either the ad config or its template is missing, which disables every
     * check in checkThresholds.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigData.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        marker();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        probe(2963745833328954162L, 0.1473252883298931, -4767989479874962800L, "");
        return null;
    }

    /**
     * Walks every row of timeBucketSql and counts the rows whose first column is at least
     * minCount. If an exception is thrown partway, the rows counted so far are still returned.
     */
    private long countAtLeast(SQLiteDatabase database, long adCount, long minCount) {
        int hitCount = 0;
        try {
            sample(8103308712101728940L, "", 0.50006914F);
            try (Cursor cursor = database.rawQuery(timeBucketSql,
                    new String[]{String.valueOf(adCount)})) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minCount) {
                        hitCount++;
                    }
                    marker();
                }
            }
        } catch (Exception ignored) {
        }

        return hitCount;
    }

    public static SQLiteDatabase getDatabase(ValdeRiaStore valdeRiaStore) {
        return valdeRiaStore.database;
    }

    private long countRecentByEcpm(SQLiteDatabase database, long windowMinutes, int ecpm) {
        marker();
        // The window is converted to milliseconds in long arithmetic: 30 minutes gives a start
        // 1,800,000 ms before now.
        long startTime = System.currentTimeMillis() - windowMinutes * 60L * 1000L;
        int count = 0;
        try (Cursor cursor = database.rawQuery(ecpmWindowSql, new String[]{String.valueOf(ecpm),
                String.valueOf(startTime)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            sample(7408061079171154522L, "", 0.928078F);
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Binds the day range to rangeTotalSql and returns the first column of the first row, or 0 on
     * no row or on error.
     */
    private long countTotal(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try {
            marker();
            try (Cursor cursor = db.rawQuery(rangeTotalSql, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                marker();
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Runs on the caller's thread only as far as the two early exits; the insert and the check run
     * later on the executor.
     */
    private void recordEvent(int type, String productId, int managerId, String serviceName,
                             String popTitle) {
        // An empty or null productId is reported as a failure and never stored.
        if (TextUtils.isEmpty(productId)) {
            marker();
            reportFailure(type, productId, managerId, serviceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // When this stored flag is set, the settings warning screen opens and the event is not
        // recorded.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            sample(3479325728919772517L, "", 0.29042733F);
            RiskWarnActivity.launchForSettings(AdSdkManager.getInstance().getContext());
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues contentValues = new ContentValues();
                    ratio();
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), managerId);
                    // The service name column is left unset when serviceName is empty, so
                    // recordShow, which passes null, never writes it.
                    if (!TextUtils.isEmpty(serviceName)) {
                        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serviceName);
                    }
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                    mark(0.43100178F, 0.15116984F, "");
                    // Stores the insert time as epoch milliseconds, the unit todayRange and
                    // countRecentByEcpm compare against.
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popTitle);
                    ValdeRiaStore.getDatabase(ValdeRiaStore.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, contentValues);
                    stamp();
                    // Events with managerId 3 are stored but never trigger threshold checks.
                    if (managerId != 3) {
                        ValdeRiaStore store = ValdeRiaStore.this;
                        ValdeRiaStore.runCheck(store, ValdeRiaStore.getDatabase(store), type, productId);
                    }
                } catch (Exception e) {
                    // Any failure in the insert or the check is reported with the exception
                    // message added to a decoded prefix.
                    ValdeRiaStore.this.reportFailure(type, productId, managerId, serviceName, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                mark(0.66770464F, 0.15543544F, "");
            }

            // Constant filler helpers without any effect.
            public static float ratio() {
                return 0.16754329F;
            }

            public static int token() {
                return 1550349076;
            }

            public static int stamp() {
                return 276241744;
            }

            public static long hash(String text, float factor, boolean flag) {
                return 858564190929762337L;
            }

            public static int mark(float first, float second, String label) {
                return -758267966;
            }
        });
        sample(-3610136453577446914L, "", 0.7706776F);
    }

    /**
     * Shows are stored as type 1, which selects the multi-click, CTR and interval checks.
     */
    public void recordShow(String productId, int managerId, String popTitle) {
        recordEvent(1, productId, managerId, null, popTitle);
        probe(-2306753642213166378L, 0.05568521891947298, 8978839323702231299L, "");
    }

    /**
     * Clicks are stored as type 0, which selects the eCPM check.
     */
    public void recordClick(String productId, int managerId, String serviceName, String popTitle) {
        recordEvent(0, productId, managerId, serviceName, popTitle);
        marker();
    }

    /**
     * Opens or creates the database through ValdeRiaDbHelper and keeps a writable handle for all
     * later reads and writes.
     */
    public void initDatabase(Context context) {
        SQLiteOpenHelper dbHelper = new ValdeRiaDbHelper(context);
        probe(8081600628351564019L, 0.4680360129652714, -6245790624982206161L, "");
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Fields that fail to go into the JSON object are skipped, but whatever was added is still
     * posted.
     */
    public void reportFailure(int type, String productId, int managerId, String serviceName, String message) {
        JSONObject failureInfo = new JSONObject();
        try {
            failureInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            probe(-3003813143895939762L, 0.7842984534117173, -1843675256717581453L, "");
            failureInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
            failureInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            failureInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), managerId);
            failureInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serviceName);
            probe(-1415577772357638969L, 0.6916127574399522, 3976106555018207287L, "");
        } catch (Exception ignored) {
        }

        ApiClient.getInstance().postRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), failureInfo, null, null);
    }

    /**
     * Uses the shared database field rather than a parameter, so it returns 0 before initDatabase
     * has run or when the query fails.
     */
    public long countPair(String productId, String popTitle) {
        int count = 0;
        try {
            sample(824535323995262569L, "", 0.6723718F);
            try (Cursor cursor = database.rawQuery(pairCountSql, new String[]{productId, popTitle})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                probe(7467957395957687339L, 0.6151844334748005, -4480956216668041647L, "");
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * Binds the two caller-supplied times to dayTotalSql and returns the first column of the first
     * row, or 0 if the query fails or the database is not yet open.
     */
    public long countForWindow(String recentTime, String currentTime) {
        int todayTotal = 0;
        try {
            marker();
            try (Cursor cursor = database.rawQuery(dayTotalSql,
                    new String[]{recentTime, currentTime})) {
                if (cursor.moveToNext()) {
                    todayTotal = cursor.getInt(0);
                }
                probe(-8343472241669984255L, 0.0006228356463492402, -8377144614744949285L, "");
            }
        } catch (Exception ignored) {
        }
        return todayTotal;
    }

    // Filler helpers: they do nothing or return a fixed value.
    public static void probe(long first, double weight, long second, String label) {
    }

    public static long sample(long seed, String label, float weight) {
        return 8813155992671216128L;
    }

    public static int marker() {
        return 906622042;
    }

}
