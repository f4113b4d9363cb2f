/*
 * An Android screen that only inflates its layout on creation; its three static helpers take no
 * part in that, and each returns a constant whatever arguments it is given.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hgnpempma3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_hgnpempma3);
  }

  public static int readBuildId(){
    return 1832537267;
  }

  public static String formatTitle(String s,boolean b,long l){
    return "fmmtdk";
  }

  public static double computeWeight(){
    return 0.9897538393966677;
  }
}
