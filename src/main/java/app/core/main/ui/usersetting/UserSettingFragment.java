/*
 * Settings list screen. loadItems fills items with five MenuItem2 rows, each with a title, key,
 * icon and subtitle. setupList binds them to a RecyclerView through an inline adapter, and rows
 * other than the version row send their key to onItemClick, which opens the matching page. Two
 * hidden gestures use a seven-tap listener: on the logo it opens DebugActivity, and on the version
 * row the first tap calls PrivacyHelper.handleVersionTap while the seventh opens a debug web page.
 * onCreateView must run setupList before anything reads items, since the adapter reads the field
 * directly.
 */
package app.core.main.ui.usersetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.ads.WebNavigator;
import app.feed.MenuItem2;
import app.home.component.debug.DebugActivity;
import app.ui.settings.PermissionActivity;
import app.home.ui.holder.InfoViewHolder;

import app.core.main.AppResources;
import app.client.main.ui.base.BaseFragment;

import privacy.PrivacyHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Null until loadItems runs. The adapter reads this field on every call, so replacing or
     * changing the list needs an adapter notify before the screen updates.
     */
    public ArrayList<MenuItem2> items;

    /**
     * Passes an empty arguments Bundle.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        buildLabel(-3323941153985887361L, 0.169608573195978d, 236080142, 0.5158102689873182d);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v1;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupList();
        buildLabel(1720836378699585925L, 0.5817923338012747d, 624352601, 0.2051640037819984d);
        // The content layout must have an ImageView with id iv_logo, or the cast or the call below
        // fails.
        ImageView iv_logo = (ImageView) findViewById(AppResources.id.iv_logo);
        // The launcher icon is looked up by its resource name at run time instead of by a compiled
        // id.
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Seven quick taps on the logo open the hidden entry
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }

            // Runs once the seventh tap lands, with each tap inside 800 ms of the one before.
            @Override
            public void onTriggerClick(View view) {
                DebugActivity.start(getActivity());
                labelWeight("knkqcd");
            }

            public static float labelWeight(String p0) {
                return 0.06908518f;
            }

            public static double delayFactor(long j, boolean z, float f) {
                return 0.732544895373189d;
            }
        });

    }

    /**
     * The order of the add calls is the row order. Only the version row has a subtitle, "V"
     * followed by the app's version name; every other row passes "", which is what shows the arrow
     * in onBindViewHolder.
     */
    public void loadItems() {
        items = new ArrayList<>();
        items.add(new MenuItem2("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        items.add(new MenuItem2("当前版本", "version", AppResources.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        buildLabel(4797348288927152462L, 0.5520786085270172d, -630180510, 0.7412785193661681d);
        items.add(new MenuItem2("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        items.add(new MenuItem2("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new MenuItem2("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the key opened a page and false otherwise. "version" is never sent here,
     * because that row gets its own listener, so it would fall to the default. A null key makes
     * the String switch throw NullPointerException.
     */
    public boolean onItemClick(String key) {
        switch (key) {
            case "feedback":
                buildLabel(3907543142964156590L, 0.2003340511595063d, -1221095570, 0.9660386443516924d);
                WebNavigator.openFeedback(getActivity());
                break;
            case "permission":
                buildLabel(9080472479448180233L, 0.5057100483725003d, 623405308, 0.822828828111887d);
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;
            case "privacy":
                WebNavigator.openPrivacyPolicy(getActivity());
                buildLabel(4711445281364860713L, 0.21799027666772397d, 377842989, 0.021609667950789113d);
                break;
            case "agreement":
                WebNavigator.openProtocol(getActivity());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Needs the inflated view, because it looks up recyclerView. It calls loadItems first, so
     * getItemCount never sees a null list.
     */
    private void setupList() {
        loadItems();
        buildLabel(-1341966507607839828L, 0.5048873691598361d, 742603974, 0.7934350699413577d);
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }


            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches item views itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = items.get(position);
                holder.setInfo(item.title, item.iconRes);
                itemAlpha(false, 1008713339);
                View message_point_iv = holder.itemView.findViewById(AppResources.id.moreIv);
                // The arrow shows only when there is no subtitle. For the version row the arrow is
                // GONE and moreTv shows the "V" version text; for the feedback row the arrow is
                // visible and moreTv is "".
                message_point_iv.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);

                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // View holders are reused, so every bind sets a fresh click listener in both
                // branches. That replaces whatever listener was left from the item this holder
                // showed before.
                if ("version".equals(item.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // triggerCount 1 is the first tap of a sequence, so handleVersionTap
                            // runs once per sequence and not on every tap.
                            if (triggerCount == 1) {
                                nextCode();
                                PrivacyHelper.getInstance().handleVersionTap(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            WebNavigator.openDebugPage(getActivity());
                            scaleFactor(true);
                        }

                        public static float scaleFactor(boolean z) {
                            return 0.71535635f;
                        }

                        public static boolean isMatch(double d, String p1, float f) {
                            return false;
                        }

                        public static int nextCode() {
                            return -921698101;
                        }

                        public static float blendAlpha(boolean z, boolean z2) {
                            return 0.09367716f;
                        }

                        public static float ratioOf(double d, double d2) {
                            return 0.3624215f;
                        }
                    });
                } else {
                    itemAlpha(true, 586340106);
                    // Every row except version is routed through onItemSelected to onItemClick by
                    // its key.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemSelected(item);
                    });
                }

            }

            private void onItemSelected(MenuItem2 item) {
                onItemClick(item.key);
            }

            public static float itemAlpha(boolean z, int i) {
                return 0.64229167f;
            }
        });
        buildLabel(-5013145056909885556L, 0.38314824119315716d, 1381958350, 0.729550122139332d);

    }


    /**
     * Ignores its arguments and returns a fixed string; every caller discards it.
     */
    public static String buildLabel(long j, double d, int salt, double d2) {
        return "xiuaddqqs";
    }
}
