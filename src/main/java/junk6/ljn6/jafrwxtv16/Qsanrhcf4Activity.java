/*
 * An Android screen that inflates its layout and then calls trackPoint with two fixed doubles;
 * trackPoint and the other void helpers have empty bodies.
 */
package junk6.ljn6.jafrwxtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qsanrhcf4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_ljn6_jafrwxtv16_activity_qsanrhcf4);
    trackPoint(0.12951378208722308,0.772819798818744);
  }

  /**
   * Returns one fixed double regardless of the id, string or flag given.
   */
  public static double estimateCost(long l,String s,boolean b){
    return 0.3461013973925514;
  }

  public static double estimateRate(String s,int i){
    return 0.8887295843354014;
  }

  public static void markSeen(long l){
  }

  public static void trackPoint(double d,double d2){
  }

  public static void adjustLayout(double d,float f,int i,int i2){
  }
}
