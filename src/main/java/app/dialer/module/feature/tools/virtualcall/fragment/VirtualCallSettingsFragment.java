/*
 * Settings screen for a simulated incoming call: start delay, call style, caller name and number,
 * and vibration and ringtone switches. Delay and style come back from two activities through
 * onActivityResult (request codes 2000 and 3000), and name and number come from an input dialog
 * shown as a child fragment. Pressing simulate queues one Runnable and posts it on the main looper
 * after contentSeconds seconds. When it runs, it launches CallingDetailActivity with every setting
 * as an extra, falling back to a default ringtone and style, then clears the queue so another
 * simulation can start. While a task is pending, further presses are refused with a toast.
 */
package app.dialer.module.feature.tools.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8.CallingDetailActivity;
import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8.VirtualCallingStyleActivity;
import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8.VirtualStartTimeActivity;
import app.dialer.core.ui.call.widget.dialog.CallInputDialog;
import app.dialer.library.model.virtualcall.BellItem;
import app.dialer.library.model.virtualcall.CallingStyle;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallSettingsFragment extends BaseFragment {
    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;

    private TextView startTimeText; // 开始时间
    private TextView styleText;// 样式
    private TextView personText;// 姓名
    private TextView numberText;// 号码

    private CheckBox vibrationCheckBox; //震动
    private CheckBox bellCheckBox;// 铃声
    private TextView simulateButton; // 开始模拟样式

    /**
     * Null until a style activity returns one; readers fall back to id 1 and R.drawable.style_01.
     */
    private CallingStyle selectedStyle;//选择的样式

    /**
     * Passed to the time picker so it can show the current choice; replaced by the returned
     * "callbackPosition".
     */
    private int startTimePosition = 0;  //选择的时间类型
    /**
     * Delay in seconds, default 5; it is multiplied by 1000 for postDelayed and shown through
     * format_seconds.
     */
    private int contentSeconds = 5;  //模拟提醒间隔时间

    /**
     * Acts as a busy flag: non-empty means a simulation is scheduled and not yet run. It is
     * created lazily.
     */
    private List<Runnable> pendingTasks;

    public static VirtualCallSettingsFragment newInstance() {

        Bundle args = new Bundle();

        VirtualCallSettingsFragment fragment = new VirtualCallSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initViews();
        bindClickEvents();
        refreshStartTimeText();
    }

    private void initViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        simulateButton = findViewById(R.id.tv_begin_to_simulate);
    }

    /**
     * The vibration and bell rows get no handler here; their checkboxes are only read when the
     * scheduled task runs.
     */
    private void bindClickEvents(){
        //时间
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> {
            onStartTimeClick();
        });
        //样式
        QfqFunctionUtil.setClickEvent(styleLayout, () -> {
            openStyleSelect();
        });
        //联系人
        QfqFunctionUtil.setClickEvent(personLayout, () -> {
            onPersonClick();
        });
        //号码
        QfqFunctionUtil.setClickEvent(numberLayout, () -> {
            onNumberClick();
        });
        //开始模拟
        QfqFunctionUtil.setClickEvent(simulateButton, () -> {
           startSimulation();
        });

    }

    /**
     * 开始模拟样式
     */
    private void startSimulation() {
        if (pendingTasks == null){
            pendingTasks = new ArrayList<>();
        }
        // Only one simulation may be pending at a time.
        if (pendingTasks.size() >0){
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        // All fields and views are read when the task runs, not when the button is pressed, so
        // changes made during the delay are used.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), CallingDetailActivity.class);
                // Default ringtone for when the selection screen was never opened; it is stored in
                // the shared static, so later runs reuse it.
                if (RingtoneSelectFragment.selectedRingtone == null) {
                    RingtoneSelectFragment.selectedRingtone = new BellItem("beep_beep_beep_alarm", cn.app_dialer.library.R.raw.beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneSelectFragment.selectedRingtone.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                intent.putExtra("styleBgId", selectedStyle == null ? R.drawable.style_01 : selectedStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);
                // Emptying the queue lifts the busy flag and allows a new simulation.
                if (pendingTasks!= null){
                    pendingTasks.clear();
                }
            }
        };
        // The task must be queued before scheduling, because scheduleTask posts only the first
        // queued entry.
        pendingTasks.add(task);
        scheduleTask(contentSeconds);
    }

    /**
     * 设置模拟时间
     */
    private void scheduleTask(long delaySeconds) {
        // The handler is bound to the main looper, so the task runs on the UI thread where
        // starting an activity and reading views happen.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (pendingTasks != null && pendingTasks.size() >0) {
            Runnable runnable = pendingTasks.get(0);
            // Example: contentSeconds 5 gives a delay of 5000 ms.
            handler.postDelayed(runnable, delaySeconds * 1000);
            ToastUtils.showShort("设置成功");
        }
    }


    /**
     * 设置姓名、号码
     */
    private void showPersonDialog(int type) {
        // Type 1 edits the name and type 2 edits the number. The current text is passed in as
        // content, and the listener ignores empty input, so the previous value stays.
        CallInputDialog personDialog = new CallInputDialog();
        personDialog.setListener(new CallInputDialog.OnInputConfirmedListener() {
            @Override
            public void onInputConfirmed(int type, String content) {
                if (type ==1){
                    if (!StringUtils.isEmpty(content)){
                        personText.setText(content);
                    }
                }else if (type==2){
                    if (!StringUtils.isEmpty(content)){
                        numberText.setText(content);
                    }
                }
            }
        });
        String content = null;
        if (type ==1){
            content = personText.getText().toString();
        }else if (type ==2){
            content = numberText.getText().toString();
        }
        // Skips showing the dialog if it is already added or the child fragment manager is
        // destroyed.
        if (!personDialog.isAdded() && !getChildFragmentManager().isDestroyed())
            personDialog.show2(getChildFragmentManager(),"callPersonDialogFragment",type,content);
    }

    /**
     * 打开时间选择
     */
    private void onStartTimeClick() {
        Intent intent = new Intent(getContext(), VirtualStartTimeActivity.class);
        intent.putExtra("startTimePosition",startTimePosition);
        // Request code 2000 pairs with result code 2001 in onActivityResult.
        startActivityForResult(intent,2000);
    }

    private void refreshStartTimeText() {
        startTimeText.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
    }

    //设置联系人名字
    private void onPersonClick() {
        showPersonDialog(1);
    }

    //设置号码
    private void onNumberClick() {
        showPersonDialog(2);
    }

    //打开样式选择
    private void openStyleSelect() {
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);
        // Passes the current style id, or 1 when none is chosen, so the picker can mark it.
        intent.putExtra("callingStyleId", selectedStyle == null? 1:selectedStyle.getId());

        startActivityForResult(intent,3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsHint Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode ==2000 && resultCode==2001){
            if (intent!= null){
                startTimePosition= intent.getIntExtra("callbackPosition",0);
                contentSeconds= intent.getIntExtra("contentSeconds",5);
                startTimeText.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
            }
        }else if (requestCode ==3000 && resultCode == 3001){
            if (intent!= null && intent.getSerializableExtra("callingStyleBean")!= null && intent.getSerializableExtra("callingStyleBean") instanceof CallingStyle){
                selectedStyle = (CallingStyle) intent.getSerializableExtra("callingStyleBean");
                styleText.setText(selectedStyle.getName()+"");
            }
        }
    }
}
