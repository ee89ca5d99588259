package com.zy.pelsatec.feature.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider for mini games. Despite the name activity, most methods take a Fragment, and
 * loadGameHost takes a FragmentManager.
 */
interface IMiniGameService : IProvider {

    /**
     * 删除小程序文件夹
     * @param activity 上下文
     * @param gameId 游戏ID
     */
    fun deleteMiniAppDir(activity: Fragment, gameId: String)

    /**
     * 展示游戏操作按钮最小化、定格、退出游戏
     * @param activity 上下文
     * @param roomToken 房间token
     */
    fun showGameMenu(activity: Fragment, roomToken: String)

    /**
     * 手动调用分享接口
     * @param activity 上下文
     * @param callback 结果回调
     */
    fun share(activity: Fragment, callback: MiniGameCallback)


    /**
     * 加载GameHost
     *
     * @param gameId 游戏id
     */
    fun loadGameHost(activity: FragmentManager, openZip: Boolean, gameId: String)

    /**
     * 初始化
     *
     */
    fun init(activity : FragmentActivity)

    /**
     * 停止正在运行的小游戏（宿主页面关闭时调用）
     * @param activity 宿主页面
     */
    fun stop(activity: FragmentActivity)

    /** Observes the fragment's game-play result; the callback gets (toAccount, gameUrl, gameId, sameGender). */
    fun fetchGamePlayer(fragment: Fragment, callback: MiniGameCallback)

    /** Joins the game of an invite (play act 2 with the invite id). */
    fun sendGameInvite(fragment: Fragment, toId: String?)

    /** Shows the game list dialog of a chat (group or one-to-one) with toId. */
    fun showGameListDialog(fragmentManager: FragmentManager, isGroup: Boolean, toId: String)

    /** Opens the Doudizhu hall (play act 3). */
    fun openDoudizhuHall(activity: FragmentActivity)

    /** Accepts a Doudizhu room invite and opens the room. */
    fun acceptInvite(fragment: Fragment, roomId: String?)
}
