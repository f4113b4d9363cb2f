/*
 * Stand-in for the Alipay security SDK's DataReportResult (com.alipay.tscenter; the report service
 * is not rebuilt): the plain result model that app/report converts back into its own response.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.io.Serializable;
import java.util.Map;

public class DataReportResult implements Serializable {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
