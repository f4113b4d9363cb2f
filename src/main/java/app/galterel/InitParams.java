package app.galterel;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import csjconfig.SdkConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Filled by ContentSdkInitializer.applyConfig, where debug receives the isDebug given to init() and
 * novelListener stays unset.
 */
public class InitParams {

    public boolean debug;

    public QfqSdkInfo sdkInfo;

    // 穿山甲的配置文件类
    public SdkConfig2 config;

    /**
     * 穿山甲内容SDK初始化回调
     */
    public DPSdkConfig.InitListener initListener;
    /**
     * 小说SDK初始化回调
     */
    public INovelInitListener novelListener;
}
