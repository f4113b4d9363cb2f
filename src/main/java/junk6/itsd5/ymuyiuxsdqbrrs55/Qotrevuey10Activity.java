/*
 * An Android screen that calls readLimit, ignores the returned int, and then inflates its layout;
 * the other static helpers return fixed values unaffected by their inputs.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qotrevuey10Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    readLimit();
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_qotrevuey10);
  }

  public static String describeItem(double d,String s,float f){
    return "kbnyukv";
  }

  /**
   * Always returns a negative constant.
   */
  public static int readLimit(){
    return -1877001008;
  }

  public static int countEntries(int i,long l,double d){
    return 554336540;
  }
}
