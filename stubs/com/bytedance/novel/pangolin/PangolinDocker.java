/* Stand-in for the novel SDK (not served; content service not rebuilt): the docker that carries the configuration into NovelSDK.attach. */
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    private final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }

    public NovelConfig getConfig() {
        return config;
    }
}
