/* Stand-in for the novel SDK (not served; content service not rebuilt): the host's image loader the SDK draws covers with. */
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String url, ImageView imageView);
}
