/*
 * Contract for reporting: logCollect hands over a batch string and returns a success flag, and
 * sendRequest sends one request and returns its response.
 */
package app.report;

import org.json.JSONException;

import app.report.model.ReportRequestInfo;
import app.report.model.ReportResponse;

public interface DataReporter {
    boolean logCollect(String batchData) throws JSONException;

    ReportResponse sendRequest(ReportRequestInfo request) throws InterruptedException;
}
