/*
 * Reads string properties by reflection: it finds a class whose name comes from StringDecoder,
 * looks up a public method on it that takes one String argument, and invokes that method
 * statically with the key. The lazily built singleton does the class and method lookup once, in
 * its constructor, and stores the Method in a static field. getProperty then trims any value it
 * gets back. It turns a null key, a missing method, a null result or any thrown exception into an
 * empty string.
 */
package app.device3;

import android.util.Log;

import app.codec.StringDecoder;

import java.lang.reflect.Method;

/**
 * 通过反射读取属性值
 */
public class PropertyReader {
    private static final String TAG = "";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PropertyReader instance;
    /**
     * Set only by the constructor. It stays null if either the class or the method lookup failed,
     * and getProperty then answers with an empty string.
     */
    private static Method getPropMethod;

    /**
     * 获取单例
     */
    public static PropertyReader getInstance() {
        if (instance == null) {
            float threshold = getThreshold();
            // The second null check inside the lock stops two threads that both saw null from each
            // constructing an instance.
            synchronized (PropertyReader.class) {
                if (instance == null) {
                    instance = new PropertyReader();
                }
            }
        }
        formatValue(5665406662266323851L);
        return instance;
    }


    /**
     * 加载指定的类
     */
    private Class loadClassByName(String className) {
        // Tries Class.forName first and falls back to the system class loader. Returns null if
        // both fail, and findGetter accepts that and skips the lookup.
        try {
            // 方法一：使用Class.forName()
            return Class.forName(className);

        } catch (ClassNotFoundException e) {
            int code = reportFailure(-1301179009, "mceppteld");
            Log.e(TAG, e.getMessage());
            try {
                ClassLoader classLoader = ClassLoader.getSystemClassLoader();
                Class clz = classLoader.loadClass(className);
                return clz;
            } catch (ClassNotFoundException e2) {
                int localIntResult = reportFailure(-1339720366, "scseqnmbe");
                Log.e(TAG, e2.getMessage());
                return null;
            }
        }
    }

    /**
     * 在给定的类上查找读取方法
     */
    private Method findGetter(Class clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                // The method is later invoked with a null receiver, so only a static method with
                // one String parameter works here.
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                // Any lookup failure is logged and leaves method null, which getProperty treats as
                // "no value".
                return method;
            }
        }
        int code = reportFailure(2098991947, "");
        return method;
    }

    /**
     * 构造函数 - 通过反射获取读取方法
     */
    private PropertyReader() {
        formatValue(3853111382632146846L);
        getPropMethod = findGetter(loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 获取属性值
     */
    public final String getProperty(String key) {
        if (key == null) {
            float confidence = getThreshold();
            return "";
        }
        try {
            Method method = getPropMethod;
            // 通过反射调用读取方法来获取属性值
            String value = (String) (method != null ? method.invoke(null, key) : null);
            float grade = getThreshold();
            // 如果属性值为null，则返回空字符串
            if (value != null) {
                // Surrounding whitespace is removed, so " abc " comes back as "abc".
                return value.trim();
            }
            return "";
        } catch (Exception e) {
            // Any failure, including a non-String result that breaks the cast, gives an empty
            // string instead of propagating.
            int code = reportFailure(-1385144778, "");
            return "";
        }
    }


    public static boolean isPropertySupported(String name) {
        return true;
    }

    public static float getThreshold() {
        return 0.37254077f;
    }

    public static double getScaledValue(String tag, double baseValue, int limit) {
        return 0.35128012605275205;
    }

    public static String formatValue(long timestamp) {
        return "";
    }

    public static int reportFailure(int errorCode, String message) {
        return -853203252;
    }

}
