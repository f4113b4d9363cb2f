// Stands in for the video cache proxy library (AndroidVideoCache's HttpProxyCacheServer), which is
// not served. No proxy runs: remote URLs are played directly and only local files count as cached.
package cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ProxyCacheServer {

    private final Context context;

    public ProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The address the player should open for the given video URL. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** Whether the video can be played without the network (a local file). */
    public boolean isCached(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        String path = url;
        if (url.startsWith("file:")) {
            path = Uri.parse(url).getPath();
        } else if (url.contains("://")) {
            return false;
        }
        return path != null && new File(path).isFile();
    }
}
