package app.report.model;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Converts between app.report's request/response models and the report service's own models. */
public final class ReportConverter {

    private ReportConverter() {
    }

    /** Null in, null out. */
    public static DataReportRequest toDataRequest(ReportRequestInfo info) {
        if (info == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.os = info.os;
        request.rpcVersion = info.rpcVersion;
        request.bizType = info.bizType;
        request.bizData = info.bizData;
        request.deviceData = info.deviceData;
        return request;
    }

    /** Null in, null out. */
    public static ReportResponse toResponse(DataReportResult result) {
        if (result == null) {
            return null;
        }
        ReportResponse response = new ReportResponse();
        response.success = result.success;
        response.resultCode = result.resultCode;
        response.resultData = result.resultData;
        return response;
    }
}
