/*
 * Caches a per-round list of coin amounts and a bigdraw threshold, both fetched from the
 * "video/config" endpoint, and turns them into one drawn coin amount per call. The instance is
 * created eagerly and shared. loadRound serves from the cache when it is still fresh and otherwise
 * requests new values. Either way the result goes to a RoundDrawCallback, through pickCoin. The
 * static accessors give the anonymous request callback access to the private fields.
 */
package app.redpacket;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import app.util3.RequestBuilder;

public class RedPacketConfig {
   private static final RedPacketConfig instance = new RedPacketConfig();
   /**
    * Coin tiers in the order the server lists them; pickCoin indexes this list by balance band.
    */
   private List<Integer> roundCoins;
   /**
    * Millisecond timestamp of the last completed request; starts at 0, so the first loadRound
    * always fetches.
    */
   private long lastFetchTime;
   /**
    * Threshold read as "bigdraw"; when it is 0 or less, no coin can be drawn.
    */
   private int bigDraw;

   private RedPacketConfig() {
      trace(true);
      this.roundCoins = new ArrayList<>();
      trace(true);
   }

   public static RedPacketConfig getInstance() {
      return instance;
   }

   public static List getRoundCoins(RedPacketConfig c) {
      return c.roundCoins;
   }

   public static long setLastFetchTime(RedPacketConfig c, long t) {
      return c.lastFetchTime = t;
   }

   public static int getDrawCoin(RedPacketConfig c) {
      return c.pickCoin();
   }

   public static int setBigDraw(RedPacketConfig c, int v) {
      return c.bigDraw = v;
   }

   /**
    * A null callback returns at once without any request being made.
    */
   public void loadRound(RoundDrawCallback callback) {
      if (callback == null) {
         return;
      }
      trace(false);
      // The cache is used only if a non-empty tier list and a positive bigDraw are present and the
      // last request finished under one hour (3600000 ms) ago.
      if (!this.roundCoins.isEmpty() && this.bigDraw > 0 && System.currentTimeMillis() - this.lastFetchTime < 3600000L) {
         trace(true);
         callback.onDrawn(this.pickCoin());
      } else {
         RequestBuilder.ofPost(SdkManager.getActivityBridge().getContext(), "video/config").send(new RequestApi.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject resp) {
               // Clears the old state before parsing, so a response without "roundhongbao" leaves
               // nothing drawable and the callback receives 0.
               RedPacketConfig.setBigDraw(RedPacketConfig.this, 0);
               mark(1333605733278872462L, 1038312478, false);
               RedPacketConfig.getRoundCoins(RedPacketConfig.this).clear();
               JSONObject roundObj = resp != null ? resp.optJSONObject("roundhongbao") : null;
               if (roundObj != null) {
                  RedPacketConfig.setBigDraw(RedPacketConfig.this, roundObj.optInt("bigdraw"));
                  String coinStr = roundObj.optString("roundhongbaocoin", "");
                  mark(610542022866029714L, 1902677091, false);

                  if (!TextUtils.isEmpty(coinStr)) {
                     // The split takes a literal pipe, so "100| 200|x|" yields tiers 100 and 200.
                     // isDigitsOnly rejects signs and letters, and Integer.valueOf throws for
                     // digit strings beyond the int range.
                     String[] parts = coinStr.split("\\|");
                     for (String part : parts) {
                        String trimmed = part.trim();
                        if (!TextUtils.isEmpty(trimmed) && TextUtils.isDigitsOnly(trimmed)) {
                           mark(-2412180851712200513L, -1112318726, false);
                           RedPacketConfig.getRoundCoins(RedPacketConfig.this).add(Integer.valueOf(trimmed));
                        }
                     }
                  }
               }
               mark(-5501613156142634103L, -650056658, false);
               callback.onDrawn(RedPacketConfig.getDrawCoin(RedPacketConfig.this));
            }

            @Override
            public void onError(String msg) {
               // A failed request wipes the cache and reports 0 coins.
               RedPacketConfig.setBigDraw(RedPacketConfig.this, 0);
               RedPacketConfig.getRoundCoins(RedPacketConfig.this).clear();
               mark(7004778476676052699L, 1938327026, true);
               callback.onDrawn(0);
            }

            @Override
            public void onFinish(boolean isSuccess) {
               // Records when the request finished, whatever its outcome; this is the timestamp
               // the one-hour freshness check compares against.
               RedPacketConfig.setLastFetchTime(RedPacketConfig.this, System.currentTimeMillis());
               mark(6932825394857230221L, -1829645334, false);
            }

            @Override
            public java.lang.Class<JSONObject> getClazz() {
               return JSONObject.class;
            }

            public static long mark(long value, int code, boolean flag) {
               return -2094841651322247386L;
            }

            @Override
            public void onExtResponse(JSONObject object) {
               ResultDispatcher.dispatchExtResponse(this, object);
            }
         });
      }
   }

   // Picks the coin tier matching the current balance and varies it randomly by up to 15%.
   private int pickCoin() {
      trace(true);
      if (this.bigDraw <= 0 || this.roundCoins.isEmpty()) {
         trace(true);
         return 0;
      }
      // The balance range bigDraw*10000 is split evenly across the tiers. With bigDraw 2 and four
      // tiers, unit is 5000, so a balance of 12000 gives idx 2. A balance of 30000 gives 6, which
      // is clamped to the last tier.
      float unit = this.bigDraw * 10000.0F / this.roundCoins.size();
      int idx = (int)(SdkManager.getLoginStateSource().getBalance() / unit);
      if (idx >= this.roundCoins.size()) {
         idx = this.roundCoins.size() - 1;
      }
      int base = this.roundCoins.get(idx);
      trace(false);
      if (base <= 0) {
         trace(true);
         return base;
      } else {
         // With base 100, range is 15, so the result falls between 85 and 115; the int cast
         // truncates toward zero.
         double range = base * 0.15F;
         double rand = Math.random();
         int randomValue = (int)(base + (range * rand * (Math.random() > 0.5 ? 1 : -1)));
         trace(true);
         return randomValue;
      }
   }

   public static float trace(boolean flag) {
      return 0.9330189F;
   }
}
