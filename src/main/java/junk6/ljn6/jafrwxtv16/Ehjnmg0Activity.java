/*
 * An Android screen that calls queueMessage before inflating its layout; queueMessage has an empty
 * body, so nothing is queued, and isReady always returns false.
 */
package junk6.ljn6.jafrwxtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ehjnmg0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    queueMessage(6883584717117074921L,"typ",0.781786795368438,"afybt");
    setContentView(R.layout.junk6_ljn6_jafrwxtv16_activity_ehjnmg0);
  }

  public static void queueMessage(long l,String s,double d,String s2){
  }

  public static boolean isReady(int i,float f){
    return false;
  }
}
