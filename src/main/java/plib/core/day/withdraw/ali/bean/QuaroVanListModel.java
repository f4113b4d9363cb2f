/*
 * Gson-mapped day list that QuaroVanDialog reads from the Serializable "quaroVan" Intent extra.
 * currentDay is 1-based.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuaroVanListModel implements Serializable {

    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    @SerializedName("list")
    public List<QuaroVanItemModel> list;

}
