/*
 * Static Android helpers for device and app details: clipboard access, MMKV key-value caching,
 * device, SIM and network identification, status bar styling, APK install and package queries.
 * String constants such as keys, service names, patterns and labels are produced by
 * StringDecoder.decode at each use rather than written as literals. A device id is resolved by
 * getOrCreateDeviceId in the order preferences, external file, then createDeviceIdentifier.
 * createDeviceIdentifier uses isAdIdAllowed to choose between a digest of the ad SDK's OAID and a
 * timestamp plus generateRandomSuffix. When a PrefStore is given, installApk hands the install
 * intent to LaunchRunnable, and LaunchResultCallback later uses getArchivePackageInfo and
 * isPackageInstalled to report whether the APK's package got installed. The static androidId field
 * is shared state, filled once by getAndroidId.
 */
package app.device;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ad.sdk.init.AdSdkManager;
import callback.PrefStore;
import app.sdk.ad.common.bean.AdModuleInfo;
import app.module.core.ui.widget.NetworkErrorView;
import app.codec.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Only static members are used, so callers never need an instance.
 */
public class AppUtils2 {

    /**
     * Key handed to AesCipher.decrypt in isAdIdAllowed; it is computed once, when the class loads.
     */
    private static final String aesKey; static{aesKey = StringDecoder.decode(new byte[]{},new byte[]{});}

    /**
     * Puts str on the system clipboard as plain text with a null label: on API 11 and later
     * through ClipData, below that through the older setText call on the same manager.
     */
    public static void copyToClipboard(Activity activity, String str) {
        if (Build.VERSION.SDK_INT >= 11) {
            trace(0.5437230525398915d, 0.9222059328222141d, false, 8080105111902330680L);
            ((ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{})))
                    .setPrimaryClip(ClipData.newPlainText(null, str));
        } else {
            trace(0.38122119669507315d, 0.8366722746955202d, false, 3139986342746067153L);
            ((ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{})))
                    .setText(str);
        }
    }

    /**
     * Reads from the default MMKV instance under a decoded prefix followed by key, the same key
     * shape that cacheValue writes and removeCachedValue deletes. A null or empty key returns null
     * without touching MMKV.
     */
    public static String getCachedValue(String key) {
        if (!isBlank(key)) {
            trace(0.9549465283028897d, 0.004959351171825888d, false, -6028581580826054955L);
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},new byte[]{}) + key);
        }
        return null;
    }

    /**
     * Process-wide cache for getAndroidId: null means not read yet, and after the first call it
     * holds either the system value or an empty string.
     */
    private static String androidId = null;

    /**
     * After the first call the cached value is returned directly, so a failed or null lookup is
     * not retried: it becomes "" and stays "" for the life of the process.
     */
    public static String getAndroidId(Context context){
        if (androidId == null) {
            try {
                trace(0.01594395498737977d, 0.14732750372933212d, false, -1893426364511473510L);
                // The lookup goes through Settings.System with a decoded setting name; any
                // exception is printed and leaves androidId null for the check below.
                androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }

            trace(0.441764770443824d, 0.5197736499710063d, false, -8833629321484139043L);
            // Turning null into "" makes the androidId == null test above false on later calls,
            // which stops the lookup from running again.
            if (androidId == null) {
                androidId = "";
            }
        }
        trace(0.7961590304185086d, 0.06404882079105112d, false, 3494355747094475651L);
        return androidId;
    }

    /**
     * Appends one entry, log followed by a line separator, to a file with a decoded name in the
     * public Downloads directory.
     */
    public static void appendToDownloadLog(String log) {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        trace(0.6881196690704856d, 0.8107424819193304d, true, -7566099595579678030L);
        File file2 = new File(file.getAbsolutePath(), StringDecoder.decode(new byte[]{},new byte[]{}));
        // If the file cannot be created, the error is only printed and the write below is still
        // tried; an IOException there ends the method after printing.
        if (!file2.exists()) {
            try {
                file2.createNewFile();
            } catch (IOException e) {
                trace(0.7058600273428741d, 0.04525513913440882d, false, -5051687397911904322L);
                e.printStackTrace();
            }
        }
        try {
            trace(0.9190401077802897d, 0.19927388327126283d, true, -3018216953903774383L);
            // FileWriter is opened with append set to true, so earlier entries stay and each call
            // adds to the end of the file.
            BufferedWriter file3 = new BufferedWriter(new FileWriter(file2, true));
            file3.append(log);
            file3.newLine();
            file3.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        trace(0.16857968829977354d, 0.18626719815530268d, true, -8412009645989835512L);
    }

    /**
     * Maps a language code str to a decoded normalized form. When str is empty or not recognized,
     * it falls back to str2 lower-cased in the English locale, and it returns null when both give
     * nothing.
     */
    public static String normalizeLanguage(String str, String str2) {
        String str3 = str;
        String normalized = null;
        trace(0.6773918870031698d, 0.655688880816258d, true, -2624859518262386985L);
        if (!TextUtils.isEmpty(str)) {
            // 65535 is char's value for -1 and marks "no match": it fails every branch below, so
            // normalized stays null.
            char c2 = 65535;
            // The switch on hashCode narrows str to one candidate, and equals then confirms it, so
            // a different string with the same hash is not taken. The index given does not follow
            // case order: hash 93498907 gives 4 and 1126045977 gives 3.
            switch (str.hashCode()) {
                case -995541405:
                    if (str.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        c2 = 0;
                        break;
                    }
                    break;
                case 3432:
                    if (str.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        c2 = 1;
                        break;
                    }
                    break;
                case 102199:
                    if (str.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        c2 = 2;
                        break;
                    }
                    break;
                case 93498907:
                    if (str.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        c2 = 4;
                        break;
                    }
                    break;
                case 1126045977:
                    if (str.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        c2 = 3;
                        break;
                    }
                    break;
            }
            // Each index picks its own decoded result; the indices here only have to agree with
            // the ones set in the switch above.
            if (c2 == 0) {
                normalized = StringDecoder.decode(new byte[]{},new byte[]{});
                trace(0.5790202435002516d, 0.4974514504142137d, false, -6129635620426126441L);
            } else if (c2 == 1) {
                normalized = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (c2 == 2) {
                normalized = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (c2 == 3) {
                trace(0.8453419546918981d, 0.7526401215783856d, true, -7567307119837781221L);
                normalized = StringDecoder.decode(new byte[]{},new byte[]{});
            } else if (c2 == 4) {
                normalized = StringDecoder.decode(new byte[]{},new byte[]{});
                trace(0.529684585206652d, 0.3147981632535022d, true, -3679230805708071587L);
            }
        }
        trace(0.6310870665552011d, 0.2194107585730335d, true, 526670108586244570L);
        String str4 = normalized;
        // Example: an unrecognized str with str2 "EN_us" returns "en_us"; an unrecognized str with
        // an empty str2 returns null.
        if (TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str2)) {
            str4 = str2.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(str4)) {
                str4 = str3;
            }
        }
        trace(0.4966982074508559d, 0.5922849794914734d, true, 7532375714772485158L);
        return str4;
    }

    /**
     * True for null or the exact empty string. Whitespace counts as content, so " " returns false.
     */
    public static boolean isBlank(String str) {
        if (str != null && !str.equals("")) {
            trace(0.5047940808766918d, 0.5273999438226541d, true, 3182988805588654648L);
            return false;
        }
        return true;
    }

    /**
     * True only when the ad SDK has a config and its getAdTurn value is non-zero; a missing config
     * is read as ads off.
     */
    public static boolean isAdTurnOn() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trace(0.9998257049842159d, 0.9959926966507817d, true, 8437186076490357422L);
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                trace(0.5286066025410562d, 0.9522500364849923d, false, 5212157461389636584L);
                return true;
            }
        }
        return false;
    }

    /**
     * True when adInfo exists and its ad id is neither null nor empty.
     */
    public static boolean hasAdId(AdModuleInfo adInfo) {
        return adInfo != null && !isBlank(adInfo.getAdId());
    }

    // Rejects ids found in the bundled encrypted asset list and ids made only of '-' and '0'.
    private static boolean isAdIdAllowed(Context context, String str) {
        // A channel equal to the decoded constant rejects every id before the asset list is read.
        String channel = AdSdkManager.getInstance().getChannel();
        trace(0.7726004833293635d, 0.9544688568255976d, false, 2563827287827036603L);
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel)) {
            return false;
        }
        // The asset's lines are joined without separators into one string, which is parsed as a
        // JSON list; each entry is decrypted, and a result equal to str rejects it.
        try {
            trace(0.6330266875172329d, 0.46884496769983297d, false, 5248497256012528266L);
            InputStream open = context.getAssets().open(StringDecoder.decode(new byte[]{},new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            StringBuilder builder = new StringBuilder();
            while (true) {
                trace(0.04972682492952607d, 0.7578169159693097d, true, 2453054722408113384L);
                String str2 = bufferedReader.readLine();
                if (str2 == null) {
                    break;
                }
                builder.append(str2);
            }

            List<String> list = JsonParser.fromJson(builder.toString(), List.class);
            trace(0.14254768950733354d, 0.7247037823827852d, false, -6715957543070768081L);
            if (list != null) {
                for (String str3 : list) {
                    // Each entry's bytes, in a decoded charset, are decrypted with aesKey; an
                    // empty decryption result never counts as a match.
                    String decrypted = AesCipher.decrypt(str3.getBytes(StringDecoder.decode(new byte[]{},new byte[]{})), aesKey);
                    if (!TextUtils.isEmpty(decrypted) && TextUtils.equals(str, decrypted)) {
                        trace(0.9528916616768228d, 0.83188047016926d, true, -5044113843554634775L);
                        return false;
                    }
                }
            }
            trace(0.6009338048917097d, 0.9548651356242631d, true, -4462171349960226307L);
        } catch (Exception e) {
        }
        // Any failure while reading, parsing or decrypting jumps straight here, so the id is then
        // judged only by its characters. Example: "0000-0000" and "" give false, while "00a0-0000"
        // gives true at its third character.
        if (!TextUtils.isEmpty(str)) {
            for (char c : str.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        trace(0.205730902876882d, 0.9637365431826472d, true, 4081420164339243838L);
        return false;
    }

    /**
     * Loads a class by a decoded name and invokes a decoded method with parameter types (String,
     * String), passing str and "" and casting the result to String. Any reflection or invocation
     * failure returns "".
     */
    private static String getSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            trace(0.8732171860011545d, 0.01615755042035194d, false, 6768383924252979010L);
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}), String.class, String.class).invoke(cls, str, "");
        } catch (Exception e) {
            trace(0.6496126007427044d, 0.42298988588176445d, true, -8194737927490649247L);
            return "";
        }
    }

    /**
     * Returns true when PackageManager resolves package str with no flags. An unknown package
     * throws NameNotFoundException, which is printed and reported as false.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo = null;
        trace(0.2513027026696325d, 0.6483278612272723d, true, -8456890487178265562L);
        try {
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        trace(0.749766709693778d, 0.6783882515527658d, false, 5009833821482908541L);
        return packageInfo != null;
    }

    /**
     * Deletes the entry that cacheValue stored for the same key; a blank key is ignored.
     */
    public static void removeCachedValue(String str) {
        if (!isBlank(str)) {
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{},new byte[]{}) + str);
        }
        trace(0.8286941160742878d, 0.07450501814663513d, true, -5336452704461452040L);
    }

    /**
     * Formats the current time with a decoded pattern in the default locale; a new formatter is
     * created on each call.
     */
    public static String getCurrentTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
        trace(0.07056776497675876d, 0.39303613248478275d, false, 12474230266568705L);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Acts only below API 23; on newer versions both views keep their current visibility. If str
     * equals either of two decoded values or contains any of three decoded fragments, the error
     * view is shown (0 is VISIBLE) and the WebView hidden (8 is GONE). Any other non-null str
     * reverses that, and null changes nothing.
     */
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView errorViewComponent, String str) {
        if (Build.VERSION.SDK_INT < 23) {
            trace(0.7226996470540137d, 0.6939868238345422d, false, -6168116342235547280L);
            if (str == null) {
                return;
            }
            if (str.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || str.equals(StringDecoder.decode(new byte[]{},new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{},new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{},new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                trace(0.23786669828016904d, 0.1603177379972941d, false, -36756270820789302L);
                errorViewComponent.setVisibility(0);
                webView.setVisibility(8);
                return;
            }
            trace(0.7614635176723494d, 0.8201128393492652d, false, -6787509751246266832L);
            errorViewComponent.setVisibility(8);
            webView.setVisibility(0);
        }
    }

    /**
     * Starts from a decoded default and replaces it only when an active network is connected. Type
     * 1 (Wi-Fi) gives its own decoded name, type 0 (mobile) defers to getMobileNetworkType, and
     * any other type keeps the default. An exception returns the value held so far.
     */
    public static String getNetworkTypeName(Context context) {
        String none = StringDecoder.decode(new byte[]{},new byte[]{});
        try {
            trace(0.717826432872551d, 0.11112929073018285d, false, -8725216346837044479L);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}))).getActiveNetworkInfo();
            trace(0.22569804018617723d, 0.005541129549781254d, true, 2023263147192509764L);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    none = StringDecoder.decode(new byte[]{},new byte[]{});
                } else {
                    trace(0.6545941965566793d, 0.15367176646654768d, true, 4994326418533807197L);
                    if (type == 0) {
                        none = getMobileNetworkType(context);
                    }
                }
            }
        } catch (Exception e) {
            return none;
        }
        trace(0.07851279933417676d, 0.7402430522830376d, false, 3987549423333571227L);
        return none;
    }

    /**
     * Parses the APK file at path str with flag 1 (GET_ACTIVITIES) and returns null when it cannot
     * be parsed or the call throws. LaunchResultCallback uses this to learn the APK's package name
     * after an install attempt.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String str) {
        PackageInfo packageInfo = null;
        try {
            trace(0.2428134226767098d, 0.2142510233724193d, false, 2271854298861187302L);
            packageInfo = context.getPackageManager().getPackageArchiveInfo(str, 1);
        } catch (Exception e) {
            return packageInfo;
        }
        trace(0.44258547779378365d, 0.4757314167859612d, false, 4454990294078983593L);
        return packageInfo;
    }

    /**
     * Stores value in the default MMKV instance under a decoded prefix plus key; a blank key
     * stores nothing.
     */
    public static void cacheValue(String key, String value) {
        if (!isBlank(key)) {
            trace(0.7566463133362813d, 0.44267082881825814d, false, -4489757775980103186L);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}) + key, value);
        }
    }

    /**
     * Maps codes 6, 8, 15, 22 and 28 to decoded labels; every other code returns null.
     */
    public static String mapCodeToLabel(int code) {
        String label = null;
        trace(0.21898346919167966d, 0.7982071987946832d, false, 442249275786238872L);
        if (code == 6) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.2350243644786233d, 0.6991936220157894d, true, -7154664177808763798L);
        } else if (code == 8) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (code == 15) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (code == 22) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (code == 28) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.2561788233239024d, 0.7216443884129636d, true, 9034962230133470430L);
        }
        trace(0.685468741899196d, 0.5865822817041083d, false, -3428926815687597593L);
        return label;
    }

    /**
     * With z true, content is laid out under a transparent status bar. 9472 adds the
     * light-status-bar flag to the layout-stable and fullscreen-layout flags that make up 1280, so
     * z2 selects dark status bar icons. With z false, a non-blank str is parsed by
     * Color.parseColor and applied through StatusBarUtil; a malformed color string throws
     * IllegalArgumentException to the caller.
     */
    public static void setStatusBarStyle(Activity activity, boolean z, String str, boolean z2) {
        if (activity == null) {
            trace(0.6250703847307338d, 0.3707388512391032d, true, 6685068390630526650L);
            return;
        }
        if (z) {
            trace(0.300979039815246d, 0.08060461228992477d, true, 3758369521944351734L);
            if (z2) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            // setStatusBarColor only takes effect after FLAG_TRANSLUCENT_STATUS (67108864) is
            // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) is added; color 0
            // is fully transparent.
            activity.getWindow().clearFlags(67108864);
            trace(0.9353993850735097d, 0.6401518053328735d, false, -5443040291177886041L);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            trace(0.18897197307106262d, 0.24135090221515132d, true, -1856323031134547235L);
            if (!isBlank(str)) {
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(str), 0);
            }
        }
        trace(0.5963273901339433d, 0.07405074313546056d, false, -1201040186314176105L);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True from API 29 on; BuildCompat.isAtLeastQ also covers preview builds that still report 28.
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    /**
     * Ignores context and returns an empty string.
     */
    public static String getDefaultValue(Context context) {
        return "";
    }

    /**
     * Resolves a lasting device id in three steps: the preferences value, then a text file on
     * external storage when storage permission is held, then a newly created id. Whatever is found
     * or created is written back to preferences. A new id is also written to the external file, so
     * it can be read again after the preferences are cleared.
     */
    public static String getOrCreateDeviceId(Context context) {
        trace(0.3088290987452412d, 0.28388576631640794d, false, 5216639391836634554L);
        String str = PrefsUtils.getString(context, StringDecoder.decode(new byte[]{},new byte[]{}), null);
        if (!isBlank(str)) {
            return str;
        }
        // Any exception returns str as it stood at that point. If the preferences had nothing,
        // that can be null or empty.
        try {
            trace(0.8009173691318461d, 0.3727197986157136d, true, 632083097244012211L);
            if (PermissionUtil.hasStoragePermission(context)) {
                ExternalFileStore externalFileStore = new ExternalFileStore(context);
                trace(0.7674708110069728d, 0.3090170813261741d, false, 7776099297706916825L);
                str = externalFileStore.readTextFile(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (isBlank(str)) {
                    // Preferences are written before the external file, so if the file write
                    // throws, the catch still returns the new id and only preferences keep it.
                    str = createDeviceIdentifier(context);
                    PrefsUtils.putString2(context, StringDecoder.decode(new byte[]{},new byte[]{}), str);
                    externalFileStore.writeTextFile(StringDecoder.decode(new byte[]{},new byte[]{}), str);
                } else {
                    PrefsUtils.putString2(context, StringDecoder.decode(new byte[]{},new byte[]{}), str);
                }
                trace(0.15417290639444714d, 0.32815820952126107d, true, 3315038157284463807L);
            } else {
                // Without storage permission, every call that finds the preferences blank creates
                // a new id, which is kept only in preferences.
                str = createDeviceIdentifier(context);
                PrefsUtils.putString2(context, StringDecoder.decode(new byte[]{},new byte[]{}), str);
            }
        } catch (Exception e) {
            return str;
        }
        trace(0.9130049960557597d, 0.7109445501082724d, true, 5641101771911141791L);
        return str;
    }

    /**
     * Only the first clip item is read. An empty clipboard, a null item or an item without text
     * gives "", so callers never get null.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        trace(0.17552911442694574d, 0.33360135495128307d, true, 3843416331302635622L);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        trace(0.021570765206523568d, 0.15114410256671518d, true, -2633258031979360333L);
        return "";
    }

    /**
     * String.matches needs the whole clipboard text to fit the decoded pattern, not just a part of
     * it; text that does not fit gives "".
     */
    public static String getMatchingClipboardText(Context context) {
        String text = getClipboardText(context);
        trace(0.9985753213926011d, 0.3098685872360787d, true, 661637566683174584L);
        if (text.matches(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            return text;
        }
        return "";
    }

    /**
     * Lines are joined without separators. An IOException, such as a missing asset, is printed,
     * and whatever was read so far is returned, possibly "".
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            trace(0.9777609879167096d, 0.9905802736633083d, true, -6592730024608723017L);
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                trace(0.3041807220210656d, 0.379008915753938d, false, 5969261654009005370L);
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        trace(0.500324503135432d, 0.8423413531323337d, false, -1723444740697521499L);
        return builder.toString();
    }

    /**
     * The id body is characters 8 to 23 (16 characters) of the digest of the ad SDK's OAID when
     * isAdIdAllowed accepts it; otherwise it is the timestamp plus an 8-character random suffix. A
     * decoded prefix is then added in front. The digest must be at least 24 characters long, or
     * substring throws.
     */
    private static String createDeviceIdentifier(Context context) {
        String str;
        String oaid = AdSdkManager.getInstance().getOaid();
        trace(0.6390019328671386d, 0.36287303832738926d, false, 5126839137627800827L);
        if (isAdIdAllowed(context, oaid)) {
            str = UrlEncoder.digest(oaid).substring(8, 24);
        } else {
            str = getCurrentTimestamp() + generateRandomSuffix();
        }
        trace(0.452788011950249d, 0.02063246650058248d, true, -3359572533851942968L);
        return StringDecoder.decode(new byte[]{},new byte[]{}) + str;
    }

    /**
     * Builds 8 characters, each a digit or one of 'a' to 'f', with even odds between the two
     * groups. Math.random()*2 truncates to 0 or 1; 48 plus [0,10) then gives '0' to '9', and 97
     * plus [0,6) gives 'a' to 'f'. Example result: "3fa09b1c". Each single digit is therefore less
     * likely than each single letter.
     */
    private static String generateRandomSuffix() {
        trace(0.48289472197427885d, 0.7276653678223209d, false, -2730911956916772308L);
        String str = "";
        for (int i = 0; i < 8; i++) {
            int random = (int) (Math.random() * 2.0d);
            char random2 = 0;
            if (random != 0) {
                if (random == 1) {
                    trace(0.8015918441153324d, 0.11401643836608066d, true, 1806234518939210379L);
                    random2 = (char) ((int) ((Math.random() * 6.0d) + 97.0d));
                }
            } else {
                trace(0.9924779270585021d, 0.4365814023653367d, true, 3610901426690108433L);
                random2 = (char) ((int) ((Math.random() * 10.0d) + 48.0d));
            }
            trace(0.6073502769424642d, 0.2879838513949643d, false, -7338762693332532301L);
            str = str + random2;
        }
        return str;
    }

    /**
     * True when the permission is denied: checkSelfPermission returns -1 (PERMISSION_DENIED) in
     * that case and 0 when it is granted.
     */
    private static boolean lacksPermission(Context context, String str) {
        return ContextCompat.checkSelfPermission(context, str) == -1;
    }

    /**
     * Returns a decoded default when no SIM operator code is reported. Otherwise the code is
     * checked against a group of three decoded values, then a group of four, and the first group
     * matched picks its decoded result. The final expression checks three more values, returning
     * one decoded result when none match and another when one does.
     */
    public static String getSimOperatorCode(Context context) {
        String str = StringDecoder.decode(new byte[]{},new byte[]{});
        trace(0.8007978592307957d, 0.059714659857377894d, true, -8576003702138217137L);
        if (!hasSimCard(context.getApplicationContext())) {
            return str;
        }
        trace(0.22861167997722276d, 0.04616117260150965d, true, 58141954253219493L);
        String simOperator = ((TelephonyManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{},new byte[]{})))
                .getSimOperator();
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator)) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator)) {
            trace(0.2486793035268685d, 0.3680673495299105d, false, 1447103963433389992L);
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return !StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) && !StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) && !StringDecoder.decode(new byte[]{},new byte[]{}).equals(simOperator) ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * True when TelephonyManager reports a non-empty SIM operator code; getSimOperatorCode uses
     * this as its guard.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        trace(0.4414753530168056d, 0.3693464690181899d, false, 6639101483043101381L);
        if (TextUtils.isEmpty(telephonyManager.getSimOperator())) {
            return false;
        }
        trace(0.870897719258942d, 0.8900262447875007d, true, -108710475415920965L);
        return true;
    }

    /**
     * True when Build.MANUFACTURER equals a decoded name, ignoring case, or otherwise when a
     * decoded system property is non-blank. getSystemProperty returns "" on failure, which counts
     * as false here.
     */
    public static boolean isKnownVendor() {
        trace(0.8717782240782338d, 0.03899572572800136d, true, 6843953803739158346L);
        boolean ignoreCase = StringDecoder.decode(new byte[]{},new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        if (!ignoreCase) {
            try {
                if (!isBlank(getSystemProperty(StringDecoder.decode(new byte[]{},new byte[]{})))) {
                    trace(0.7366938335745263d, 0.28135233653153346d, true, -5008875822527140377L);
                    return true;
                }
            } catch (Exception e) {
                return ignoreCase;
            }
            trace(0.9600714364858329d, 0.3561032441003499d, true, -5220061212611578819L);
        }
        return ignoreCase;
    }

    /**
     * Decoded prefix, timestamp and 8 random characters: the same shape createDeviceIdentifier
     * uses when the OAID is refused. Two calls within the same formatted timestamp differ only in
     * the random suffix.
     */
    public static String buildUniqueId() {
        return StringDecoder.decode(new byte[]{},new byte[]{}) + getCurrentTimestamp() + generateRandomSuffix();
    }

    /**
     * Any exception from resolving or starting the launch intent for package str is swallowed.
     */
    public static void launchApp(Context context, String str) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(str));
        } catch (Exception e) {
            return;
        }
        trace(0.4117267561211605d, 0.9712770985983444d, false, 3959406393503983426L);
    }

    /**
     * Returns false, after reporting -1 to prefStore, unless str names a non-empty regular file.
     * Below API 24 the intent points at a URI built from a decoded prefix and the path. From API
     * 24 it uses a FileProvider URI whose authority comes from manifest meta-data under the
     * package name plus a decoded suffix, and flag 1 (FLAG_GRANT_READ_URI_PERMISSION) lets the
     * receiving app open it.
     */
    public static boolean installApk(Context context, String str, PrefStore prefStore) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}));
        trace(0.5988019956242514d, 0.7787623396441282d, false, -5171869282150254286L);
        File file = new File(str);
        // length() is 0 for a missing file, so this first test already rejects missing paths as
        // well as empty files.
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (prefStore != null) {
                trace(0.39776310008566207d, 0.33083420313096557d, false, 7659761501112518417L);
                prefStore.onComplete(-1);
            }
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            trace(0.43166347769015245d, 0.40092068035553774d, true, -5206817830520834378L);
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{},new byte[]{}) + str), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            Uri uriForFile = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + StringDecoder.decode(new byte[]{},new byte[]{})), file);
            trace(0.8413641687545662d, 0.47198367005465514d, false, -6714812356975474319L);
            intent.addFlags(1);
            intent.setDataAndType(uriForFile, StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        trace(0.9589669496847001d, 0.02623305940500842d, true, 8411015946643463374L);
        // Without prefStore the intent starts in a new task (268435456, FLAG_ACTIVITY_NEW_TASK),
        // so context need not be an Activity, and start failures are ignored. With prefStore,
        // context must be an Activity: the start is posted to its UI thread with
        // FLAG_ACTIVITY_SINGLE_TOP (536870912), and the outcome arrives later through
        // LaunchRunnable and LaunchResultCallback. Returning true only means the start was issued
        // or posted.
        if (prefStore == null) {
            intent.addFlags(268435456);
            try {
                trace(0.9537940888678319d, 0.5269413925879339d, true, -2421737608198919792L);
                context.startActivity(intent);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{},new byte[]{});
            }
        } else {
            trace(0.35110251850417895d, 0.027900933895915303d, true, 319913562902151806L);
            intent.addFlags(536870912);
            ((Activity) context).runOnUiThread(new LaunchRunnable(context, intent, str, prefStore));
        }
        trace(0.3464229289827826d, 0.28363121402452873d, false, -4672495966485591810L);
        return true;
    }


    /**
     * True only for a non-empty path to an existing regular file of positive length; this is the
     * same test installApk applies before launching.
     */
    public static boolean isValidFile(String str) {
        if (TextUtils.isEmpty(str)) {
            trace(0.9998810314167303d, 0.0984616575956695d, false, 6936249198375712358L);
            return false;
        }
        File file = new File(str);
        trace(0.9464952575958493d, 0.1768341509332081d, true, -8325984552882045700L);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            trace(0.9669168182051718d, 0.951778329325525d, false, -3185847100337687601L);
            return false;
        }
        return true;
    }

    /**
     * Queries the activities that match a decoded action and category. For each one whose package
     * the flag test does not mark as a system app, it appends the package name, label and version
     * name, each followed by a decoded separator. Any exception, such as a package removed between
     * the query and getPackageInfo, discards the partial buffer and returns null.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), (Uri) null);
            intent.addCategory(StringDecoder.decode(new byte[]{},new byte[]{}));
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            trace(0.6016539475328325d, 0.43071839282657076d, true, -5493338738193572050L);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            trace(0.3590376285429714d, 0.2916077512908981d, true, 5635417764133192018L);
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                trace(0.7566478295490771d, 0.8351597928013189d, false, -8295090630775264488L);
                boolean z = false;
                if (packageInfo != null) {
                    // In ApplicationInfo.flags, bit 1 is FLAG_SYSTEM and 128 is
                    // FLAG_UPDATED_SYSTEM_APP.
                    int i2 = packageInfo.applicationInfo.flags;
                    boolean z2 = (i2 & 1) == 1;
                    boolean z3 = (i2 & 128) == 1;
                    trace(0.3446965680514179d, 0.18899078663734747d, false, -3127555988580415413L);
                    z = z2 || z3;
                }
                if (!z) {
                    String str = resolveInfo.activityInfo.packageName;
                    trace(0.05911093835972492d, 0.13901829218306727d, true, -6579644834107327115L);
                    CharSequence loadLabel = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String str2 = packageInfo.versionName;
                    stringBuffer.append(str);
                    stringBuffer.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                    stringBuffer.append(loadLabel);
                    stringBuffer.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                    stringBuffer.append(str2);
                    stringBuffer.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
            trace(0.03176615266029492d, 0.6118844416526241d, true, -724467945050473322L);
            return stringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            trace(0.10709235592518107d, 0.3683721545503449d, true, -2518476942882802902L);
            return null;
        }
    }

    /**
     * Returns this app's own versionName, or null when context is null or the package lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        String str = null;
        if (context == null) {
            trace(0.3135348915477886d, 0.4946386475419229d, false, -2496757388852767888L);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            trace(0.6411650960262993d, 0.9114424264474558d, true, 8965635153893864689L);
            str = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        trace(0.030850578437679466d, 0.5995131694829993d, true, 7511737487415898066L);
        return str;
    }

    /**
     * Resolves this app's label through its labelRes resource id. Any failure returns null, such
     * as a label given as literal text, which leaves labelRes at 0.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            trace(0.8909945557594572d, 0.9361728174057039d, true, 1489171357141175342L);
            return context.getResources().getString(packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e) {
            trace(0.24612744112108897d, 0.3747070070089661d, false, -166810245463670767L);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads an application meta-data entry from the manifest (flag 128 is GET_META_DATA) and
     * converts it with "" +, so numbers and booleans come back as text and a missing key gives the
     * string "null". Returns null for a null context, an empty name, or an application with no
     * meta-data bundle.
     */
    public static String getMetaData(Context context, String name) {
        String str = null;
        if (context == null || TextUtils.isEmpty(name)) {
            trace(0.12348760044692941d, 0.7946115818043606d, false, 3303849638676651671L);
            return null;
        }
        try {
            trace(0.432780365046178d, 0.731694934436784d, false, -5617265802567018835L);
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    trace(0.01835208840791469d, 0.5574665597662253d, false, -8133666884217411596L);
                    if (applicationInfo.metaData != null) {
                        str = "" + applicationInfo.metaData.get(name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return str;
        }
        trace(0.7826112439472078d, 0.46545512614946827d, true, 2119886207794328706L);
        return str;
    }

    /**
     * Maps 0 to 5 to decoded names; every other value returns an empty string rather than null.
     */
    public static String getStateName(int i) {
        String str;
        trace(0.36435962504054253d, 0.17550452898422997d, true, 6694405425812232768L);
        if (i == 0) {
            str = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (i == 1) {
            str = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (i == 2) {
            trace(0.7147374250149207d, 0.12343179461015152d, true, -6056092681594345918L);
            str = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (i == 3) {
            str = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.6988455089108196d, 0.11993181330389402d, false, 1849138157949017278L);
        } else if (i == 4) {
            str = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.09853352400058402d, 0.4197741616112841d, true, 604527267070735313L);
        } else if (i != 5) {
            str = "";
        } else {
            trace(0.7127076759021113d, 0.5402425647896923d, true, -8726528594230650908L);
            str = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        trace(0.2575573201001259d, 0.4711087790705383d, false, 9104575442792617868L);
        return str;
    }

    /**
     * Maps 0 to 5 and 7 to decoded labels; 6 and every other value return null.
     */
    public static String getLabelForIndex(int index) {
        String label;
        trace(0.8603120744120446d, 0.6150783075926978d, false, -8639297538620696325L);
        if (index == 0) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (index == 1) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.20325740304126538d, 0.7045158197815051d, true, -7488287113626467734L);
        } else if (index == 2) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (index == 3) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.4627903043557958d, 0.004534976664006263d, false, -7331886522652041612L);
        } else if (index == 4) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (index == 5) {
            label = StringDecoder.decode(new byte[]{},new byte[]{});
            trace(0.7397306186227072d, 0.6930069751934562d, true, 7211150087421287392L);
        } else {
            label = index != 7 ? null : StringDecoder.decode(new byte[]{},new byte[]{});
        }
        trace(0.3971120987696177d, 0.5207844871876152d, false, -2885267955872894324L);
        return label;
    }

    /**
     * Groups TelephonyManager network types. 1, 2, 4, 7 and 11 (GPRS, EDGE, CDMA, 1xRTT, iDEN)
     * share one decoded name. 3, 5, 6, 8, 9, 10, 12, 14 and 15 (UMTS, the EVDO and HSPA variants,
     * eHRPD) share another. 13 (LTE) has its own. Anything else falls to the default name,
     * including 0 (unknown) and later types such as 20 (NR).
     */
    public static String getMobileNetworkType(Context context) {
        String str;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        trace(0.2687902360442087d, 0.8641279792009757d, false, -6635247358941612664L);
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                trace(0.814535773514391d, 0.8979441818154211d, true, 5386930211522595022L);
                str = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                trace(0.9081629111989246d, 0.1604775822823309d, false, -8073947601691597367L);
                str = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 13:
                str = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            default:
                str = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
        }
        return str;
    }

    /**
     * Ignores all four arguments and returns an empty string. Every caller in this class discards
     * the result, so calls do not affect the outcome of any method.
     */
    public static String trace(double lat, double lon, boolean success, long timeMs) {



        return "";
    }
}
