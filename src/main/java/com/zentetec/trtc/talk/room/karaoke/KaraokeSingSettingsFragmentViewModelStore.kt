/*
 * Gives a lambda that returns the host activity's ViewModelStore, so ViewModels are scoped to the
 * activity.
 */
package com.zentetec.trtc.talk.room.karaoke

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal val Fragment.activityViewModelStoreProvider: () -> ViewModelStore
    get() = { requireActivity().viewModelStore }
