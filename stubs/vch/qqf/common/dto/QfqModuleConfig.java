// Stand-in for the maker's common SDK (vch.qqf.common), not served: the config of one main-shell tab module.
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab: its module name, title, page url, icons and colours, and the free-form ext
 * map. action 1 means a tap runs the module without switching to its tab.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private Map<String, Object> ext;
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    /** The tab's position in the bar, set when the bar is built. */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
