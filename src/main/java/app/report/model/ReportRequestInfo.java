package app.report.model;

import java.util.Map;

/**
 * One report request as app.report.DataReporter.sendRequest takes it: platform, protocol version,
 * business type, and the business and device data.
 */
public class ReportRequestInfo {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
