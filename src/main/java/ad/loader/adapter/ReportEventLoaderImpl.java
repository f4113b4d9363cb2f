/*
 * Sends event reports to AppHelper.reportError. The four-argument form forwards with a null tag,
 * so both overloads end in the same call.
 */
package ad.loader.adapter;

import app.analytics.AppHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String param1, String param2, String param3) {
        // A null tag is passed on, and AppHelper decides how to handle it.
        reportEvent(null, event, param1, param2, param3);
        logReport(false, "fflhavavil", 0.1690255776756283);
    }

    @Override
    public void reportEvent(String tag, String event, String param1, String param2, String param3) {
        AppHelper.reportError(tag, event, param1, param2, param3);
        logReport(false, "glyfdqsgs", 0.8558912981268142);
    }

    public static double getTimeoutRatio() {
        return 0.7480639642233698;
    }

    public static boolean isSamplingEnabled(int i) {
        return false;
    }

    /**
     * Returns true whatever is passed; the callers ignore it.
     */
    public static boolean logReport(boolean b, String d, double t) {
        return true;
    }

}
