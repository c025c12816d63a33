package com.branedex.prism1.phoenix.core.datalayer.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

/**
 * Counts the running task timer, one tick a second, and reports the elapsed seconds to the
 * Messenger that the activity passes in the start intent. The activity also binds to it and
 * schedules it as a job, so it is a JobService.
 */
class TimerService : JobService() {

    private val handler = Handler(Looper.getMainLooper())
    private var messenger: Messenger? = null
    private var seconds = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            seconds++
            send()
            handler.postDelayed(this, TICK_MILLIS)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The extra's key is decoded at run time by the activity, so the Messenger is taken by type.
        intent?.extras?.let { extras ->
            extras.keySet().map { extras.get(it) }.filterIsInstance<Messenger>().firstOrNull()
                ?.let { messenger = it }
        }
        start()
        return START_NOT_STICKY
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        start()
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        stop()
        return false
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    private fun start() {
        if (running) return
        running = true
        handler.postDelayed(tick, TICK_MILLIS)
    }

    private fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    private fun send() {
        try {
            messenger?.send(Message.obtain(null, MSG_TICK, seconds))
        } catch (e: RemoteException) {
            // The activity's handler is gone; keep counting until the activity binds again.
            messenger = null
        }
    }

    companion object {
        /** Message.what of a tick; Message.obj holds the elapsed seconds as a Long. */
        const val MSG_TICK = 1
        private const val TICK_MILLIS = 1000L
    }
}
