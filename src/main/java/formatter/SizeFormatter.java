package formatter;

import androidx.fragment.app.Fragment;

import common.base.ringtone.ui.ringtone.RingtoneFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "RINGTONE" tab module of the main shell (registered by ModuleInitializer): its page is the
 * ringtone tab, RingtoneFragment, given the tab config (its ext names the ringtone to download).
 */
public class SizeFormatter extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneFragment.newInstance(getConfig());
    }
}
