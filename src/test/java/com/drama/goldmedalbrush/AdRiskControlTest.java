package com.drama.goldmedalbrush;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ringtone.setting.RingtoneSettingModule;
import app.valderia.ValdeRiaStore;

/**
 * Ad risk control (ValdeRiaStore). Its SQL, table and column names are hidden strings
 * (StringDecoder gives ""), so no record can be stored or counted; what remains is tested: the ad
 * SDK start opens its database, and ad shows and clicks recorded by the ad adapters are taken
 * without error and, with no risk indicator in the server's ad config, send no one to the risk
 * warning screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class AdRiskControlTest {

    @Test
    public void adStartOpensRiskStoreAndRecordsRaiseNoWarning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(AdTestEnv.initAdSdk());
        ValdeRiaStore store = ValdeRiaStore.getInstance();
        SQLiteDatabase db = ValdeRiaStore.getDatabase(store);
        assertNotNull("ad start did not open the risk database", db);
        assertTrue(db.isOpen());

        shadowOf(app).clearNextStartedActivities();
        // What RewardVideoAdapter2 records on show and on click, then a record without an ad id.
        store.recordShow(AdTestEnv.REWARD, 0, "gm");
        store.recordClick(AdTestEnv.REWARD, 0, "1200", "gm");
        store.recordClick("", 5, "0", "gm");
        AdTestEnv.waitFor(() -> false, 300);
        assertNull("risk warning opened", shadowOf(app).getNextStartedActivity());
    }
}
