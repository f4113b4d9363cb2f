/*
 * Shows the privacy agreement screen and hands the user's choice back to the launching activity as
 * an activity result under REQUEST_CODE. launchIfNotAgreed starts it only while no agreement is
 * stored, and launchDisagreePage opens it directly on the second confirmation page through the
 * SHOW_DISAGREE extra. onCreate builds the main page text with tappable links. Rejecting there
 * either counts as agreement, when the splash config makes agreement optional, or switches the
 * same activity to the confirmation page. The code closes the screen only through
 * finishWithResult, which stores the agreement flag and notifies QfqBaseInitializer only on
 * RESULT_OK.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.home.AppResources.id;
import app.home.AppResources.layout;
import app.home.AppResources.string;
import app.home.init.LoginManager;

import app.ads.ActivityHelper;
import app.ads.WebNavigator;
import app.ads.ToastUtil;
import app.device3.StatusBarUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私协议页
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference flag that finishWithResult sets to true on RESULT_OK, resetPrivacyState sets back
     * to false, and hasShownPrivacy reads. Despite its name, it records agreement, not merely that
     * the screen appeared.
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra set by launchDisagreePage. When it is true, onCreate skips the main page and
     * opens straight on the confirmation page.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";

    /**
     * Request code shared by both static launchers, so the caller gets RESULT_OK or
     * RESULT_CANCELED from this screen under one code.
     */
    public static final int REQUEST_CODE = 70;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;

    private TextView positiveButton;
    private TextView negativeButton;

    /**
     * privacyCheckBox sits on the main page and secondCheckBox on the confirmation page; each is
     * reset to unticked when its page is built.
     */
    private CheckBox privacyCheckBox;
    private CheckBox secondCheckBox;
    /**
     * Read once in onCreate from the login config. It decides whether the checkboxes are shown and
     * whether agreeing needs a tick.
     */
    private boolean privacyCheckRequired;

    public static float getSpacingRatio(int factor, String prefix, String suffix, double bias) {
        return 0.2859478f;
    }

    public static String getLogTag() {
        return "ajyyl";
    }

    public static void placeholderAction() {
    }

    /**
     * Returns true when agreement is already stored, so the caller can continue at once. Otherwise
     * it starts this screen for a result and returns false, meaning the caller must wait for that
     * result. A null activity also returns false, without launching anything.
     */
    public static boolean launchIfNotAgreed(Activity activity) {
        if (activity == null) {
            getLogTag();
            return false;
        }
        // Reads through the application context, just as finishWithResult writes through it.
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        } else {
            getLogTag();
            ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            // Fades this screen in over the caller instead of using the default transition.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        placeholderAction();

        super.onCreate(savedInstanceState);
        setContentView(layout.activity_qfq_privacy);
        headerImage = findViewById(id.iv_header);
        getLogTag();
        // The main page hides the header image and the title and shows only the content text, the
        // buttons and, when required, the checkbox.
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(id.tv_content);

        positiveButton = findViewById(id.tv_positive);
        negativeButton = findViewById(id.tv_negative);

        getLogTag();
        privacyCheckBox = findViewById(id.cb_privacy);
        // Starts unticked so that consent needs an explicit tap.
        privacyCheckBox.setChecked(false);
        // Must be read before the SHOW_DISAGREE branch below. showDisagreePage and onAgreeClick
        // depend on it, and the early return would otherwise leave it at false.
        privacyCheckRequired = LoginManager.getInstance().getConfig().isPrivacyRequired();
        getFadeAlpha(1332818022, "vanyoi", true);

        // Opening on the confirmation page returns early, so in that case the main page text and
        // its button listeners are never set up.
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            showDisagreePage();
            return;
        }

        // 生成隐私协议内容
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        placeholderAction();
        // The text is a heading, three numbered points and a closing sentence, with each separated
        // by a 4dp spacer line from appendNewline.
        spannableBuilder.append("本隐私政策将向您说明:\n");
        appendNewline(spannableBuilder);
        spannableBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        getLogTag();
        appendNewline(spannableBuilder);
        spannableBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(spannableBuilder);
        spannableBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        placeholderAction();
        appendNewline(spannableBuilder);

        // This closing sentence must stay the last text appended, because the two link spans below
        // find the bracketed titles by counting back from the end of the builder.
        spannableBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // 设置加粗的标题片段
        spannableBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Range 0 to 12 covers the 11-character heading plus its newline, which together get the
        // 16dp size, near-black colour and bold.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 隐私协议链接点击事件
        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // The base class sets the blue link colour; underline is then switched off here as
                // well.
                super.updateDrawState(textPaint);
                mixKey(-937991776, "snguvqnha", -2724458409697875417L);
                textPaint.setUnderlineText(false);
            }

            public static double computeWeight(int factor, String key, double bias) {
                return 0.2632817148781179;
            }

            public static float parseAlpha(String value) {
                return 0.48140013F;
            }

            public static void record(String key, int count, float ratio, long stamp) {
            }

            public static long toSeed(float value) {
                return -2214908357304780564L;
            }

            public static long mixKey(int factor, String key, long seed) {
                return -7868535014763176872L;
            }
        };
        placeholderAction();
        // The closing sentence is 46 characters long, so length-38 to length-32 selects its six
        // characters 《隐私政策》, brackets included. Any edit to that sentence shifts these offsets.
        spannableBuilder.setSpan(privacySpan, spannableBuilder.length() - 38, spannableBuilder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan userServiceSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the user service agreement page rather than the privacy policy.
                WebNavigator.openProtocol(PrivacyActivity.this);
                ratioOf(1647685828658022605L, -4602436317781053034L);
            }

            public static double ratioOf(long first, long second) {
                return 0.7784413402621578;
            }
        };
        getSpacingRatio(261372197, "qlh", "cvinyk", 0.9413378055282805d);
        // Length-31 to length-23 selects the eight characters 《用户服务协议》, ending just before the
        // full stop that follows them.
        spannableBuilder.setSpan(userServiceSpan, spannableBuilder.length() - 31, spannableBuilder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Set over the whole text with a higher priority, so it is applied first and the 16dp
        // heading size and the 4dp spacing lines still take effect over it.
        spannableBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT));

        // 设置隐私协议内容
        contentView.setText(spannableBuilder);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links render but do
        // nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // The button labels are spannables only to set their size: 18dp for agree and 15dp for
        // reject.
        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(agreeBuilder);

        SpannableStringBuilder rejectBuilder = new SpannableStringBuilder("拒绝");
        rejectBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, rejectBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getLogTag();
        negativeButton.setText(rejectBuilder);
        // These are the main page's agree and reject buttons. Reject does not always refuse; see
        // handleAgreementCheck.
        positiveButton.setOnClickListener(this::onPositiveClick);
        negativeButton.setOnClickListener(this::onNegativeClick);
        getFadeAlpha(-1614572885, "aio", true);

        // The checkbox gets its own linked label only when it is shown.
        if (privacyCheckRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            applyPrivacyLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * When a tick is required and missing, a toast asks for it and the screen stays open.
     * Otherwise the agreement is stored and the screen closes with RESULT_OK.
     */
    private void onPositiveClick(View view) {
        if (privacyCheckRequired) {
            getSpacingRatio(-64467380, "ryijkol", "oxq", 0.09826671869849901d);
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            placeholderAction();
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Rejecting on the main page defers to handleAgreementCheck, which either accepts anyway or
     * shows the confirmation page.
     */
    private void onNegativeClick(View view) {
        handleAgreementCheck();
    }

    /**
     * 恢复隐私政策同意状态
     */
    public static void resetPrivacyState(Context context) {
        // With the flag false, hasShownPrivacy returns false and the next launchIfNotAgreed shows
        // this screen again.
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
        placeholderAction();
    }

    /**
     * Only a non-null config with mustAgreeProtocol false lets a reject pass, and in that case
     * finishWithResult still stores the agreement flag. A missing config is treated as mandatory
     * and leads to the confirmation page.
     */
    private void handleAgreementCheck() {
        // 不允许拒绝协议的话，直接进入app
        SplashConfig config = SplashManager.getInstance().getSplashConfig();
        placeholderAction();
        if (config != null && !config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }
        getLogTag();
        showDisagreePage();
    }

    /**
     * 拒绝协议后的二次确认页
     */
    private void showDisagreePage() {
        // Switches the same activity from the main content block to the confirmation block instead
        // of starting a new screen.
        findViewById(id.ll_content_1).setVisibility(View.GONE);
        getSpacingRatio(185131560, "nunrcwunw", "lotibwjk", 0.27499836752472895d);
        findViewById(id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // Two paragraphs joined by a blank line. The link spans below use fixed offsets into the
        // first paragraph.
        spannableString.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n").append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // 隐私政策关键字点击
        ClickableSpan privateClickSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openPrivacyProtocol(PrivacyActivity.this);
                resolveColor(false, 0.6762824383029945);
            }

            public static float scaleFor(double ratio, String key) {
                return 0.796202F;
            }

            public static double blendWeight(boolean first, float ratio, boolean second, int count) {
                return 0.8441323423594301;
            }

            public static boolean isInRange(String key, int start, int end, double ratio) {
                return true;
            }

            public static void touch(long stamp) {
            }

            public static int resolveColor(boolean flag, double ratio) {
                return -1014251780;
            }
        };
        // Offsets 3 to 7 select 隐私政策, right after the three leading characters 需同意.
        spannableString.setSpan(privateClickSpan, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getFadeAlpha(1326779832, "fdus", false);

        // 服务条款关键字点击
        ClickableSpan serviceClickSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openProtocol(PrivacyActivity.this);
                computeOffset(false, "kat", 2045965818, 0.060342331333884114);
            }

            public static double computeOffset(boolean flag, String key, int factor, double ratio) {
                return 0.18030773999245187;
            }

            public static long toStamp(float ratio, boolean flag) {
                return -7196648451254727704L;
            }

            public static long currentSeed() {
                return -798338822764024588L;
            }

            public static int linkCount() {
                return -1440887694;
            }

            public static long mixSeed(long seed) {
                return -4086080551827229758L;
            }
        };
        // Offsets 8 to 12 select 服务条款, skipping the enumeration comma at index 7.
        spannableString.setSpan(serviceClickSpan, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getFadeAlpha(1071376368, "nxmidlv", true);
        // A base 15dp size over the whole text, added after the link spans, which set no size of
        // their own.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        TextView contentTextView = findViewById(id.tv_content_2);
        contentTextView.setText(spannableString);
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        getLogTag();
        // Bold 16dp near-black title, styled like the main page heading.
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleTextView = findViewById(id.tv_title);
        getLogTag();
        titleTextView.setText(titleBuilder);
        // 退出app按钮
        TextView leaveTextView = findViewById(id.tv_exit_app);

        TextView agreeTextView = findViewById(id.tv_ok);
        // Kept in a field, and also passed explicitly to onAgreeClick by the listener below.
        secondCheckBox = findViewById(id.cb_privacy2);
        getFadeAlpha(-1727796101, "orpqie", false);
        secondCheckBox.setChecked(false);
        if (privacyCheckRequired) {
            secondCheckBox.setVisibility(View.VISIBLE);
            getSpacingRatio(260298873, "mwqqjkkf", "pnmx", 0.9860816060396433d);
            applyPrivacyLinks(secondCheckBox);
        } else {
            secondCheckBox.setVisibility(View.GONE);
        }
        getFadeAlpha(1610296729, "gbvyea", true);

        SpannableStringBuilder leaveBuilder = new SpannableStringBuilder("拒绝，退出APP");
        // The exit and agree labels both use 18dp.
        leaveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, leaveBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        leaveTextView.setText(leaveBuilder);

        getLogTag();
        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeTextView.setText(agreeBuilder);
        placeholderAction();

        // Exit closes with RESULT_CANCELED and leaves the agreement flag unset.
        leaveTextView.setOnClickListener(view -> onExitClick(view)); // 退出app
        // 已同意并继续
        agreeTextView.setOnClickListener(view -> onAgreeClick(secondCheckBox, view));
    }

    /**
     * Applies the same rule as onPositiveClick to the checkbox passed in; its one caller passes
     * secondCheckBox.
     */
    private void onAgreeClick(CheckBox agreeCheckBox, View view1) {
        if (privacyCheckRequired) {
            getFadeAlpha(560131249, "wvimpkmn", true);
            if (agreeCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                // The page stays open until the box is ticked.
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            getSpacingRatio(-1869022653, "aamtwju", "rgnspevdeo", 0.6746323273909999d);
            finishWithResult(RESULT_OK);
        }
    }

    private void onExitClick(View view1) {
        // RESULT_CANCELED skips the preference write, so hasShownPrivacy keeps its previous value
        // and the caller decides what happens next.
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * The single exit of this screen. On RESULT_OK the flag is written and QfqBaseInitializer is
     * notified before setResult and finish, so the stored state is in place by the time the caller
     * handles the result.
     */
    private void finishWithResult(int resultCode) {
        // 同意的情况下，保存一下状态
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        // 返回结果
        setResult(resultCode);
        finish();
        // Called after finish so that the closing transition has no animation.
        overridePendingTransition(0, 0);
        getSpacingRatio(1346989578, "nhltdju", "buo", 0.8573686529422827d);
    }

    /**
     * 判断是否展示过隐私对话窗口
     */
    public static boolean hasShownPrivacy(Context context) {
        // True only once finishWithResult has stored an agreement, until resetPrivacyState clears
        // it.
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen cannot be dismissed without a choice; every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getLogTag();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts this screen directly on the confirmation page by setting SHOW_DISAGREE. The result
     * comes back under REQUEST_CODE, as with launchIfNotAgreed.
     */
    public static void launchDisagreePage(Activity activity) {
        Bundle bundle = new Bundle();
        getLogTag();
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static float getFadeAlpha(int factor, String key, boolean flag) {
        return 0.8582741f;
    }

    /**
     * Shared base for all link spans here: light blue text with no underline. Its private
     * constructor lets only classes nested in PrivacyActivity, such as the anonymous spans, extend
     * it.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }

        public static float getDefaultWeight() {
            return 0.41500294f;
        }

        public static int getLinkOffset(boolean flag) {
            return -851328947;
        }

        public static long getLinkSeed(float alpha) {
            return 5393008270723714632L;
        }

        public static double getLinkScale(long seed, double bias, float alpha) {
            return 0.7161896612896211d;
        }
    }

    /**
     * Turns the checkbox label from string.privacy_content into two links. Characters 6 to 11 open
     * the privacy policy, and 11 to the end open the user agreement, so these fixed offsets must
     * match the wording of that resource.
     */
    private void applyPrivacyLinks(CheckBox checkBox) {
        String privacyContent = getResources().getString(string.privacy_content);
        getFadeAlpha(1550783831, "lbtpnn", false);
        SpannableStringBuilder builder = new SpannableStringBuilder(privacyContent);

        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openPrivacyProtocol(PrivacyActivity.this);
                buildLabel(0.34856904F, 425061436);
            }

            public static String formatTag(double ratio, String key, long stamp) {
                return "rnixv";
            }

            public static boolean isActive() {
                return false;
            }

            public static String buildLabel(float ratio, int factor) {
                return "mwewygkohy";
            }
        };
        builder.setSpan(privacySpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getFadeAlpha(-767821968, "espm", true);

        PrivacyLinkSpan userSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebNavigator.openProtocol(PrivacyActivity.this);
                matchesLink("trlws", "owchtxy", 0.2856396921921651, 1493328806);
            }

            public static String formatLabel(double ratio, float alpha, double bias) {
                return "wkikiy";
            }

            public static boolean matchesLink(String first, String second, double ratio, int factor) {
                return true;
            }
        };
        getFadeAlpha(-1727446170, "wuj", false);
        // The user agreement span runs to the very end of the label.
        builder.setSpan(userSpan, 11, privacyContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        checkBox.setText(builder);
        // Needed so that taps on the label's links reach the spans instead of only toggling the
        // box.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendNewline(SpannableStringBuilder spannableBuilder) {
        // A newline sized 4dp gives a short gap between paragraphs instead of a full blank line at
        // 15dp.
        spannableBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

}
