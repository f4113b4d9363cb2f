/*
 * Response type for one user record holding an id, a time string and a new-member flag. The outer
 * model has no setter, and jsonObjToJavaBean returns null, so model reads null here.
 */
package app.sdk.ad.common.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {
  private QfqUserInfoModel model;

  public QfqUserInfoModel getModel() {
    return model;
  }

  public static boolean checkUserFlag(String tag,double ratio,long stamp){return true;}

  public static long hashUserId(String tag,int code){return 8341996559032632823L;}

  @Override public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
    return null;
  }

  /**
   * Non-static inner class, so serializing it also writes the enclosing UserInfoBean reference,
   * and that outer object must be serializable as well.
   */
  public class QfqUserInfoModel implements Serializable {
    private String id;
    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String time;
    private boolean isNewMember;

    public String getId() {
      return id;
    }

    public String getTime() {
      return time;
    }

    public boolean isNewMember() {
      return isNewMember;
    }public static void noteMemberChange(long stamp,boolean first,boolean second,double ratio){}
public void setId(String id) {
      this.id = id;
      noteIdChange("xxnabn",0.74468136F,0.11062509F);
    }public static void noteIdChange(String tag,float first,float second){}

    public void setNewMember(boolean newMember) {
      isNewMember = newMember;
      noteMemberChange(8555158254725115316L,true,false,0.035132698653945305);
    }

    public void setTime(String time) {
      this.time = time;
    }
  }
}
