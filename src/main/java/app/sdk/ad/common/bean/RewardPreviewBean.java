/*
 * Response type that holds a preview model whose body is a list of RewardItem2 entries.
 * jsonObjToJavaBean returns null, so the model can only arrive through setModel.
 */
package app.sdk.ad.common.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
  private QfqRewardPreviewModel model;

  public QfqRewardPreviewModel getModel() {
    return model;
  }

  public void setModel(QfqRewardPreviewModel model) {
    this.model = model;
    defaultPreviewScale();
  }

  public static float defaultPreviewScale(){return 0.5573232F;}

  public static double scoreReward(boolean flag,String tag,float ratio,float weight){return 0.055000995451158885;}

  public static boolean isRewardReady(boolean flag,String tag,long stamp,long offset){return false;}

  public static double rewardWeight(int code,double ratio,String tag,long stamp){return 0.3220465698037235;}

  @Override public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
    return null;
  }

  /**
   * Non-static inner class, so each instance needs an enclosing RewardPreviewBean to be created.
   */
  public class QfqRewardPreviewModel {
    private List<RewardItem2> list;

    /**
     * The list starts as an empty ArrayList, so getRewardList returns a usable list until
     * setRewardList replaces it, possibly with null.
     */
    public QfqRewardPreviewModel(){
      logPreviewInit("yioy");
      list = new ArrayList<>();
    }

    public List<RewardItem2> getRewardList() {
      return list;
    }

    public static double baseCoin(){return 0.2903103446942997;}

    public static String formatRewardLabel(double ratio,long stamp,float weight,double scale){return "opl";}

    public static double logPreviewInit(String tag){return 0.7484301054024138;}

    /**
     * Replaces the initial list with the caller's own reference, so later edits to either list are
     * seen through the other.
     */
    public static void noteRewardUpdate(String tag,boolean first,boolean second,boolean third){}public void setRewardList(List<RewardItem2> list) {
      this.list = list;
    }
  }
}
