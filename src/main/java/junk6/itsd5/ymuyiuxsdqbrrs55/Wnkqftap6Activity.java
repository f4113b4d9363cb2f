/*
 * An Android screen that inflates its layout first and then calls weighValue, dropping its result;
 * both static helpers return fixed floats regardless of arguments.
 */
package junk6.itsd5.ymuyiuxsdqbrrs55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wnkqftap6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_itsd5_ymuyiuxsdqbrrs55_activity_wnkqftap6);
    // Runs after the layout is set; the call has no side effects, so its place in onCreate changes
    // nothing.
    weighValue(8498980512814928142L,"gqhvsyuk",7894391666089179986L,0.90502787f);
  }

  public static float scoreSample(boolean b,long l,long l2,double d){
    return 0.47958463f;
  }

  public static float weighValue(long l,String s,long l2,float f){
    return 0.9505875f;
  }
}
