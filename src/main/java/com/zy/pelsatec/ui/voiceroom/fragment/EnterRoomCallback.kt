/*
 * Observer for the enter-room report, with all of its behavior inherited from
 * ToastResponseObserver.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty

class EnterRoomCallback(fragment: BaseRoomLiveFragment) : ToastResponseObserver<Empty>(fragment)
