/*
 * Holds three Gson-bound booleans whose JSON keys differ from their Java names, so only the
 * @SerializedName value has to match the payload. An absent key leaves its field false.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

public class WithdrawFeedConfig {

    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreQuaroVanNewFeed;

    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreQuaroVanSuccessFeed;

    public static double computeRate(float value, double factor, int count, String label) {
      return 0.03496128789868558d;
   }
   public static void reset(long value) {
      
   }
   public static long getSeedValue() {
      return -9042267179256975257L;
   }
   public static int computeCode(boolean flag, String label, float value) {
      return 1662458006;
   }
}
