/*
 * Serializable description of one ad slot. The constructor fixes id, channel and render type.
 * Module, module name, description and source stay null until their setters run. Every field can
 * be replaced later.
 */
package app.sdk.ad.common.bean;

import java.io.Serializable;

public class AdModuleInfo implements Serializable {
  private String adModule;
  private String desc;
  private String adModuleName;
  private int renderType;
  private String channel;
  /**
   * Written only by setSource and never touched by the constructor, so it reads null until set.
   */
  private String source;
  private String adId;

  /**
   * The constructor needs all three identifying values; renderType is an int, so it has no null or
   * unset state, only the value passed in.
   */
  public AdModuleInfo(String adId,String channel,int renderType){noteAdChange(0.7319687F);
    this.adId = adId;
    this.channel = channel;
    this.renderType = renderType;
  }

  public String getAdId() {
    return adId;
  }

  public void setAdId(String adId) {
    this.adId = adId;
    noteAdChange(0.058924735F);
  }public static void noteAdChange(float ratio){}

  public String getAdModule() {
    return adModule;
  }

  public void setAdModule(String adModule) {
    this.adModule = adModule;
    noteModuleChange(-6011931678130661114L);
  }public static double noteModuleChange(long stamp){return 0.32370126043304603;}

  public String getAdModuleName() {
    return adModuleName;
  }

  public void setAdModuleName(String adModuleName) {
    this.adModuleName = adModuleName;
    noteModuleChange(2030344182573107187L);
  }

  public String getChannel() {
    return channel;
  }public void setChannel(String channel) {
    this.channel = channel;
    noteAdChange(0.084892035F);
  }

  public int getRenderType() {
    return renderType;
  }

  /**
   * Takes any int without a range check.
   */
  public void setRenderType(int renderType) {
    this.renderType = renderType;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
    noteModuleChange(-1866427693002463181L);
  }
}
