/*
 * Gives a lambda that returns the host activity's default ViewModel factory. requireActivity
 * throws if the fragment is detached when the lambda is called.
 */
package com.zentetec.trtc.talk.room.karaoke

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal val Fragment.activityViewModelFactoryProvider: () -> ViewModelProvider.Factory
    get() = factory@ { requireActivity().defaultViewModelProviderFactory }
