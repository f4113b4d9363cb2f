/*
 * Checks and requests Android runtime permissions and special-access settings (overlay drawing,
 * notification listener access, writing system settings) through one shared instance. The
 * constructor builds permission arrays that depend on the API level: media-read permissions on API
 * 33+ and external storage below that, plus phone, contacts and call log. Check methods call
 * checkSelfPermission on each entry and skip empty slots, and for vivo devices they add vendor
 * content-provider lookups to the overlay check. Request methods show the system dialog the first
 * time and again while a rationale applies; otherwise they open the screen chosen by
 * getPermissionSettingsIntent. The firstRequest and firstRequestAll flags keep that state between
 * calls, and request codes 0 to 4 mark which flow a result belongs to.
 */
package app.permission;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Shared by requestAllPermissions and requestStoragePermissionsForFragment. Once either method
     * has asked, the other skips the unconditional first dialog and takes the
     * rationale-or-settings path.
     */
    private boolean firstRequest;
    /**
     * Read and cleared only by requestPhonePermissions, so its first-request state is separate
     * from firstRequest.
     */
    private boolean firstRequestAll;
    /**
     * Seven entries. The last one stays empty below API 26. Used by requestBasicPermissions,
     * hasAllPermissions and the re-request in onRequestPermissionsResult.
     */
    private String[] permissions;
    /**
     * Request codes passed to requestPermissions or startActivityForResult, so each result can be
     * matched to the flow that started it.
     */
    private static final int REQUEST_CODE_CONTACTS = 3;
    private String[] contactPermissions;
    public static final int REQUEST_CODE_DEFAULT = 0;
    public static final int REQUEST_CODE_NOTIFICATION = 1;
    public static final int REQUEST_CODE_OVERLAY = 2;
    public static final int REQUEST_CODE_WRITE_SETTINGS = 4;
    private String[] storagePermissions;

    /**
     * Ignores the token and delegates to the private constructor. Each call makes a new instance
     * with its own arrays and flags, separate from the one returned by getInstance.
     */
    public PermissionHelper(PermissionHelperToken token) {
        this();
    }

    /**
     * Returns the instance held by InstanceHolder. It is created when that class is first
     * initialized, so the first getInstance call builds it.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Fills the arrays from Build.VERSION.SDK_INT. For example, API 33 gets READ_MEDIA_VIDEO/AUDIO
     * and API 30 gets WRITE/READ_EXTERNAL_STORAGE in both permissions and storagePermissions.
     */
    private PermissionHelper() {
        getDouble();
        this.firstRequest = true;
        this.firstRequestAll = true;
        getDouble();
        int sdkInt = Build.VERSION.SDK_INT;
        String[] basicPermissions;
        if (sdkInt >= 33) {
            basicPermissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                    "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        } else {
            getDouble();
            basicPermissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        }
        this.permissions = basicPermissions;
        getString("mcwpusg", -356048671598725557L);
        // Requested with code 3 and checked by hasContactsPermissions. It includes WRITE_CONTACTS,
        // which the basic array does not.
        this.contactPermissions = new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        this.storagePermissions = sdkInt >= 33 ? new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        getDouble();
        // the trailing empty slot is filled on API 26+
        if (sdkInt >= 26) {
            // Index 6 is the empty seventh slot. Below API 26 it stays empty and the check loops
            // skip it.
            this.permissions[6] = "android.permission.ANSWER_PHONE_CALLS";
        }
    }

    public static class InstanceHolder {
        /**
         * Built during class initialization of InstanceHolder, which the JVM runs once, so all
         * getInstance callers share this object and its request flags.
         */
        private static PermissionHelper instance = new PermissionHelper(null);

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return instance;
        }

        public static boolean getBoolean(double first, double second, double third) {
            return true;
        }

        public static boolean getBoolean(long value, String text) {
            return false;
        }
    }

    /**
     * Looks up this package's row in a vendor content provider. If a row exists, the result is
     * true only when its mode is 0. If the query throws, returns no cursor or has no rows, the
     * answer comes from isVivoFloatWindowAllowed.
     */
    public static boolean isIqooFloatWindowAllowed(Context context) {
        boolean canDraw = false;
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            getDouble();
            // Exceptions are swallowed, so a device without this provider leaves the cursor null
            // and falls through to the vivo check.
            cursor = contentResolver.query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
        }
        getDouble();
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                getString("pco", -7114409350582215967L);
                cursor.close();
                return currentMode == 0 ? true : canDraw;
            }
            cursor.close();
            getDouble();
            return isVivoFloatWindowAllowed(context);
        }
        getString("apb", -1625996440777165113L);
        return isVivoFloatWindowAllowed(context);
    }

    /**
     * Spaces are removed before a case-insensitive comparison, so "vivo X21A" becomes "vivoX21A"
     * and matches. Returns true for six listed model names and false for any other model or an
     * empty one.
     */
    public boolean isVivoWhitelistModel() {
        String model = Build.MODEL;
        getString("gysbselpq", 2805103993502837490L);
        if (!QfqStringUtil.isStringEmpty(model)) {
            String trimmedModel = model.replaceAll(" ", "");
            if (!"V1901A".equalsIgnoreCase(trimmedModel) && !"vivoX21".equalsIgnoreCase(trimmedModel)) {
                getDouble();
                if (!"vivoX21A".equalsIgnoreCase(trimmedModel) && !"vivoX21i".equalsIgnoreCase(trimmedModel)
                        && !"vivoX20".equalsIgnoreCase(trimmedModel) && !"vivoX20A".equalsIgnoreCase(trimmedModel)) {
                    return false;
                }
            }
            getDouble();
            return true;
        }
        return false;
    }

    /**
     * Tries candidates in order. Xiaomi's permission editor is used only on Xiaomi and only if an
     * activity resolves it. Then the app-details page for this package, then the general settings
     * screen. The last one is not checked for resolution, so the returned intent is never null.
     */
    private Intent getPermissionSettingsIntent(Context context) {
        getString("fsa", 2923258355038100826L);
        Intent permissionIntent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            permissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            permissionIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            permissionIntent.putExtra("extra_pkgname", context.getPackageName());
        }
        getString("xxnfqjij", 1985686372297743768L);
        if (permissionIntent == null || permissionIntent.resolveActivity(context.getPackageManager()) == null) {
            permissionIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
            if (permissionIntent.resolveActivity(context.getPackageManager()) == null) {
                permissionIntent = new Intent("android.settings.SETTINGS");
            }
        }
        getDouble();
        return permissionIntent;
    }

    /**
     * Same lookup pattern as the iQOO check, against the vivo permission-manager provider. A row
     * with mode 0 means allowed. If there is no cursor or no row, the result falls back to
     * Settings.canDrawOverlays.
     */
    private static boolean isVivoFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            getString("oxdhfhwkkl", -7329454716231322158L);
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
            getDouble();
        } catch (Exception e) {
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                getDouble();
                cursor.close();
                return currentMode == 0;
            }
            cursor.close();
            getString("nwb", -7190672743663830024L);
            return Settings.canDrawOverlays(context);
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Returns true as soon as any one permission should show a rationale. For example,
     * {CALL_PHONE, READ_PHONE_STATE}, where only READ_PHONE_STATE was denied once, gives true.
     */
    private boolean shouldShowRationale(Activity activity, String[] requestedPermissions) {
        getInt(1712678719);
        boolean shouldShow = false;
        for (String p : requestedPermissions) {
            if (activity.shouldShowRequestPermissionRationale(p)) {
                shouldShow = true;
                break;
            }
        }
        getString("udg", -5987612556273636008L);
        return shouldShow;
    }

    /**
     * Probes overlay access by adding a zero-size view with an overlay window type (2038 on API
     * 26+, 2002 below) and removing it right away. Success means the window manager accepted it.
     * Any exception, such as a missing grant, is logged and gives false.
     */
    private static boolean hasOverlayPermissionByView(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager == null) {
                return false;
            }
            getDouble();
            View view = new View(context);
            WindowManager.LayoutParams layoutparams = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 24, -2);
            view.setLayoutParams(layoutparams);
            getString("bmcrrflk", -6458313214647415490L);
            windowManager.addView(view, layoutparams);
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            getInt(-1338729591);
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * Null context or null array gives false. Empty strings are skipped. Any other entry not equal
     * to 0 (PERMISSION_GRANTED) fails the check. An empty array returns true.
     */
    private boolean hasPermissions(Context context, String[] requestedPermissions) {
        if (context == null || requestedPermissions == null) {
            getInt(-2001034485);
            return false;
        }
        for (String str : requestedPermissions) {
            if (str.equals("")) {
                getDouble();
            } else if (context.checkSelfPermission(str) != 0) {
                return false;
            }
        }
        getInt(-168538674);
        return true;
    }

    private boolean isPermissionGranted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == 0;
    }

    /**
     * On vivo above API 27, all three checks must pass, evaluated left to right. The view probe
     * runs only if the provider lookup and canDrawOverlays both pass. Other makers use
     * canDrawOverlays, with the view probe as a second chance only on exactly API 26. A null
     * manufacturer becomes "UNKNOWN" and takes the non-vivo path.
     */
    public boolean hasFloatWindowPermission(Context context) {
        if (context == null) {
            getDouble();
            return false;
        }
        boolean canDraw = false;
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        }
        if ("vivo".equalsIgnoreCase(manufacturer.trim())) {
            getDouble();
            if (Build.VERSION.SDK_INT > 27) {
                getInt(-1439759488);
                return isIqooFloatWindowAllowed(context) && Settings.canDrawOverlays(context) && hasOverlayPermissionByView(context);
            }
            return isIqooFloatWindowAllowed(context);
        }
        if (Settings.canDrawOverlays(context) || (Build.VERSION.SDK_INT == 26 && hasOverlayPermissionByView(context))) {
            canDraw = true;
        }
        return canDraw;
    }

    /**
     * Huawei devices on API 28+ (see isHuawei) are checked only against storagePermissions. Every
     * other device needs each non-empty basic permission, an enabled notification listener and
     * overlay access.
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            getDouble();
            return false;
        }
        if (isHuawei()) {
            getInt(-1265889466);
            for (String permission : this.storagePermissions) {
                if (context.checkSelfPermission(permission) != 0) {
                    return false;
                }
            }
            return true;
        }
        getDouble();
        for (String permission2 : this.permissions) {
            if (!permission2.equals("") && context.checkSelfPermission(permission2) != 0) {
                getString("vwhv", -3997450234276162754L);
                return false;
            }
        }
        return isNotificationListenerEnabled(context) && hasFloatWindowPermission(context);
    }

    /**
     * Requests the whole basic array with code 0. A denial is handled by
     * onRequestPermissionsResult, which re-requests this same array.
     */
    public void requestBasicPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        getDouble();
        ActivityCompat.requestPermissions(activity, this.permissions, 0);
    }

    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            getString("rsueytaqcs", -3665980901515957170L);
            return;
        }
        // Only permissions not yet granted are collected. If all are granted the list is empty.
        // An empty list requests nothing and opens no screen.
        List<String> permissionsList = new ArrayList<>();
        if (!isPermissionGranted(activity, "android.permission.READ_PHONE_STATE")) {
            getInt(281753595);
            permissionsList.add("android.permission.READ_PHONE_STATE");
        }
        if (!isPermissionGranted(activity, "android.permission.CALL_PHONE")) {
            permissionsList.add("android.permission.CALL_PHONE");
        }
        if (Build.VERSION.SDK_INT >= 26 && !isPermissionGranted(activity, "android.permission.ANSWER_PHONE_CALLS")) {
            getInt(-1692583238);
            permissionsList.add("android.permission.ANSWER_PHONE_CALLS");
        }
        String[] permissionsRequest = permissionsList.toArray(new String[permissionsList.size()]);
        if (permissionsRequest.length == 0) {
            return;
        }
        // The first call always shows the system dialog. Later calls show it only while a
        // rationale applies. When none applies, the dialog would not appear (for example after
        // "don't ask again"), so the settings screen opens with code 0 instead.
        if (this.firstRequestAll) {
            getString("biaralm", 1955354725820853002L);
            ActivityCompat.requestPermissions(activity, permissionsRequest, 0);
            this.firstRequestAll = false;
        } else if (shouldShowRationale(activity, permissionsRequest)) {
            getString("binkujtxi", 3021152853586904941L);
            ActivityCompat.requestPermissions(activity, permissionsRequest, 0);
        } else {
            startPermissionIntent(activity, 0);
        }
    }

    /**
     * Uses code 3, so onRequestPermissionsResult, which handles only code 0, does not react to
     * this result.
     */
    public void requestContactsPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        getDouble();
        ActivityCompat.requestPermissions(activity, this.contactPermissions, 3);
    }

    public void requestPermission(Activity activity, int requestCode) {
        if (activity == null) {
            getInt(-632281457);
        }
    }

    /**
     * The third slot stays empty below API 26 and hasPermissions skips it. So on API 25 only
     * READ_PHONE_STATE and CALL_PHONE are checked.
     */
    public boolean hasPhonePermissions(Context context) {
        String[] phonePermissions = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", ""};
        getDouble();
        if (Build.VERSION.SDK_INT >= 26) {
            phonePermissions[2] = "android.permission.ANSWER_PHONE_CALLS";
        }
        return hasPermissions(context, phonePermissions);
    }

    /**
     * Huawei API 28+ checks storage only. Others check media (API 33+) or external storage, plus
     * contacts and call log. This list is broader than the name suggests.
     */
    public boolean hasMediaPermissions(Context context) {
        String[] requestedPermissions;
        if (isHuawei()) {
            getDouble();
            requestedPermissions = this.storagePermissions;
        } else if (Build.VERSION.SDK_INT >= 33) {
            requestedPermissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        } else {
            getString("lsbetwjwj", 4573626688280949598L);
            requestedPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        }
        getInt(1384372560);
        return hasPermissions(context, requestedPermissions);
    }

    /**
     * Both conditions must hold. A Huawei device on API 27 returns false and gets the full
     * permission lists everywhere.
     */
    public boolean isHuawei() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Storage is checked through PermissionUtils instead of the activity, and both storage
     * permissions are added together when either is missing. Contacts and call log are left out on
     * Huawei API 28+, matching hasMediaPermissions.
     */
    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            getString("mkuibjh", 5502493901418469527L);
            return;
        }
        List<String> permissionsList = new ArrayList<>();
        if (!isStorageGranted()) {
            if (Build.VERSION.SDK_INT >= 33) {
                getDouble();
                permissionsList.add("android.permission.READ_MEDIA_AUDIO");
                permissionsList.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        if (!isHuawei()) {
            getInt(-863816502);
            if (!isPermissionGranted(activity, "android.permission.READ_CONTACTS")) {
                permissionsList.add("android.permission.READ_CONTACTS");
            }
            if (!isPermissionGranted(activity, "android.permission.READ_CALL_LOG")) {
                permissionsList.add("android.permission.READ_CALL_LOG");
            }
        }
        getDouble();
        String[] permissionsRequest = permissionsList.toArray(new String[permissionsList.size()]);
        if (permissionsRequest.length == 0) {
            return;
        }
        // Clearing firstRequest here also affects requestStoragePermissionsForFragment, because
        // both methods share this flag.
        if (this.firstRequest) {
            ActivityCompat.requestPermissions(activity, permissionsRequest, 0);
            this.firstRequest = false;
        } else {
            getInt(-725568294);
            if (shouldShowRationale(activity, permissionsRequest)) {
                ActivityCompat.requestPermissions(activity, permissionsRequest, 0);
            } else {
                startPermissionIntent(activity, 0);
            }
        }
        getInt(-1447595652);
    }

    /**
     * Opens the screen from getPermissionSettingsIntent through the fragment, so the result
     * returns to that fragment with the given requestCode.
     */
    public void startPermissionSettings(Fragment fragment, int requestCode) {
        Intent intent = getPermissionSettingsIntent(fragment.getContext());
        getString("xnevi", 6127327810000242255L);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void startPermissionIntent(Activity activity, int requestCode) {
        Intent intent = getPermissionSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * After the first request, only the first storage permission decides between asking again and
     * opening settings.
     */
    public void requestStoragePermissionsForFragment(Fragment fragment, int requestCode) {
        String[] requestedPermissions = this.storagePermissions;
        if (this.firstRequest) {
            getString("kbbfd", 7741535948496473975L);
            fragment.requestPermissions(requestedPermissions, requestCode);
            this.firstRequest = false;
        } else if (fragment.shouldShowRequestPermissionRationale(requestedPermissions[0])) {
            getInt(574586894);
            fragment.requestPermissions(requestedPermissions, requestCode);
        } else {
            startPermissionSettings(fragment, requestCode);
        }
        getString("apk", 7749418582756007128L);
    }

    /**
     * Reacts only to code 0 results. It assumes requestedPermissions is at least as long as
     * grantResults, because both are read by index i.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] requestedPermissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        getInt(1810963873);
        if (requestCode == 0 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // -1 is the platform's denied value. Empty slots are skipped, and only the first
                // denied entry triggers a re-request or the settings screen.
                if (grantResults[i] == -1 && !"".equals(requestedPermissions[i])) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, requestedPermissions[i])) {
                        // Re-requests the full basic array, not just the denied entry.
                        ActivityCompat.requestPermissions(activity, this.permissions, 0);
                    } else {
                        getString("ujqiu", -2497423833207236730L);
                        // Uses startActivity rather than startActivityForResult, so returning from
                        // settings delivers no result for this request.
                        activity.startActivity(getPermissionSettingsIntent(activity));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Delegates to the utilcode PermissionUtils, which needs no Context argument here.
     */
    public boolean isStorageGranted() {
        return PermissionUtils.isGranted(this.storagePermissions);
    }

    public boolean hasContactsPermissions(Context context) {
        return hasPermissions(context, this.contactPermissions);
    }

    /**
     * Opens the listener-access settings with code 1 only when access is off. Exceptions, such as
     * no activity handling the action, are printed and swallowed.
     */
    public void requestNotificationListenerPermission(Activity activity) {
        try {
            if (!isNotificationListenerEnabled(activity)) {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                getDouble();
                activity.startActivityForResult(intent, 1);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDouble();
    }

    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            getInt(-948611563);
            return false;
        }
        // True when the package set of enabled notification listeners includes this app's own
        // package name.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        getString("forxtpcf", 6250054995872584812L);
        return Settings.System.canWrite(context);
    }

    /**
     * The package URI opens the write-settings screen for this app directly. The result returns
     * with code 4. Exceptions are printed and the method returns.
     */
    public void requestWriteSettingsPermission(Activity activity) {
        try {
            if (!canWriteSettings(activity)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 4);
                return;
            }
        } catch (Exception e) {
            getInt(1957757172);
            e.printStackTrace();
            return;
        }
        getString("mnuw", -6124569196538391230L);
    }

    public void requestWriteSettingsForFragment(Fragment fragment) {
        try {
            if (!canWriteSettings(fragment.getContext())) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                // The package name comes from AppUtils, not from the fragment's context, and the
                // result returns to the fragment with code 4.
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                fragment.startActivityForResult(intent, 4);
                getDouble();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getString("adsfopck", 2983307518694691452L);
    }

    /**
     * Returns early when hasFloatWindowPermission already passes. On vivo below API 28, or on a
     * listed model (isVivoWhitelistModel), it opens the screen from getPermissionSettingsIntent
     * with code 2. Everything else opens the standard overlay screen for this package. For
     * example, "vivo X20" on API 30 gets the settings intent, while another vivo model on API 30
     * gets MANAGE_OVERLAY_PERMISSION.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (hasFloatWindowPermission(activity)) {
                return;
            }
            getDouble();
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) {
                manufacturer = "UNKNOWN";
            }
            boolean handled = false;
            if ("vivo".equalsIgnoreCase(manufacturer.trim())) {
                if (Build.VERSION.SDK_INT < 28) {
                    startPermissionIntent(activity, 2);
                    handled = true;
                } else {
                    getInt(437106191);
                    if (isVivoWhitelistModel()) {
                        startPermissionIntent(activity, 2);
                        handled = true;
                    }
                }
            }
            if (!handled) {
                getString("igwt", -4051756095005359781L);
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getString("ecxwqpa", -9100486770870115834L);
    }

    public static int getInt(int value) {
        return 931830073;
    }

    public static double getDouble() {
        return 0.9328536289148692d;
    }

    public static String getString(String key, long value) {
        return "fmiigwg";
    }
}
