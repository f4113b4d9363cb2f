package app.report.model;

import java.util.Map;

/** The answer to a report request: whether it was accepted, its result code and any result data. */
public class ReportResponse {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
