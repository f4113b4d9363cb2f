package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.AccountService;
import ads.AdSdk;
import app.ringtone.setting.RingtoneSettingModule;

/**
 * The account service the app hands out (AdSdk.getNativeAdFactory() = AccountServiceImpl).
 * Its coin paths, field names and messages are hidden strings (StringDecoder gives ""), so only the
 * rule they rest on is tested: before the ad SDK has started, every coin change is refused at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class AccountCoinsTest {

    @Test
    public void coinChangesBeforeTheAdSdkStartAreRefusedAtOnce() {
        AccountService account = AdSdk.getNativeAdFactory();
        assertNotNull(account);
        List<String> results = new ArrayList<>();
        AccountService.ResultCallback callback = new AccountService.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                results.add("success " + result);
            }

            @Override
            public void onFailure(String msg) {
                results.add("failure");
            }
        };
        account.addCoins("100001", 50, "test", callback);
        account.deductCoins("100001", 50, "test", callback);
        account.consumeCoins("100001", 50, "test", callback);
        account.grantCoins("100001", 50, "test", callback);
        assertEquals(4, results.size());
        for (String r : results) {
            assertTrue(r, r.equals("failure"));
        }
    }
}
