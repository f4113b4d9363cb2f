/* Stand-in for the DP content SDK (not served; content service not rebuilt): a drama of the catalogue (drama_catalogue.json). */
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    /** number of episodes */
    public int total;
    /** episode the viewer is at (1-based) */
    public int current = 1;
    /** 0 = finished, 1 = running */
    public int status;
    public String type;
    public String desc;

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title='" + title + "', total=" + total + ", current=" + current + '}';
    }
}
