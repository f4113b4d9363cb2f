/* Stand-in for the novel SDK (not served; content service not rebuilt): the ad settings of a book; no ads are served, so it carries none. */
package com.bytedance.novel.ad;

public class AdConfig {
    public boolean adFree = true;
}
