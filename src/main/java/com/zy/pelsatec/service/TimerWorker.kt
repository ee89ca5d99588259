package com.zy.pelsatec.service

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zy.pelsatec.AppState
import com.zy.pelsatec.m.GlobalGamRepository
import java.util.Timer
import java.util.TimerTask

class TimerWorker(
    ctx: Context, params: WorkerParameters
) : Worker(ctx, params) {
    /**
     * Taken from the input data in doWork; the timer body below uploads only while it is set.
     */
    private var roomId: String? = null

    private companion object {
        private var activeTimer: Timer? = null

        @Synchronized
        private fun swapTimer(timer: Timer) {
            activeTimer?.cancel()
            activeTimer = timer
        }
    }
    override fun doWork(): Result {
        try {
            // The start time read discards its result; only roomId is stored.
            roomId = inputData.getString("roomId")
            inputData.getLong("startTime", 0);
            // The result is success as soon as the timer is scheduled. The ticks then keep running
            // on the Timer thread after the worker has finished.
            startTimer()
            return Result.success()
        } catch (th: Throwable) {
            return Result.failure()
        }
    }

    fun startTimer() {
        // The timer fires every 60 s and reports 60 for each tick. It only
        // reports while VoiceChatManager.isInRoom() is true.
        val timer = Timer()
        swapTimer(timer)
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (voice.bridge.VoiceChatManager.isInRoom()) {
                    roomId?.let {
                        GlobalGamRepository.getInstance().uploadPartyOnlineTime(it, 60)
                    }
                }
            }
        }, 60_000, 60_000)

    }
}
