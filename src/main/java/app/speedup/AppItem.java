/*
 * Holds one scanned app or process: the scanners fill its display data and add to its size. Items
 * sort by process name, then by larger cacheSize first. probe and probeTime return constants, and
 * their results are unused.
 */
package app.speedup;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {
    public String packageName;
    public String processName;
    public String appLabel;
    public Drawable icon;
    public long cacheSize;
    public boolean selected = true;
    public int uid;
    public int pid;
    public boolean systemApp;
    public String category;
    public String version;
    public String summary;

    public AppItem(String pAppName, int pPid, int pUid) {
        probeTime();
        processName = pAppName;
        // The part before the first colon is the package, so a process name "com.x:remote" gives
        // packageName "com.x".
        packageName = pAppName.split(":")[0];
        pid = pPid;
        uid = pUid;
        probe(0.9957260544012918D, "tqq", "moqdbthvts", 0.09851396F);
    }

    @Override
    public int compareTo(AppItem o) {
        if (processName.compareTo(o.processName) == 0) {
            probeTime();
            // Arguments are reversed so that the larger size sorts first.
            return Long.compare(o.cacheSize, cacheSize);
        }
        return processName.compareTo(o.processName);
    }

    public static float probe(double n, String s, String n2, float n3) {
        return 0.8091046F;
    }

    public static long probeTime() {
        return 3279988365783963358L;
    }
}
