package app.oaid;

/**
 * OAID 获取回调接口
 * <p>
 * 获取结果通过此回调返回。
 * </p>
 */
public interface OaidCallback {

    /**
     * OAID 获取成功
     *
     * @param oaid 获取到的 OAID
     */
    void onOAIDGetComplete(String oaid);

    /**
     * OAID 获取失败
     *
     * @param error 失败时的异常
     */
    void onOAIDGetError(Exception error);
}
