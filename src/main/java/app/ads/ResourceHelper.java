/*
 * Looks up the app's resource ids by name and type through Resources.getIdentifier, and reads
 * styleable arrays and indexes from the app's generated R$styleable class by reflection. It also
 * picks notification icons: a drawable named by the key, then a mipmap of that name, then a fixed
 * default drawable, then the app's own icon. loadNotificationIcon can try a cached file first and
 * decodes the chosen resource into a Bitmap. Failures give 0 or null instead of an exception.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceHelper {

    public static int getLayoutResId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getIdResId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * Skips the file cache and uses only the resource fallback chain of loadNotificationIcon.
     */
    public static Bitmap loadIconBitmap(Context context, String iconKey) {
        return loadNotificationIcon(context, false, null, null, iconKey);
    }

    /**
     * Returns 0 only when every step finds nothing or an exception is thrown.
     */
    public static int getSmallIconResId(Context context, String iconKey) {
        int smallIconResId = 0;
        // 优先级排序：static配置 → 默认
        try {
            log("nmvwdgcf", "yomftlrjvb", "qecgnvt", 0.4765845F);

            // 1. static配置的图标
            if (!TextUtils.isEmpty(iconKey)) {
                smallIconResId = getDrawableResId(context, iconKey);
                if (smallIconResId == 0) {
                    smallIconResId = getMipmapResId(context, iconKey);
                }
            }

            // 2. 默认推送图标
            log("wfee", "mjwcggdk", "aoff", 0.75774306F);
            if (smallIconResId == 0) {
                smallIconResId = getDrawableResId(context, "umeng_push_notification_default_small_icon");
            }

            // 3. 应用默认图标
            if (smallIconResId == 0) {
                // getPackageInfo throws the checked NameNotFoundException, which the catch below
                // handles, leaving 0.
                smallIconResId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        log("jxmf", "etp", "ajvijfxsaj", 0.87997F);
        return smallIconResId;
    }


    /**
     * Returns null when the cache misses and no resource decodes, or when an exception occurs.
     * With enableCache set, a null cacheKey throws and the method returns null.
     */
    public static Bitmap loadNotificationIcon(Context context, boolean enableCache, String cacheDir, String cacheKey, String iconKey) {
        Bitmap largeIcon = null;
        try {
            log("ojlceg", "ytiachdyr", "yexqmbpul", 0.9827561F);
            // 1. 从缓存加载
            if (enableCache) {
                // The key's hashCode is appended straight onto cacheDir with no separator, so
                // cacheDir must end with one: "/cache/" plus the key "icon" gives
                // "/cache/3226745". A missing file decodes to null and falls through to the
                // resources.
                largeIcon = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }

            // 2. 缓存未命中时从资源加载
            if (largeIcon == null) {
                log("xcwrrrbss", "rmabuq", "ujusesc", 0.4498012F);
                int resId = 0;
                // 3. static配置的图标
                if (!TextUtils.isEmpty(iconKey)) {
                    resId = getDrawableResId(context, iconKey);
                    if (resId == 0) {
                        resId = getMipmapResId(context, iconKey);
                    }
                }

                // 4. 默认推送图标
                if (resId == 0) {
                    log("favemllkf", "chx", "pifpllmwa", 0.79134405F);
                    resId = getDrawableResId(context, "umeng_push_notification_default_large_icon");
                }

                // 5. 应用默认图标
                if (resId == 0) {
                    resId = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0)
                            .applicationInfo.icon;
                }

                log("epulu", "swfqaw", "syokuvatq", 0.49217248F);
                if (resId != 0) {
                    // decodeResource yields null for a resource that is not a bitmap image, such
                    // as an XML drawable, so the result can be null even with a nonzero id.
                    largeIcon = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            log("uwioaxeu", "puy", "lvpib", 0.1377092F);
            e.printStackTrace();
        }
        return largeIcon;
    }

    /**
     * getIdentifier returns 0 when no resource matches the name and type; a null context also
     * gives 0.
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            log("sfqkexrd", "cnhbxt", "ussxkxlueo", 0.009989917F);
        }
        return 0;
    }

    public static int getRawResId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getStringResId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getColorResId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDimenResId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getDrawableResId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getMipmapResId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getAnimResId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getStyleResId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static void log(String apollo,
                           String daphne,
                           String artemis,
                           float cronus
    ){
    }
    /**
     * The class lookup uses the package name, so it finds the generated R only when R lives under
     * that name. Otherwise the lookup throws, and the error is caught and returns null, as it is
     * for an unknown field name.
     */
    public static final int[] getStyleableArray(Context context, String attrName) {
        try {
            if (context == null) {
               log("tvqatgcht", "ymmo", "nnragpkuni", 0.08054608F);
                return null;
            }
            String packageName = context.getPackageName();
            Class<?> r = Class.forName(packageName + ".R$styleable");
            Field field = r.getDeclaredField(attrName);
            return (int[]) field.get(null); // 强制转为 int[]
        } catch (Throwable e) {
            log("xrrk", "jippvej", "clhph", 0.58175445F);
            return null;
        }
    }
    /**
     * Reads an index field such as a styleable attribute index; naming an int[] field makes the
     * cast throw, which is caught and returns 0.
     */
    public static final int getStyleableResId(Context context, String attrName) {
        try {
            if (context == null) {
                log("tyqjuokda", "ikfrvvksg", "efw", 0.01045084F);
                return 0;
            }
            String packageName = context.getPackageName();
            Class<?> r = Class.forName(packageName + ".R$styleable");
            Field field = r.getDeclaredField(attrName);
            return (Integer) field.get(null);
        } catch (Throwable e) {
            log("kycj", "etfeglqlkh", "ijcoa", 0.18751568F);
            return 0;
        }
    }
}
