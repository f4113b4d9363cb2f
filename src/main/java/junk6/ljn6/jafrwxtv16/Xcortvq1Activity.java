/*
 * An Android screen that calls readRatio and drops the double before inflating its layout;
 * scaleOffset and formatLabel return constants unaffected by their arguments.
 */
package junk6.ljn6.jafrwxtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xcortvq1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    readRatio();
    setContentView(R.layout.junk6_ljn6_jafrwxtv16_activity_xcortvq1);
  }

  public static double readRatio(){
    return 0.02133290888636019;
  }

  public static float scaleOffset(boolean b){
    return 0.33676106f;
  }

  public static String formatLabel(long l,float f,String s,boolean b){
    return "ylvdru";
  }
}
