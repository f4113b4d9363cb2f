package app.report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import app.report.service.ReportService;
import app.report.service.ReportServiceFactory;

import app.report.model.ReportConverter;
import app.report.model.ReportRequestInfo;
import app.report.model.ReportResponse;

/**
 * 数据上报客户端实现类
 * 
 * 适配器类，实现 app.report.DataReporter 接口
 * 内部调用 ReportService 完成数据上报
 */
public class ReportClient implements DataReporter {

    /**
     * Both are created by the first successful getInstance call. Every later call shares that one
     * service.
     */
    public static DataReporter instance;
    public static ReportService reportService;

    /**
     * 获取单例实例
     * 
     * @param context 上下文，为 null 时返回 null
     * @param userId 用于初始化上报服务
     * @return DataReporter 实例
     */
    public static DataReporter getInstance(Context context, String userId) {
        // A null context returns null instead of an instance, and nothing is created.
        if (context == null){return null;}
        // Only the first call's context and userId build the service. userId values from later
        // calls are ignored.
        if (instance == null ) {
            reportService = ReportServiceFactory.create(context, userId);
            instance = new ReportClient();

        }
        return instance;

    }

    /**
     * 数据收集
     * 
     * 委托给 ReportService 处理
     * 
     * @param batchData 待收集的数据
     * @return ReportService 的处理结果
     * @throws JSONException JSON解析异常
     */
    @Override
    public boolean logCollect(String batchData) throws JSONException {
        // This uses the static service, so getInstance must have returned an instance before this
        // is called.
        return reportService.logCollect(batchData);
    }

    /**
     * 发送单个上报请求
     * 
     * 委托给 ReportService 处理
     * 
     * @param requestInfo 上报请求信息
     * @return 上报响应信息
     * @throws InterruptedException 中断异常
     */
    @Override
    public ReportResponse sendRequest(ReportRequestInfo requestInfo) throws InterruptedException {
        // 将请求模型转换为 SDK 的请求模型
        DataReportRequest sdkRequest = ReportConverter.toDataRequest(requestInfo);
        
        // 调用 ReportService 处理，并将 SDK 的响应模型转换回来
        return ReportConverter.toResponse(reportService.sendReport(sdkRequest));
    }
}
