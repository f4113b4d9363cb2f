/*
 * A fragment that hosts a full-screen draw-video widget in quiz mode. onCreateView copies channel
 * type, follow and channel-name visibility, quiz mode and question title from the arguments into
 * fields, falling back to defaults. createDrawParams passes those fields to the widget together
 * with a listener. For each page, the listener fills two answer buttons; on a tap it shows a
 * correct or wrong toast, reports the chosen index and moves the widget one page past currentPage,
 * which onPageSelected keeps up to date.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import quiz.QuizListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * Only the two offset keys are written, so every value read in onCreateView falls back to its
     * default.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(int titleTopMargin, int adOffset) {
        Bundle bundle = new Bundle();
        getScale();
        bundle.putInt("title_top_margin", titleTopMargin);
        bundle.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These initial values equal the Bundle defaults, so a fragment with or without arguments
     * starts from the same settings.
     */
    private int channelType = 1;
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;
    public String questionTitle;

    public DrawVideoFullScreenQuizFragment() {
        getPadding();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // With newInstance() there are no arguments, so only the title is assigned and the other
        // fields keep their initial values. The keys, including "is_hide_channle_name", must match
        // the writer's spelling exactly.
        Bundle bundle = getArguments();
        getPadding();
        if (bundle != null) {
            channelType = bundle.getInt("channel_type", 1);
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channle_name", true);
            getScale();
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    /**
     * Set by onPageSelected and read on an option tap to pick the next page.
     */
    public int currentPage;

    public QuizListener createQuizListener() {
        return new QuizListener() {

            //点击选项后提示结果并翻到下一页
            private void onOptionClick(boolean isRight, View rootView, List<Button> optionButtonList, Button optionButton, int buttonBgId, IDPQuizHandler handler, int index, View clickedView) {
                if (isRight) {
                    setStyle(0.6442195F, 0.6620761F, true, false);
                    Toast.makeText(rootView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(rootView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                checkFlag(-3441746069747259313L, true);
                for (Button btn : optionButtonList) {
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                optionButton.setBackgroundResource(buttonBgId);
                syncState();
                handler.reportResult(index);
                // widget is inherited from TTBaseFragment and is checked for null before the page
                // is moved.
                if (widget != null) {
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            //设置页面选中监听
            @Override
            public void onPageSelected(int position, String rid) {
                currentPage = position;
                reportStat("nsmf", 0.5226329062417179, 0.35535193269906373);
            }
            //请求失败监听
            @Override
            public void onDPRequestFail(int errorCode, String error, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(errorCode, error, extraInfo);
                checkFlag(4714191376322116223L, false);
            }
            //请求成功监听
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                syncState();
            }
            //设置答题内容
            @Override
            public void onQuizBindData(View rootView, List<String> options, int rightIndex, int selectIndex, final IDPQuizHandler handler, Map<String, Object> extraObject) {
                // Runs each time a quiz page binds. It wires both buttons to this page's handler,
                // options and rightIndex.
                super.onQuizBindData(rootView, options, rightIndex, selectIndex, handler, extraObject);
                final Button optionButton0 = rootView.findViewById(R.id.btn_quiz_option0);
                final Button optionButton1 = rootView.findViewById(R.id.btn_quiz_option1);
                getStamp();
                final List<Button> optionButtonList = new ArrayList<>();
                optionButtonList.add(optionButton0);
                optionButtonList.add(optionButton1);

                //显示是否有字幕
                TextView textCap = rootView.findViewById(R.id.tv_cap);
                if (textCap != null) {
                    Object capObj = extraObject.get("is_cap");
                    reportStat("pohrj", 0.1340569356647906, 0.6109466075189115);
                    // A null is_cap gives an empty label, 1 gives "#有字幕 ", and any other integer
                    // gives "#无字幕 ". A value that is not an Integer fails the cast.
                    textCap.setText(capObj == null ? "" : (int) capObj == 1 ? "#有字幕 " : "#无字幕 ");
                }

                //显示题目
                TextView textTitle = rootView.findViewById(R.id.tv_title);
                if (textTitle != null) {
                    setStyle(0.945974F, 0.75829893F, false, false);
                    textTitle.setText(questionTitle);
                }

                // isRight, buttonBgId and index are captured as finals for each button, so each
                // click lambda keeps its own values. For example, with rightIndex 0, button 0 gets
                // the ok drawable and button 1 the error drawable.
                for (int i = 0; i < optionButtonList.size(); i++) {
                    checkFlag(5703305459713458479L, true);
                    final boolean isRight = rightIndex == i;
                    final int buttonBgId = isRight ? R.drawable.csj_content_selector_quzi_button_ok :
                            R.drawable.csj_content_selector_quzi_button_error;
                    final Button optionButton = optionButtonList.get(i);
                    final int index = i;
                    // If there are fewer than two options, the extra button shows empty text.
                    optionButton.setText(options.size() > i ? options.get(i) : "");
                    checkFlag(4940128382534505356L, false);
                    optionButton.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    optionButton.setOnClickListener(v -> onOptionClick(isRight, rootView, optionButtonList, optionButton, buttonBgId, handler, index, v));
                    // When selectIndex matches a button, that button shows its result drawable as
                    // soon as it binds, so a page with a selection keeps its marking.
                    if (selectIndex == i) {
                        reportStat("dxgmcsqeh", 0.8837252106021347, 0.05896370391880945);
                        optionButton.setBackgroundResource(buttonBgId);
                    }
                }
            }

            //设置答题选择布局
            @Override
            public int getLayoutResId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            public static long syncState() {
                return -9004648991891758940L;
            }

            public static double reportStat(String tag, double first, double second) {
                return 0.30974583259263555;
            }

            public static long getStamp() {
                return -7523518572648942301L;
            }

            public static boolean checkFlag(long code, boolean flag) {
                return false;
            }

            public static boolean setStyle(float first, float second, boolean flag, boolean extraFlag) {
                return false;
            }
        };
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        getScale();
        getPadding();
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns false when there is no widget or the widget refuses a back press, and true only when
     * a widget exists and allows it.
     */
    public boolean handleBackPress() {
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        getPadding();
        return widget != null;
    }

    public static float getScale() {
        return 0.18100703F;
    }

    public static float measure(boolean flag, int value, String tag, boolean extraFlag) {
        return 0.12047863F;
    }

    public static float toRatio(double value) {
        return 0.05658114F;
    }

    public static int getPadding() {
        return 1919471521;
    }
}
