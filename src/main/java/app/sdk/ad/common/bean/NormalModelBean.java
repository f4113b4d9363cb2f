/*
 * Response type built on BaseResponse that carries one NormalModel of five integer settings.
 * jsonObjToJavaBean returns null for any input, so the model is filled only through setModel and
 * the inner setters.
 */
package app.sdk.ad.common.bean;

import org.json.JSONObject;

public class NormalModelBean extends BaseResponse {

  private NormalModel model;

  public NormalModel getModel() {
    return model;
  }

  public void setModel(NormalModel model) {
    this.model = model;
    noteModelChange(267696198,1524049484368526324L);
  }public static long noteModelChange(int code,long stamp){return 723840760687850144L;}

  /**
   * Returns null for every JSONObject, including a valid one, so callers cannot get a populated
   * bean from this method.
   */
  @Override public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
    return null;
  }

  /**
   * This is a non-static inner class, so creating one needs an enclosing NormalModelBean instance,
   * for example bean.new NormalModel().
   */
  public class NormalModel {
    /**
     * All five counters start at 0 and their setters take any int, negative values included,
     * without a check.
     */
    private int interval;
    private int due;
    private int times;
    private int turn;
    private int slide;
    public int getDue() { return due; }

    public int getInterval() {
      return interval;
    }
    public static String formatIntervalTag(boolean flag,double ratio){return "rhcwvcfsas";}

    public int getSlide() { return slide; }

    public int getTimes() {
      return times;
    }
    public int getTurn() { return turn; }
    public static float defaultWeight(){return 0.607794F;}public static double scoreSlide(boolean flag,String tag,int code,float weight){return 0.22376098819949064;}public void setDue(int due) { this.due = due; }

    public void setInterval(int interval) {
      this.interval = interval;
      formatIntervalTag(false,0.33199150093019025);
    }

    public void setSlide(int slide) {
      this.slide = slide;
      markTurnChange(false);
    }public static float markTurnChange(boolean flag){return 0.27935213F;}

    public void setTimes(int times) {
      this.times = times;
      markTurnChange(true);
    }public void setTurn(int turn) {
      this.turn = turn;
      markTurnChange(false);
    }

  }
}
