/*
 * Exposes mini-game host operations through an ARouter-registered IMiniGameHostService, and each
 * method hands its request straight to an existing app feature. The features used are voice-call
 * dialing, a chat bottom sheet, the gift-and-backpack dialog, the call activity and a JavaScript
 * bridge for a WebView. The class keeps no state, so its methods can be called in any order, and
 * init does nothing.
 */
package com.zy.pelsatec.service

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog
import com.zy.pelsatec.general.business.IMiniGameHostService
import com.zy.pelsatec.helper.TRTCCallHelper
import com.zy.pelsatec.ui.chat.chat.BackpackFragment
import com.zy.pelsatec.ui.chat.chat.GiftFragment
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity
import com.zy.pelsatec.ui.mine.web.JS2AndroidUtils
import com.zy.gamlib.web.ConfigPayViewModel
import com.zy.gamlib.web.WebBridge

@Route(path = "/app_service/miniGameHost")
class MiniGameHostServiceImpl : IMiniGameHostService {
    override fun openGame(activity: FragmentActivity, targetUserId: String, callType: Int) {
        // The call type is forwarded unchanged to the TRTCCallHelper singleton, which does the
        // dialing.
        TRTCCallHelper.getInstance().dialVoiceCall(activity,targetUserId,callType)
    }

    override fun closeGame(activity: AppCompatActivity) {
        val simpleChatBottomSheetFragment = SimpleChatBottomSheetFragment.newInstance(activity);
        // The in-mini-game flag is set before show() so that it is already in place when the sheet
        // appears.
        simpleChatBottomSheetFragment.isInMiniGame = true
        simpleChatBottomSheetFragment.show()
    }

    override fun showGameDialog(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        toUserId: String,
        gameId: String
    ) {
        // The dialog is fully configured (position, scene, tabs, chat target, game id) before
        // show(), because each setter only stores a value for later display.
        val dialog = GiftAndBackpackDialog(activity)
        dialog.setShowPosition("1")
        dialog.setSceneType(GiftAndBackpackDialog.SceneType.CHAT)
        // Most tab keys are fragment simple class names, while the interact and affinity tabs use
        // literal keys.
        dialog.putTabTitle(GiftFragment::class.java.simpleName, "礼物") // 礼物
        dialog.putTabTitle(VipKnapsackFragment::class.java.simpleName, "特权")
        dialog.putTabTitle("InteractGiftFragment", "互动")
        dialog.putTabTitle("AffinityGiftFragment", "关系")
        dialog.putTabTitle(BackpackFragment::class.java.simpleName, "背包")
        // The chat target is built from toUserId alone, with the type fixed at 1.
        val chatInfo = ChatInfo()
        chatInfo.id = toUserId
        chatInfo.type = 1
        dialog.setChatInfo(chatInfo)
        dialog.setGameId(gameId)
        dialog.show(fragmentManager, "GiftAndBackpackDialog")
    }

    override fun preloadGame(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity Context, and REORDER_TO_FRONT
        // brings an existing TCAudioCallActivity forward instead of stacking a new one.
        val intent = Intent(context, TCAudioCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("param_layout", "param_layout_recover_full")
        context.startActivity(intent)
    }

    override fun createGameWebHelper(
        context: Context,
        webView: WebView,
        viewModel: ConfigPayViewModel
    ): WebBridge {
        // JS2AndroidUtils is returned as the WebBridge, bound to the given context, view and pay
        // view model.
        return JS2AndroidUtils(context,webView,viewModel)
    }

    override fun init(context: Context?) {

    }
}
