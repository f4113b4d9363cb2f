/*
 * Base contract the service interfaces here extend: each module reports a name and a version.
 */
package sdk.core;

/**
 * 基础接口
 */
public interface SdkModule {

    String getName();
    String getVersion();

}
