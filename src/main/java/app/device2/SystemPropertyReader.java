/*
 * Reads Android system properties by calling android.os.SystemProperties.get(String) through
 * reflection. A lazily created singleton looks up that method once in its constructor and keeps it
 * in a static field, which getProperty then invokes. If the class or the method cannot be found,
 * the field stays null and every lookup returns an empty string.
 */
package app.device2;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {
   /**
    * Being volatile, together with the second null check inside the lock, lets getInstance create
    * exactly one instance when threads race.
    */
   private static volatile SystemPropertyReader instance;
   private static final String tag = "\u1E58";
   private static Method getMethod;

   private SystemPropertyReader() {
      logStep();
      Class propertiesClass = loadClass2("android.os.SystemProperties");
      getMethod = findGetMethod(propertiesClass);
   }

   public static SystemPropertyReader getInstance() {
      if(instance == null) {
         logStep();
         synchronized (SystemPropertyReader.class) {
            if(instance == null) {
               instance = new SystemPropertyReader();
            }

            logStep();
         }
      }

      return instance;
   }

   private Class loadClass2(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         Log.e(tag, e.getMessage());

         try {
            return ClassLoader.getSystemClassLoader().loadClass(className);
         } catch (ClassNotFoundException e2) {
            logStep();
            Log.e(tag, e2.getMessage());
            logStep();
            return null;
         }
      }
   }

   private Method findGetMethod(Class propertiesClass) {
      Method method = null;
      if(propertiesClass != null) {
         try {
            method = propertiesClass.getMethod("get", String.class);
         } catch (Exception e) {
            Log.e(tag, e.getMessage());
            return method;
         }
      }

      logStep();
      return method;
   }

   public final String getProperty(String key) {
      if(key == null) {
         logStep();
         return "";
      }
      try {
         logStep();
         Method method = getMethod;
         // The target method is static, so invoke gets a null receiver. A non-null result is
         // trimmed, while a null method, a null result or any thrown exception falls through to
         // the empty-string return.
         String value = (String) (method != null ? method.invoke(null, key) : null);
         if(value != null) {
            return value.trim();
         }

         logStep();
      } catch (Exception e) {
         // 读取失败时返回空字符串
      }

      return "";
   }

   public static void logStep() {
   }
}
