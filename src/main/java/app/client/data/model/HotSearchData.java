/*
 * Serializable container for hot-search data: a list of labelled groups, each with a label string,
 * a numeric id and its own list of ApiResponse.Show items. The label getter rewrites known labels
 * into display titles as it reads them, while the stored label stays unchanged. So setLabel
 * followed by getLabel can return a different string, and serializing the object keeps the
 * original label.
 */
package app.client.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 搜索热门等数据
 */
public class HotSearchData implements Serializable {


    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One labelled group. As a static nested Serializable class, it can be created and serialized
     * without a HotSearchData instance.
     */
    public static class ListBeanX implements Serializable{

        private String label;
        private int labelid;
        private List<ApiResponse.Show> list;

        public String getLabel() {
            // A null label skips the mapping, and the final return hands back null.
            if(label!=null){
                markLabel(-4267137771150729971L,-3037386320114156714L,-1927780308);
                String strTemp = label;
                // Nine exact, case-sensitive matches are mapped; for example, a stored "风景" is
                // returned as "最美风景". Any other text reaches the default branch and comes back as
                // stored, so adding a label means adding a case here.
                switch (strTemp) {
                    case "动画":
                        return "热门动画";
                    case "影视":
                        return "影视明星";
                    //搞笑
                    case "搞笑":
                        markLabel(-6392330325494598953L,5231184393193545560L,-636715261);
                        return "搞笑有趣";
                    //名星
                    case "明星":
                        markLabel(-1233788119961680431L,8601801866241818986L,633843498);
                        return "网红小姐姐";
                    case "热门":
                        return "来电热搜榜";
                    case "网红":
                        return "网红明星";
                    //萌宠
                    case "萌宠":
                        return "搞笑萌宠";
                    case "酷炫":
                        return "超炫画质";
                    //风景
                    case "风景":
                        markLabel(6514592703482018196L,-8741654265730638734L,648019312);
                        return "最美风景";
                    default:
                        break;
                }
            }
            return label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ApiResponse.Show> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            markLabel(-5813018644480320327L,-1081088620652891788L,130445687);
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public void setList(List<ApiResponse.Show> list) {
            this.list = list;
            markLabel(5700705946394788062L,-4404945882703961171L,-427887256);
        }

        public static  void markLabel(final long first, final long second, final int extra)
        {
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getVersionCode() {
        return -1777136792;
    }

    public static String getDefaultKey() {
        return "glcq";
    }

}
