package app.report.service;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/** The report service behind app.report.ReportClient: log collection and single report requests. */
public interface ReportService {

    boolean logCollect(String batchData) throws JSONException;

    DataReportResult sendReport(DataReportRequest request);
}
