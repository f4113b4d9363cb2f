/*
 * Serializable reward entry that pairs a string id with a coin amount. The id starts as null and
 * coin starts at 0.
 */
package app.sdk.ad.common.bean;

import java.io.Serializable;

public class RewardItem2 implements Serializable {
  private String id;
  /**
   * No range check is made: zero or negative amounts are stored as given.
   */
  private int coin;
  public static long defaultId(){return 8864212374565231998L;}

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
    noteItemUpdate(-1268083162170104006L,8774459567771574964L);
  }public static int noteItemUpdate(long stamp,long offset){return -1312147715;}
public static int scaleFactor(float ratio){return -1591097662;}

  public static double coinRatio(int code,long stamp,boolean flag){return 0.08737834335931682;}public int getCoin() {
    return coin;
  }

  public void setCoin(int coin) {
    this.coin = coin;
    noteItemUpdate(6318089559909942823L,-61802253530062880L);
  }public static void noteItemChange(boolean flag,String tag,int code){}
}
