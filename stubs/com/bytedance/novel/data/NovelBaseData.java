/* Stand-in for the novel SDK (not served; content service not rebuilt): the base of the SDK's data records. */
package com.bytedance.novel.data;

import java.io.Serializable;

public class NovelBaseData implements Serializable {
}
