/*
 * Binds a chat message that carries mini-game data from the message's cloud custom data into a
 * card with three mutually exclusive layouts: an invitation, a one-to-one winner/loser result, or
 * a three-player result. Views are looked up once in initVariableViews, then each
 * layoutVariableViews call first clears any countdown listener, picks the layout from the parsed
 * winner and loser lists, and sets the status label from the game state. Only state 0 for a game
 * whose name is not "斗地主" registers a CountdownManager listener, and countdownKey is shared
 * between binding, the callback and recycle so that stale ticks are ignored.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.utils.CountdownManager
import kotlin.math.max

class MessageMiniGameHolder(itemView: View) : MessageContentHolder(itemView) {

    /**
     * Key of the countdown listener currently tied to this holder. It is null when no countdown is
     * running, and recycle uses it to unregister.
     */
    private var countdownKey: String? = null

    /**
     * Every lateinit view is assigned in initVariableViews, so it must run before any
     * layoutVariableViews call.
     */
    lateinit var tvContent: TextView
    lateinit var tvSeconds: TextView
    lateinit var ivGameIcon: ImageView
    lateinit var ivGameBackground: ImageView
    lateinit var tvGameName: TextView
    lateinit var tvGameDescription: TextView
    lateinit var ivWinner: ImageView
    lateinit var ivLoser: ImageView
    lateinit var ivWin: ImageView
    lateinit var ivLoss: ImageView
    lateinit var ivVs: ImageView

    /**
     * Slots 1 to 3 of the three-player result: avatar views and matching win/loss badge views,
     * filled in order by renderDoudizhuResult.
     */
    lateinit var ivDdzPlayer1: ImageView
    lateinit var ivDdzPlayer2: ImageView
    lateinit var ivDdzPlayer3: ImageView
    lateinit var ivDdzResult1: ImageView
    lateinit var ivDdzResult2: ImageView
    lateinit var ivDdzResult3: ImageView

    /**
     * After each bind with mini-game data, exactly one of these three groups is visible.
     */
    lateinit var groupGaming: Group
    lateinit var groupResult: Group
    lateinit var groupDdzResult: Group

    /**
     * Uses the first non-blank id from the message id, the underlying message id or a non-zero
     * uniqueId, and falls back to the adapter position. For example, id "abc" with endTime 5000
     * gives "mini_game_abc_5000", so the key changes when the expiry time changes.
     */
    private fun buildCountdownKey(msg: MessageInfo?, endTime: Long, position: Int): String {
        val stableKey = msg?.id?.takeIf { it.isNotBlank() }
            ?: msg?.timMessage?.msgID?.takeIf { it.isNotBlank() }
            ?: msg?.uniqueId?.takeIf { it != 0L }?.toString()
            ?: "position_$position"
        return "mini_game_${stableKey}_$endTime"
    }

    /**
     * Splits a comma-separated URL list and drops blank entries. For example, " a, ,b " gives [a,
     * b], and null or "" gives an empty list.
     */
    private fun parseAvatarUrls(value: String?): List<String> {
        return (value ?: "")
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /**
     * Remaining milliseconds are truncated to whole seconds. For example, 2500 shows "等待中(2s)" for
     * the sender, while anything under 1000 switches to the expired label and keeps that label's
     * background.
     */
    private fun renderCountdownState(isSelf: Boolean, leftTime: Long) {
        val seconds = leftTime / 1000
        if (seconds > 0) {
            val prefix = if (isSelf) "等待中(" else "接受("
            tvSeconds.text = "$prefix${seconds}s)"
        } else {
            renderState("已失效", R.drawable.shape_mini_game_state2)
            return
        }
        tvSeconds.setBackgroundResource(R.drawable.shape_main_100)
    }

    private fun renderDoudizhuResult(winners: List<String>, losers: List<String>) {
        // Winners come first, then losers. One winner and two losers give [w, l, l], so only slot
        // 1 gets the win badge. This is only called when the total is 3, which keeps the indexes
        // within the three slots.
        val players = winners.map { it to true } + losers.map { it to false }
        val playerViews = listOf(ivDdzPlayer1, ivDdzPlayer2, ivDdzPlayer3)
        val resultViews = listOf(ivDdzResult1, ivDdzResult2, ivDdzResult3)

        players.forEachIndexed { index, (url, isWinner) ->
            GlideEngine.loadCircleImage(playerViews[index], url)
            resultViews[index].setImageResource(
                if (isWinner) R.drawable.zentetec_ic_ddz_win else R.drawable.zentetec_ic_ddz_loss
            )
        }
    }

    override fun initVariableViews() {
        tvContent = rootView.findViewById(R.id.tvContent)!!
        tvSeconds = rootView.findViewById(R.id.tvSeconds)!!
        ivGameIcon = rootView.findViewById(R.id.ivGameIcon)!!
        ivGameBackground = rootView.findViewById(R.id.ivGameBackground)!!
        tvGameName = rootView.findViewById(R.id.tvGameName)!!
        tvGameDescription = rootView.findViewById(R.id.tvGameDescription)!!
        ivWinner = rootView.findViewById(R.id.ivWinner)!!
        ivLoser = rootView.findViewById(R.id.ivLoser)!!
        ivWin = rootView.findViewById(R.id.ivWin)!!
        ivLoss = rootView.findViewById(R.id.ivLoss)!!
        ivVs = rootView.findViewById(R.id.ivVs)!!
        ivDdzPlayer1 = rootView.findViewById(R.id.ivDdzPlayer1)!!
        ivDdzPlayer2 = rootView.findViewById(R.id.ivDdzPlayer2)!!
        ivDdzPlayer3 = rootView.findViewById(R.id.ivDdzPlayer3)!!
        ivDdzResult1 = rootView.findViewById(R.id.ivDdzResult1)!!
        ivDdzResult2 = rootView.findViewById(R.id.ivDdzResult2)!!
        ivDdzResult3 = rootView.findViewById(R.id.ivDdzResult3)!!

        groupGaming = rootView.findViewById(R.id.groupGaming)!!
        groupResult = rootView.findViewById(R.id.groupResult)!!
        groupDdzResult = rootView.findViewById(R.id.groupDdzResult)!!
    }

    /**
     * Without mini-game data the method returns right after recycle and leaves the views as they
     * were.
     */
    override fun layoutVariableViews(msg: MessageInfo?, position: Int) {
        // This must run before the new key is set, so that a holder reused for another row no
        // longer reacts to the previous row's countdown.
        recycle()
        val isSelf = msg?.isSelf == true
        val cloudCustom = MessageInfoUtil.getCloudCustomData(msg?.timMessage)
        val miniGame = cloudCustom?.miniGame ?: return


        // The name check controls only the state-0 display. Whether the three-player layout is
        // used depends only on the URL count.
        val isDoudizhu = miniGame.name == "斗地主"
        val winners = parseAvatarUrls(miniGame.winner)
        val losers = parseAvatarUrls(miniGame.loser)
        // Any mix that totals three URLs, for example 2 winners and 1 loser, uses the three-player
        // layout.
        val isDoudizhuResult = winners.size + losers.size == 3
        when {
            winners.isEmpty() && losers.isEmpty() -> {
                groupGaming.setVisible()
                groupResult.setGone()
                groupDdzResult.setGone()
                // 游戏中
                GlideEngine.loadOriginImage(ivGameIcon, miniGame.gameIconUrl)
                tvGameName.text = miniGame.name
                tvGameDescription.text = miniGame.description
            }
            else -> {
                groupGaming.setGone()
                if (isDoudizhuResult) {
                    groupResult.setGone()
                    groupDdzResult.setVisible()
                    renderDoudizhuResult(winners, losers)
                } else {
                    groupResult.setVisible()
                    groupDdzResult.setGone()
                    GlideEngine.loadCircleImage(ivWinner, winners.firstOrNull())
                    GlideEngine.loadCircleImage(ivLoser, losers.firstOrNull())
                }
            }
        }
        GlideEngine.loadOriginImage(ivGameBackground, miniGame.bgUrl)
        tvContent.text = miniGame.title

        when (miniGame.state) {
            0 -> {
                // This game gets a fixed invite label with no countdown and no listener.
                if (isDoudizhu) {
                    renderState(if (isSelf) "等待中" else "接受", R.drawable.shape_main_100)
                    return
                }
                // A missing expiry becomes 0, so the remaining time clamps to 0 and the label
                // shows expired at once.
                val inviteExpireTime = miniGame.inviteExpireTime ?: 0L
                val timerKey = buildCountdownKey(msg, inviteExpireTime, position)
                countdownKey = timerKey
                // This paints the current value immediately, before the manager's first tick
                // arrives.
                renderCountdownState(isSelf, max(0L, inviteExpireTime - System.currentTimeMillis()))
                CountdownManager.addListener(timerKey, inviteExpireTime) { key, currentLeftTime ->
                    if (countdownKey == key) {
                        renderCountdownState(isSelf, currentLeftTime)
                    }
                }
            }
            1 -> renderState("游戏中", R.drawable.shape_mini_game_state1)
            2 -> renderState("已结束", R.drawable.shape_mini_game_state2)
            3 -> renderState("已失效", R.drawable.shape_mini_game_state2)
            else -> renderState("已结束", R.drawable.shape_mini_game_state2)
        }
    }

    private fun renderState(text: String, bgRes: Int) {
        tvSeconds.text = text
        tvSeconds.setBackgroundResource(bgRes)
    }

    /**
     * This unregisters the listener by its key and clears the key, so a callback still in flight
     * fails the key check.
     */
    fun recycle() {
        countdownKey?.let(CountdownManager::removeListener)
        countdownKey = null
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_mini_game
    }
}
