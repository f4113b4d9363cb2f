package app.report.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Makes the report service for a user. The report server is not rebuilt, so the service keeps
 * collected batches on the device (preferences "report_service", one JSON array per user) and
 * answers every report request as not accepted ("SERVICE_UNAVAILABLE").
 */
public final class ReportServiceFactory {

    static final String PREFS_NAME = "report_service";
    static final String RESULT_UNAVAILABLE = "SERVICE_UNAVAILABLE";

    private ReportServiceFactory() {
    }

    public static ReportService create(Context context, String userId) {
        return new LocalReportService(context.getApplicationContext(), userId == null ? "" : userId);
    }

    private static final class LocalReportService implements ReportService {
        private final SharedPreferences prefs;
        private final String key;

        LocalReportService(Context context, String userId) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            key = "batches_" + userId;
        }

        /** Empty batches are refused (false); others are appended to the user's stored list. */
        @Override
        public synchronized boolean logCollect(String batchData) throws JSONException {
            if (TextUtils.isEmpty(batchData)) {
                return false;
            }
            JSONArray batches = new JSONArray(prefs.getString(key, "[]"));
            batches.put(batchData);
            return prefs.edit().putString(key, batches.toString()).commit();
        }

        @Override
        public DataReportResult sendReport(DataReportRequest request) {
            DataReportResult result = new DataReportResult();
            result.success = false;
            result.resultCode = RESULT_UNAVAILABLE;
            return result;
        }
    }
}
