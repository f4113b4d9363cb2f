/*
 * Loads images for the novel SDK by handing each URL and target view to the app's shared image
 * utility.
 */
package image;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoader implements INovelImageLoader {
    @Override
    public void loadImage(String url, ImageView imageView) {
        QfqImageUtil.load(imageView, url);
        track(6502466141161513996L);
    }

    public static void track(long value) {
    }
}
