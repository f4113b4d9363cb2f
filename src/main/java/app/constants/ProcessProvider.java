package app.constants;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running app processes through the android-processes library (used up to API 23).
 */
public class ProcessProvider {

    public static List<AndroidAppProcess> getRunningProcesses() {
        try {
            return AndroidProcesses.getRunningAppProcesses();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
