/* Stand-in for the novel SDK (not served; content service not rebuilt): told the result of the SDK start. */
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitResult(boolean success);
}
