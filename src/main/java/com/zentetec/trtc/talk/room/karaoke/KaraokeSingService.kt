/*
 * An unbound Android service whose only work is in onTaskRemoved. When the app's task is removed,
 * that method finishes singing through KaraokeFinishSingHelper and then stops the service.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class KaraokeSingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_NOT_STICKY tells the system not to recreate the service after it kills it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        KaraokeFinishSingHelper.finishSingOnTaskRemoved()
        stopSelf()
    }

    companion object {
        /**
         * runCatching swallows any exception from startService; stop below does the same with
         * stopService.
         */
        fun start(context: Context) {
            runCatching {
                context.startService(Intent(context, KaraokeSingService::class.java))
            }
        }

        fun stop(context: Context) {
            runCatching {
                context.stopService(Intent(context, KaraokeSingService::class.java))
            }
        }
    }
}
