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
     * This is never assigned, so it stays null and the timer body below never uploads anything.
     */
    private var roomId: String? = null
    override fun doWork(): Result {
        try {
            // These reads discard their results. Neither roomId nor the start time is stored.
            inputData.getString("roomId")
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
        // The timer fires every second after a 1 s delay but reports 60 for each tick. It only
        // reports while VoiceChatManager.isInRoom() is true.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                if (voice.bridge.VoiceChatManager.isInRoom()) {
                    roomId?.let {
                        GlobalGamRepository.getInstance().uploadPartyOnlineTime(it, 60)
                    }
                }
            }
        }, 1000, 1000)

    }
}
