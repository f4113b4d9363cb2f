package app.oaid;

/**
 * OAID 数据源接口
 * <p>
 * 定义 OAID 获取的统一调用方式。
 * </p>
 */
public interface OaidSource {

    /**
     * 判断当前设备是否支持 OAID 获取
     *
     * @return true 表示支持 OAID 获取，false 表示不支持
     */
    boolean isSupported();

    /**
     * 请求获取 OAID
     *
     * @param callback 结果回调，成功时通过 {@link OaidCallback#onOAIDGetComplete(String)} 返回，
     *                 失败时通过 {@link OaidCallback#onOAIDGetError(Exception)} 返回异常信息
     */
    void requestOaid(OaidCallback callback);
}
