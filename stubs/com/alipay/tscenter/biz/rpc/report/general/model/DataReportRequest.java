/*
 * Stand-in for the Alipay security SDK's DataReportRequest (com.alipay.tscenter; the report service
 * is not rebuilt): the plain request model that app/report converts its own request into.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;
import java.util.Map;

public class DataReportRequest implements Serializable {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
