/*
 * Counts seconds on the main dispatcher and passes each elapsed count to the callback. Calling
 * start again cancels the previous count first.
 */
package com.branedex.kmm.core.domain.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Timer(private val updateInterface: (Int) -> Unit) {

    private var timer: Job? = null

    fun start(seconds: Int) {
        timer?.cancel()
        timer = CoroutineScope(Dispatchers.Main).launch {
            for(i in 0 until seconds) {
                updateInterface(i)
                delay(ONE_SECOND_TO_MILLISECONDS)
            }
            // start(3) reports 0, 1 and 2 a second apart, then 3 after the last delay.
            updateInterface(seconds)
        }
    }

    fun stop() {
        timer?.cancel()
    }

    companion object {
        const val ONE_SECOND_TO_MILLISECONDS = 1000L
    }
}
