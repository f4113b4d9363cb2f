/*
 * An Android screen that inflates its layout on creation; its two static methods accept arguments
 * but have empty bodies and change nothing.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Moytgw9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_moytgw9);
  }

  public static void notifyUser(String s,long l){
  }

  public static void recordDelay(long l){
  }
}
