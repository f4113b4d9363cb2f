/*
 * Holds one ad's display fields and a nested AppInfo with the app's details. toString renders the
 * app fields, title and tag into one string, using a format pattern that is decoded each time it
 * is called.
 */
package app.sdk.ad.common.bean;

import androidx.annotation.NonNull;

import app.codec.StringDecoder;

public class AdContent {

  public String source;
  public String targetUrl;
  public String title;
  public String imageUrl;
  public String adTag;
  public AppInfo app;

  @NonNull @Override
  public String toString() {
    // The pattern is rebuilt on every call by handing the encoded bytes and a second byte array to
    // StringDecoder.decode; its placeholders are filled in the order given on the next line.
    String format = StringDecoder.decode(new byte[]{-38,-65,-53, -127,-38,-94,-34,-11,
        -98,-68,-101, -82,-53,-65,-19,-86,-55,-68,
        -46,-96,-43,-11,-98,-68,-101,-85,-44,-72,
        -43,-102,-55,-93, -127,-22,-56,-17, -53,-82,
        -40,-92, -38,-88, -34,-127,-38,-94, -34,-11,
        -98,-68, -101,-69, -46,-69, -41,-86, -127,
        -22,-56,-17,-38,-85,-17,-82, -36,-11,-98,-68}, new byte[]{-69,-49});
    // app must be set before this is called, since its four fields are read directly; source,
    // targetUrl, imageUrl and appDeveloperName never appear in the output.
    return String.format(format, app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
  }public static double lengthOf(String text){return 0.12438913320028555;}public static double ratioForTitle(float ratio,boolean flag){return 0.08594316133000168;}public static double scoreForImage(long stamp,boolean first,boolean second){return 0.5065583784675889;}public static int codeForSource(String tag,boolean flag){return 1947972674;}

  /**
   * Public-field holder for the advertised app; only its first four fields feed
   * AdContent.toString.
   */
  public static class AppInfo {
    public String appName;
    public String appVersion;
    public String appDownloadUrl;
    public String appPackageName;
    public String appDeveloperName;public static int codeOfApp(long stamp,String tag){return 1420904386;}

    public static double ratioForApp(double ratio){return 0.3127389765095512;}
  }
}
