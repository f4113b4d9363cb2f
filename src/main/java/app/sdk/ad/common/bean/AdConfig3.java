package app.sdk.ad.common.bean;

/**
 * Only errChannel, param and otherSplash have setters. All other fields are filled only by
 * Builder.build, so create instances through the Builder.
 */
public class AdConfig3 {

   // horizontal video
  public static int VIDEO_ORIENTATION_HORIZONTAL;
  // vertical video
  public static int VIDEO_ORIENTATION_VERTICAL;
  static {
    warmUp(0.6493746051057094,-4446229699871032588L,1933746255,0.8962500534407556);
    // This matches the orientation field's encoding, where 1 means landscape.
    // VIDEO_ORIENTATION_VERTICAL is never assigned, so it keeps the default 0, the portrait value.
    VIDEO_ORIENTATION_HORIZONTAL = 1;
  }

  private String adCode;
  private String userId;

  private int adWidth;
  private int adHeight;

  //视频角度 0 竖屏 1 横屏
  private int orientation;
  /**
   * get param param
   *
   * @return the param
   */
  public int getParam() {
    return param;
  }

  public void setParam(int param) {
    this.param = param;
  }

  /**
   * param has no Builder method. It stays 0 until setParam is called on the built config.
   */
  private int param;

  /**
   * interaction_type 互动样式
   */
  private int interactionType;
  private String actionId;
  private String taskId;
  private String channel;
  private String errChannel;

  private boolean isOtherSplash;

  /**
   * Getter for property 'orientation'.
   *
   * @return Value for property 'orientation'.
   */
  public int getOrientation() {
    return orientation;
  }


  /**
   * Getter for property 'adCode'.
   *
   * @return Value for property 'adCode'.
   */
  public String getAdCode() {
    return adCode;
  }


  /**
   * Getter for property 'userId'.
   *
   * @return Value for property 'userId'.
   */
  public String getUserId() {
    return userId;
  }
  /**
   * Getter for property 'adWidth'.
   *
   * @return Value for property 'adWidth'.
   */
  public int getAdWidth() {
    return adWidth;
  }
  /**
   * Getter for property 'adHeight'.
   *
   * @return Value for property 'adHeight'.
   */
  public int getAdHeight() {
    return adHeight;
  }

  /**
   * Getter for property 'interactionType'.
   *
   * @return Value for property 'interactionType'.
   */
  public int getInteractionType() { return interactionType; }

  /**
   * Getter for property 'actionId'.
   *
   * @return Value for property 'actionId'.
   */
  public String getActionId() { return actionId; }

  /**
   * Getter for property 'taskId'.
   *
   * @return Value for property 'taskId'.
   */
  public String getTaskId() { return taskId; }
  /**
   * Getter for property 'channel'.
   *
   * @return Value for property 'channel'.
   */
  public String getChannel() {
    return channel;
  }
  /**
   * Getter for property 'errChannel'.
   *
   * @return Value for property 'errChannel'.
   */
  public String getErrChannel() {
    return errChannel;
  }

  /**
   * Getter for property 'otherSplash'
   * @return Value for property 'otherSplash'
   */
  public boolean isOtherSplash() {
    return isOtherSplash;
  }

  /**
   * errChannel is also outside the Builder, so set it on the config after build(). The helper call
   * below returns a fixed value and leaves the field untouched.
   */
  public void setErrChannel(String errChannel) {
    this.errChannel = errChannel;
    reportErrChannel(1250318446,0.37926596F,0.32184988F);
  }public static long reportErrChannel(int code,float first,float second){return 4696176651983720635L;}

  public void setOtherSplash(boolean otherSplash) {
    isOtherSplash = otherSplash;
    recordSplashFlag(-3311298176586123391L,0.28334028131690314,715505722,0.23238105F);
  }public static long recordSplashFlag(long stamp,double ratio,int code,float weight){return -5608475955079512085L;}

  public static String tagForLog(long stamp,int code,long offset,double ratio){return "msjynn";}

  public static void warmUp(double ratio,long stamp,int code,double weight){}
  public static float sampleRatio() {
        return 0.18828803F;
    }

  /**
   * Any Builder field left unset carries its Java default into the config: null for strings, 0 for
   * sizes, orientation and interactionType, and false for isOtherSplash.
   */
  public static class Builder {
    private String userId;
    private String adCode;
    private int adWidth;
    private int adHeight;
    private int orientation;
    /**
     * interaction_type 互动样式
     */
    private int interactionType;
    private String actionId;
    private String taskId;
    private String channel;

    private boolean isOtherSplash;

    public Builder() {
    }
    public Builder adCode(final String adCode) {
      this.adCode = adCode;
      checkBuilderStep(0.7968939231289551,"mxbagcy",9215302235984904504L,false);
      return this;
    }
    public Builder userId(final String userId) {
      this.userId = userId;
      checkBuilderStep(0.18353798450859526,"iulnyxihxg",2570894479684978858L,true);
      return this;
    }
    /**
     * Width and height are always set together; no method sets only one of them.
     */
    public Builder adViewAcceptedSize(final int adWidth, final int adHeight) {
      this.adWidth = adWidth;
      checkBuilderStep(0.7096487105915857,"xppacby",2226406159373018293L,false);
      this.adHeight = adHeight;
      return this;
    }
    public Builder orientation(int orientation) {
      this.orientation = orientation;
      checkBuilderStep(0.4768896893572606,"qbftvtflpw",7269280377132471244L,false);
      return this;
    }public static float checkBuilderStep(double ratio,String tag,long stamp,boolean flag){return 0.55682236F;}

    /**
     * 互动样式
     */
    public Builder interactionType(int type) {
      this.interactionType = type;
      return this;
    }

    public Builder actionId(String actionId) {
      this.actionId = actionId;
      checkBuilderStep(0.5048401377809602,"bjqwga",1013393030629429883L,false);
      return this;
    }

    public Builder taskId(String taskId) {
      this.taskId = taskId;
      checkBuilderStep(0.7538733427972937,"btffdhjuf",-6888162838912917711L,false);
      return this;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      checkBuilderStep(0.9067186052399071,"vvpyux",7827747771372360933L,false);
      return this;
    }

    public Builder isOtherSplash(boolean isOtherSplash) {
      this.isOtherSplash = isOtherSplash;
      return this;
    }

    /**
     * Each call creates a new config from the Builder's current state. A Builder can therefore be
     * reused, and later changes to it do not reach configs already built.
     */
    public AdConfig3 build() {
      AdConfig3 config = new AdConfig3();
      checkBuilderStep(0.3004647062795266,"pwwrjh",404073221780466825L,false);
      config.adCode = adCode;
      config.adWidth = adWidth;
      config.adHeight = adHeight;
      config.userId = userId;
      checkBuilderStep(0.29226710265625255,"vcpwxrdy",-8572258398140774446L,true);
      config.actionId = this.actionId;
      config.taskId = this.taskId;
      config.channel = this.channel;
      config.orientation = this.orientation;
      checkBuilderStep(0.7874450819297282,"jofan",-8593224767843138059L,true);
      config.interactionType = this.interactionType;
      config.isOtherSplash = this.isOtherSplash;
      checkBuilderStep(0.9796110051156991,"fkuqngkkkx",4129393976331552381L,false);
      return config;
    }
  }

}
