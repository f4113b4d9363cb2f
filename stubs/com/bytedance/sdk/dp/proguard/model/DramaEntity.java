/* Stand-in for the DP content SDK (not served; content service not rebuilt): an SDK-internal drama record (a catalogue drama). */
package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.DPDrama;

public class DramaEntity extends DPDrama {
}
