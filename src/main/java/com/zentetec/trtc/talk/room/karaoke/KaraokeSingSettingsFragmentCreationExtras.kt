/*
 * Returns a producer of CreationExtras. It uses the given producer when there is one, and
 * otherwise the host activity's default extras, which it looks up at each call.
 */
package com.zentetec.trtc.talk.room.karaoke

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.activityCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras = extrasProducer@ { extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras }
