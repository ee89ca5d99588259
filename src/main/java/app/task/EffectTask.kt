package app.task

import com.zy.gamlib.base.task.TaskPriority
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Base of the queued visual effects (entrance banners, danmu, seat and level-up animations). A
 * queue runs one effect at a time: doTask starts it, blockTask holds the queue until the effect
 * calls unLockBlock (every exit path of an effect has to), and finishTask ends it. Higher
 * priority sorts first; equal priorities keep their sequence order.
 */
abstract class EffectTask : Task2 {

    private var taskPriority = TaskPriority.DEFAULT

    /**
     * Released once by the first unLockBlock; later calls change nothing.
     */
    private val unlocked = CountDownLatch(1)

    override var sequence: Int = 0

    override fun getPriority(): TaskPriority = taskPriority

    fun setPriority(priority: TaskPriority) {
        taskPriority = priority
    }

    /**
     * How long blockTask waits at most, in milliseconds; 0 means until unLockBlock.
     */
    override fun getDuration(): Long = 0L

    @Throws(Exception::class)
    override fun blockTask() {
        val limit = getDuration()
        if (limit > 0) {
            unlocked.await(limit, TimeUnit.MILLISECONDS)
        } else {
            unlocked.await()
        }
    }

    override fun unLockBlock() {
        unlocked.countDown()
    }

    /**
     * Records this effect as the one running in its group.
     */
    override fun doTask(taskId: String) {
        TaskGroups.register(taskId, this)
    }

    /**
     * Clears the group's entry if it is still this effect, and releases the queue in case the
     * effect was ended before it unlocked itself.
     */
    override fun finishTask(taskId: String) {
        if (TaskGroups.groups[taskId] === this) {
            TaskGroups.unregister(taskId)
        }
        unLockBlock()
    }

    override fun compareTo(other: Task2): Int {
        val byPriority = other.getPriority().ordinal.compareTo(taskPriority.ordinal)
        return if (byPriority != 0) byPriority else sequence.compareTo(other.sequence)
    }
}
