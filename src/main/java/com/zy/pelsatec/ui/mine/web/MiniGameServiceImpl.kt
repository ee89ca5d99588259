/*
 * Routed mini-game service whose games run as web pages, so the calls tied to an app engine are
 * left empty. The working calls go through a SmallGameViewModel scoped to the given fragment or
 * activity. playGame sends requests, and fetchGamePlayer observes playResult to pass the player's
 * fields to the callback. acceptInvite uses a DoudizhuViewModel to open the custom room screen,
 * and stop releases the float ball.
 */
package com.zy.pelsatec.ui.mine.web

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.IMiniGameService
import com.zy.pelsatec.feature.api.MiniGameCallback
import com.zy.pelsatec.model.responseBean.SmallGamePlayResponse

@Route(path = "/mine/service/miniGame")
class MiniGameServiceImpl : IMiniGameService {

    override fun init(context: Context?) {

    }

    // The games here run as web pages (GameWebActivity), so there is no host to set up, no
    // downloaded package folder, game menu or share sheet of a mini-app engine.
    override fun init(activity: FragmentActivity) {}

    override fun deleteMiniAppDir(activity: Fragment, gameId: String) {}

    override fun showGameMenu(activity: Fragment, roomToken: String) {}

    override fun share(activity: Fragment, callback: MiniGameCallback) {}

    override fun loadGameHost(activity: FragmentManager, openZip: Boolean, gameId: String) {}

    /** The host page is closing: takes down the minimized game's float ball. */
    override fun stop(activity: FragmentActivity) {
        FloatBallManager.release(activity)
    }

    override fun fetchGamePlayer(fragment: Fragment, callback: MiniGameCallback) {
        val miniGameViewModel =
            ViewModelProvider(fragment)[SmallGameViewModel::class.java]
        // Each call adds another observer, so calling it twice for one view delivers each result
        // twice.
        miniGameViewModel.playResult.observe(fragment.viewLifecycleOwner) { result ->
            dispatchPlayer(callback, result)
        }
    }

    override fun sendGameInvite(fragment: Fragment, toId: String?) {
        val miniGameViewModel =
            ViewModelProvider(fragment)[SmallGameViewModel::class.java]
        miniGameViewModel.playGame(2, "", toId, "", "")
    }

    override fun showGameListDialog(fragmentManager: FragmentManager, isGroup: Boolean, toId: String) {
        GameWebListDialogFragment.newInstance(isGroup, toId)
            .show(fragmentManager, "GameWebListDialogFragment")
    }

    private fun dispatchPlayer(
        callback: MiniGameCallback,
        response: SmallGamePlayResponse?
    ) {
        // A null response or player sends nothing, and any null field reaches the callback as an
        // empty string.
        val player = response?.player ?: return
        callback.onResult(
            player.toAccount.orEmpty(),
            player.gameurl.orEmpty(),
            player.gameId.orEmpty(),
            player.sameGender.orEmpty(),
        )
    }

    override fun openDoudizhuHall(activity: FragmentActivity) {
        val miniGameViewModel =
            ViewModelProvider(activity)[SmallGameViewModel::class.java]
        miniGameViewModel.playGame(3, "")
    }

    override fun acceptInvite(fragment: Fragment, roomId: String?) {
        // A null or non-numeric room id returns without making a request; for example, "12a" gives
        // null from toLongOrNull.
        val numericRoomId = roomId?.toLongOrNull() ?: return
        val viewModel = ViewModelProvider(fragment)[DoudizhuViewModel::class.java]
        viewModel.acceptInvite(numericRoomId) { response ->
            if (response.roomId == null) return@acceptInvite
            // The reply can arrive after the fragment is gone or paused. The screen opens only
            // while the fragment is added and at least resumed; otherwise the response is dropped.
            if (fragment.isAdded && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                DoudizhuCustomRoomActivity.start(fragment.requireContext(), response)
            }
        }
    }
}
