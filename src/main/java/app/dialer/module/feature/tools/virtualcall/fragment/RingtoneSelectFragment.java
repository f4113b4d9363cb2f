/*
 * Lists a fixed set of bundled raw audio resources as selectable ringtones, lets the user preview
 * any of them, and publishes the current choice in a static field that VirtualCallSettingsFragment
 * reads when it starts a simulated call. onCreateView finds the list view, builds the items with
 * the first one preselected, and then attaches an adapter whose listener moves the selection mark
 * and plays previews. Only one Ringtone preview is held at a time, and selecting an item or
 * destroying the view stops it.
 */
package app.dialer.module.feature.tools.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.ListSpacingDecoration;
import app.dialer.library.ui.feature.virtualcall.adapter.VirtualCallBellAdapter;
import app.dialer.library.model.virtualcall.BellItem;

public class RingtoneSelectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private List<BellItem> ringtones;
    private String[] ringtoneNames;
    private VirtualCallBellAdapter ringtoneAdapter;
    /**
     * Position in ringtones that is currently marked selected; each load resets it to 0 to match
     * the preselected first item.
     */
    private int selectedIndex = 0;
    /**
     * Latest preview; each audition replaces it with a new Ringtone.
     */
    private Ringtone ringtonePlayer;
    /**
     * Static, so it outlives this fragment and is shared with the settings screen; each load
     * resets it to the first item.
     */
    public static BellItem selectedRingtone;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling_bell;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initViews();
        loadRingtones();
        setupRecyclerView();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    /**
     * Shows a short toast asking to turn the ringtone on when the ring stream volume is 0; only
     * that check affects behaviour.
     */
    private void checkRingVolume(){
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        // getStreamMinVolume only exists from API 28 (P), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String minVolumeInfo = "streamMinVolume--->" + audioManager.getStreamMinVolume(AudioManager.STREAM_RING);
        }
        String volumeInfo = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
        if (streamVolume ==0){
            ToastUtils.showShort("请开启铃声");
        }
    }

    private void loadRingtones(){
        ringtoneNames =new String[]{"beep_beep_beep_alarm", "bongo", "digital_ringtone", "elevator_bossa", "good_place", "happiness", "huawei_alarm", "huawei_tune", "jazz", "ringing_alarm", "spring", "summer", "sunday_morning", "sunrise", "twilight"};
        // Reuses the existing list on a reload, so there is only ever one list instance.
        if (ringtones== null){
            ringtones = new ArrayList<>();
        } else {
            ringtones.clear();
        }
        selectedIndex = 0;
        for (int i = 0; i < ringtoneNames.length; i++){
            // Resolves the name to a raw resource id at runtime; getIdentifier returns 0 if no raw
            // resource has that name.
            int resId = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellItem bellItem = new BellItem(ringtoneNames[i], resId);
            // The first item is preselected and published, so a default choice exists even if the
            // user never taps a row.
            if (i ==0){
                bellItem.setSelect(true);
                selectedRingtone = bellItem;
            }else {
                bellItem.setSelect(false);
            }
            ringtones.add(bellItem);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL,false));
        ringtoneAdapter = new VirtualCallBellAdapter();
        ringtoneAdapter.setOnBellActionListener(new VirtualCallBellAdapter.OnBellActionListener() {
            @Override
            public void onBellSelected(BellItem bell, int position) {
                // Clears the mark at the old index and sets it at the new one, skipping
                // out-of-range indices. The notify uses selectedIndex before it is reassigned, so
                // it refreshes the previously selected row. Example: with 0 selected, tapping row
                // 3 unmarks item 0, marks item 3, notifies row 0, and stores 3.
                if (bell!= null && ringtones!= null) {
                    if (selectedIndex >=0 && selectedIndex<ringtones.size()){
                        ringtones.get(selectedIndex).setSelect(false);
                    }
                    if (position >=0 && position < ringtones.size()){
                        ringtones.get(position).setSelect(true);
                        if (ringtoneAdapter != null) {
                            ringtoneAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }
                    selectedIndex = position;
                    selectedRingtone = bell;
                }
                // Any preview that is playing stops on selection, even when bell is null.
                if (ringtonePlayer != null) {
                    ringtonePlayer.stop();
                }
            }

            @Override
            public void onBellAudition(BellItem bell) {
                Uri ringtone = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + bell.getResId());
                if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
                    ringtonePlayer.stop();
                }
                ringtonePlayer = RingtoneManager.getRingtone(getContext(), ringtone);
                ringtonePlayer.play();
            }
        });
        recyclerView.setAdapter(ringtoneAdapter);
        ringtoneAdapter.setBells(ringtones);
    }

    @Override
    public void onDestroyView() {
        // Stops the preview before teardown so the sound does not continue after the screen is
        // left.
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
        super.onDestroyView();
    }

    public static RingtoneSelectFragment newInstance() {

        Bundle args = new Bundle();

        RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
