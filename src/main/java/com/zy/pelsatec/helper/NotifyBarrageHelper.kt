/*
 * Queues notify-barrage messages and shows them one at a time as an overlay on the current top
 * activity. Messages come in through addMessage, and a "notify_looper" timer calls
 * processQueue(false), which passes the queue head to dispatch without removing it. dispatch
 * checks the head against screen, gender, target-user and excluded-user rules. A rejected head is
 * removed by processQueue(true), which then dispatches the next message. An accepted head is
 * inflated into the decor view and enqueued as a NotifyTopEffect, whose callback later removes it.
 * The helper also observes the host activity so that a destroyed screen drops its binding and the
 * timer starts again.
 */
package com.zy.pelsatec.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.task.EffectQueue
import logging.AppLogger
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.zy.pelsatec.feature.chat.databinding.NotifyBarrageDialogBinding
import com.zy.pelsatec.ui.live.dialog.NotifyTopEffect
import com.zy.pelsatec.ui.live.dialog.ShareActionCallback
import com.zy.pelsatec.utils.TimerManager
import java.util.concurrent.CopyOnWriteArrayList

class NotifyBarrageHelper : LifecycleEventObserver {
    /**
     * Created on first use by getTaskManager and then shared by every barrage effect.
     */
    private var taskManager: EffectQueue? = null
    /**
     * The overlay currently attached to the decor view: showBarrage replaces it and ON_DESTROY
     * clears it.
     */
    private var binding: NotifyBarrageDialogBinding? = null
    /**
     * Compared with showGender in isGenderAllowed; any other value lets every user see the
     * message.
     */
    private val GENDER_MALE = 1
    private val GENDER_FEMALE = 2
    /**
     * The head is the message being shown or about to be shown, and it stays in the list until
     * processQueue(true) removes it.
     */
    private val queue: MutableList<NotifyBarrageMessage> = CopyOnWriteArrayList()

    /**
     * The timer is armed when the singleton is built, so processing starts without any outside
     * call.
     */
    init {
       scheduleLooper()
    }
    /**
     * Each call arms the timer once. The loop goes on only because processQueue, dispatch and
     * ON_DESTROY call this again when nothing is on screen.
     */
    fun scheduleLooper() {
        // When the "notify_looper" timer fires, resume processing the queue without dropping the head
        TimerManager.getInstance().schedule("notify_looper", 10, object : TimerManager.TimerListener {
            override fun onExecution(key: String, time: Int) = Unit
            override fun onTimeEnd(tag: String) {
                if (tag == "notify_looper") {
                    processQueue(false)
                }
            }
        })
    }
    /**
     * A true argument means the head has finished or was rejected, so it is removed first.
     * Example: with [A, B], true removes A and dispatches B; with [A], true removes A, finds the
     * list empty and re-arms the timer. dispatch can call back into this method under the same
     * lock, which Java monitors allow because they are reentrant.
     */
    fun processQueue(dispatch: Boolean) {
        synchronized(queue) {
            if (!queue.isEmpty()) {
                try {
                    if (dispatch) {
                        queue.removeAt(0)
                    }
                    if (!queue.isEmpty()) {
                        dispatch(queue[0])
                    }else{
                        scheduleLooper()
                    }
                    AppLogger.log("NotifyBarrageHelper执行循环" + "onSuccess" + queue.size + dispatch)

                } catch (e: Exception) {
                }
            }else{
                scheduleLooper()
            }
        }
    }

    /**
     * Builds the EffectQueue on the first call and returns that same instance after it.
     */
    fun getTaskManager(): EffectQueue {
        return taskManager ?: EffectQueue("group5", true, false).also {
            taskManager = it
        }
    }

    /**
     * Any earlier overlay is removed before inflating, so only one barrage view stays attached;
     * inflate with attachToRoot true adds the new view straight to the decor view.
     */
    fun showBarrage(result: NotifyBarrageMessage) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val window = activity.window
        val decorView = window.decorView as ViewGroup
        binding?.root?.let {
            decorView.removeView(it)
        }
        binding = NotifyBarrageDialogBinding.inflate(
            LayoutInflater.from(ActivityUtils.getTopActivity()),
            decorView,
            true
        )
        val callback = object : ShareActionCallback {
            // Runs when the effect finishes, which removes this message from the queue and shows
            // the next one.
            override fun onShareAction() {
                processQueue(true)
            }
        }
        val task = NotifyTopEffect(binding, result, callback)
        getTaskManager().enqueue(true, task)

    }

    fun addMessage(result: NotifyBarrageMessage) {
        queue.add(result)
    }

    /**
     * Maps a position keyword to a fixed set of activities, matched by fully qualified class name.
     * A null context or an unknown keyword gives false. Example: "voice" with a HomeActivity
     * instance gives true, and "family" with it gives false.
     */
    fun isVisibleOn(showPositions: String, context: Any?): Boolean {
        val className = context?.javaClass?.name ?: return false
        return when (showPositions) {
            "all" -> className in listOf(
                "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity",
                "com.zy.pelsatec.ui.live.ShowLiveAudienceActivity",
                "com.zy.pelsatec.ui.home.HomeActivity",
                "com.zy.pelsatec.feature.family.FamilyPlazaActivity",
                "com.zy.pelsatec.feature.family.FamilyDataActivity",
                "com.zy.pelsatec.ui.chat.chat.GroupChatActivity",
                "com.zy.pelsatec.feature.dynamic.topic.TopicCenterActivity",
                "com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity",
                "com.zy.pelsatec.ui.noble.NobleActivity",
                "com.zy.pelsatec.feature.dynamic.DynamicDetailActivity",
                "com.zy.pelsatec.feature.dynamic.dynamic.DynamicVideoDetailsActivity",
                "com.zy.pelsatec.ui.daily.DailyTaskActivity",
                "com.zy.pelsatec.ui.chat.chat.ChatSquareActivity",
                "com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity"
            )

            "live" -> className in listOf(
                "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity",
                "com.zy.pelsatec.ui.live.ShowLiveAudienceActivity",
                "com.zy.pelsatec.ui.home.HomeActivity"
            )

            "live_family" -> className in listOf(
                "com.zy.pelsatec.ui.live.ShowLiveAnchorActivity",
                "com.zy.pelsatec.ui.live.ShowLiveAudienceActivity",
                "com.zy.pelsatec.ui.chat.chat.GroupChatActivity"
            )

            "family_chat" -> className in listOf(
                "com.zy.pelsatec.ui.chat.chat.GroupChatActivity",
            )
            "family_chat_square" -> className in listOf(
                "com.zy.pelsatec.ui.chat.chat.GroupChatActivity",
                "com.zy.pelsatec.ui.chat.chat.ChatSquareActivity"
            )

            "family" -> className in listOf(
                "com.zy.pelsatec.feature.family.FamilyPlazaActivity",
                "com.zy.pelsatec.feature.family.FamilyDataActivity",
                "com.zy.pelsatec.ui.chat.chat.GroupChatActivity",
                "com.zy.pelsatec.ui.chat.chat.ChatSquareActivity"
            )

            "other" -> className in listOf(
                "com.zy.pelsatec.ui.home.HomeActivity",
                "com.zy.pelsatec.feature.dynamic.topic.TopicCenterActivity",
                "com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity",
                "com.zy.pelsatec.feature.dynamic.DynamicDetailActivity",
                "com.zy.pelsatec.feature.dynamic.dynamic.DynamicVideoDetailsActivity",
                "com.zy.pelsatec.ui.daily.DailyTaskActivity",
                "com.zy.pelsatec.ui.noble.NobleActivity"
            )

            "voice" -> className in listOf(
                "com.zy.pelsatec.ui.voiceroom.TalkLiveRoomActivity",
                "com.zy.pelsatec.ui.home.HomeActivity"
            )

            else -> false
        }
    }

    /**
     * showGender 1 shows the message only when isMan is true, 2 only when it is false, and
     * anything else shows it to everyone.
     */
    fun isGenderAllowed(result: NotifyBarrageMessage): Boolean {
        val male = UserInfo.getInstance().isMan
        val showGender = result.showGender
        return when (showGender) {
            GENDER_MALE -> male
            GENDER_FEMALE -> !male
            else -> true
        }
    }

    /**
     * The checks run in order, and each rejection pops the head through processQueue(true), which
     * dispatches the next message. A run of rejected messages is therefore used up recursively
     * within one call.
     */
    fun dispatch(result: NotifyBarrageMessage) {
        val activity = ActivityUtils.getTopActivity()
        val showPositions = result.showPositions
        // A null or empty showPositions puts no limit on the screen.
        if (showPositions != null && showPositions.isNotEmpty()) {
            var isVisible = false
            // A single matching position is enough for the message to be shown.
            for (pos in showPositions) {
                if (isVisibleOn(pos, activity)) {
                    isVisible = true
                    break
                }
            }
            if (!isVisible) {
                processQueue(true)
                return
            }
        }

        if (!isGenderAllowed(result)) {
            processQueue(true)
            return
        }

        val toUserIds = result.toUserIds
        // A null or empty toUserIds targets every user; otherwise the current user must be in the
        // list.
        if (!toUserIds.isNullOrEmpty()) {
            if (!toUserIds.contains(UserInfo.getInstance().userId)) {
                processQueue(true)
                return
            }
        }

        val excludeUserIds = result.excludeUserIds
        // Exclusion is checked after targeting, so a user in both lists is still skipped.
        if (!excludeUserIds.isNullOrEmpty()) {
            if (excludeUserIds.contains(UserInfo.getInstance().userId)) {
                processQueue(true)
                return
            }
        }

        // With no top activity the message is neither shown nor removed; the timer is re-armed so
        // a later timer-driven call retries the same head.
        if (activity != null) {
            // Registered so that ON_DESTROY of this screen clears the binding; only
            // AppCompatActivity exposes a lifecycle here.
            if (activity is AppCompatActivity) {
                activity.lifecycle.addObserver(this)
            }
            showBarrage(result)
        } else {
            scheduleLooper()
        }
    }

    /**
     * The head is not removed here, so after the timer is re-armed, processQueue(false) dispatches
     * the same message again on whichever screen is on top.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                AppLogger.log("NotifyBarrageHelper接收界面销毁onDestroy")
                binding = null
                TimerManager.getInstance().cancel("notify_looper")
                scheduleLooper()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Built eagerly when the companion object loads, and its init block starts the timer at
         * that point.
         */
        private val instance: NotifyBarrageHelper = NotifyBarrageHelper()

        fun getInstance(): NotifyBarrageHelper {
            return instance
        }


    }
}
