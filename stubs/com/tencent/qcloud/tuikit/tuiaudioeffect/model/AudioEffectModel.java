/* Stand-in for TUIAudioEffect (com.tencent.qcloud.tuikit.tuiaudioeffect), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiaudioeffect.model;

import android.content.Context;

/* Data side of the audio-effect panel; holds the application context. */
public class AudioEffectModel {
    private final Context context;

    public AudioEffectModel(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
