/*
 * Static helpers returning fixed values; neither result depends on its arguments.
 */
package sdk.core;

/**
 * 配置API工具
 */
public final class ConfigApiHelper {

    public static float measure(int i1, boolean b1) { return 0.7110856f; }

    public static String getTypeName(ConfigApi a) { return ConfigApi.class.getName(); }

}
