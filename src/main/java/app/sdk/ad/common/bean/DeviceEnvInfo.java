/*
 * Mutable snapshot of the device's runtime environment. It holds flags for root, USB debugging,
 * VPN, Wi-Fi, hooking, accessibility, charging, emulator and Xposed, plus an md5 string, an opt
 * string, the OS version, and lists of Xposed findings and accessibility services. Each field has
 * its own setter and getter, and no field is derived from another, so callers must fill every
 * field they later read. Unset booleans read false, osVersion reads 0, and strings and lists read
 * null.
 */
package app.sdk.ad.common.bean;

import java.util.List;

public class DeviceEnvInfo{

  private boolean isRoot;
  private boolean isUsbDebug;
  private boolean isVpn;
  private boolean isWifi;
  private boolean isHook;

  /**
   * Kept apart from accessibilityServices; nothing here keeps this flag in step with what that
   * list contains.
   */
  private boolean isAccessibility;
  private boolean isCharging;
  private boolean isSimulator;

  /**
   * Independent of isHook; setting one never changes the other.
   */
  private boolean runInXposed;
  /**
   * Stored exactly as given; no hashing or format check happens in this class.
   */
  private String md5;
  private String opt;
  /**
   * Reads 0 until setOsVersion is called, so 0 cannot be told apart from a missing value.
   */
  private int osVersion;
  /**
   * setXposedInfo stores the caller's list reference itself, so later changes to that list show
   * through getXposedInfo.
   */
  private List<String> xposedInfo;
  /**
   * Stored by reference like xposedInfo; null until set, and an empty list is kept as empty rather
   * than turned into null.
   */
  private List<AccessibilityInfo> accessibilityServices;
  public boolean isRoot() {
    return isRoot;
  }

  public void setRoot(boolean root) {
    isRoot = root;
  }

  public boolean isUsbDebug() {
    return isUsbDebug;
  }

  public void setUsbDebug(boolean usbDebug) {
    isUsbDebug = usbDebug;
    noteUsbChange(true,5969523041001328547L,-656343936,-6391737413121590327L);
  }public static long noteUsbChange(boolean flag,long stamp,int code,long offset){return -2458513273757313537L;}

  public boolean isVpn() {
    return isVpn;
  }

  public void setVpn(boolean vpn) {
    isVpn = vpn;
    noteFlagChange(0.32626183465741465,-1134828782,false);
  }public static long noteFlagChange(double ratio,int code,boolean flag){return -577833889694691557L;}

  public boolean isWifi() {
    return isWifi;
  }

  public void setWifi(boolean wifi) {
    isWifi = wifi;
    logWifiState(4202716018694966455L);
  }public static int logWifiState(long stamp){return -763750744;}

  public boolean isHook() {
    return isHook;
  }

  public void setHook(boolean hook) {
    isHook = hook;
  }

  public boolean isAccessibility() {
    return isAccessibility;
  }

  public void setAccessibility(boolean accessibility) {
    isAccessibility = accessibility;
    noteFlagChange(0.42300554767552223,-294015789,false);
  }

  public boolean isCharging() {
    return isCharging;
  }

  public void setCharging(boolean charging) {
    isCharging = charging;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
    noteFlagChange(0.7110362227232155,213936002,false);
  }

  public boolean isSimulator() {
    return isSimulator;
  }

  public void setSimulator(boolean simulator) {
    isSimulator = simulator;
    noteTextChange("tdqcafxv",true,0.4018344447247463);
  }

  public String getOpt() {
    return opt;
  }

  public void setOpt(String opt) {
    this.opt = opt;
    noteInfoChange();
  }public static float noteInfoChange(){return 0.76758707F;}

  public int getOsVersion() {
    return osVersion;
  }

  public void setOsVersion(int osVersion) {
    this.osVersion = osVersion;
    noteInfoChange();
  }

  public List<String> getXposedInfo() {
    return xposedInfo;
  }

  public void setXposedInfo(List<String> xposedInfo) {
    this.xposedInfo = xposedInfo;
    noteTextChange("tpillts",true,0.9883328647238394);
  }

  public static long noteTextChange(String tag,boolean flag,double ratio){return -5024128460516297131L;}

  public List<AccessibilityInfo> getAccessibilityServices() {
    return accessibilityServices;
  }

  public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
    this.accessibilityServices = accessibilityServices;
  }

  public boolean isRunInXposed() {
    return runInXposed;
  }

  public void setRunInXposed(boolean runInXposed) {
    this.runInXposed = runInXposed;
    logWifiState(-1376919342066327627L);
  }

  /**
   * One entry of the accessibilityServices list. Its strings start null and isEnabled starts
   * false, and each field is changed only through its own setter.
   */
  public static class AccessibilityInfo{
    private String serviceName;
    private String appName;
    private String packageName;
    private String desc;
    private boolean isEnabled;

    public String getServiceName() {
      return serviceName;
    }

    public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
    }

    public String getAppName() {
      return appName;
    }

    public void setAppName(String appName) {
      this.appName = appName;
    }

    public String getPackageName() {
      return packageName;
    }

    public void setPackageName(String packageName) {
      this.packageName = packageName;
      logPackageChange(-2658623765763909695L,0.5490746473204136,0.17323622007725437);
    }public static float logPackageChange(long stamp,double ratio,double weight){return 0.9335958F;}

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public boolean isEnabled() {
      return isEnabled;
    }

    public void setEnabled(boolean enabled) {
      isEnabled = enabled;
      logEnabledChange("vwpklpqt",0.44847822F,7597539304417977344L);
    }public static boolean logEnabledChange(String tag,float ratio,long stamp){return false;}

    public static double ratioOf(int first,int second,long stamp,boolean flag){return 0.1405677453558729;}

    public static String describeService(double ratio){return "vplilmnpb";}
  }
}
