package com.branedex.prism1.phoenix.core.view.activities

import androidx.appcompat.app.AppCompatActivity
import o.GetPmTaskStepUseCase

abstract class BaseActivity : AppCompatActivity(), GetPmTaskStepUseCase {
    companion object {
        private var firstKeyFlag = false
        private var keyChars: CharArray? = null
        private var secondKeyFlag = false
        private var keyOffset = 0
        private var altKeyChars: CharArray? = null
        private var keyCharFirst = '\u0000'
        private var keyCharSecond = '\u0000'
        private var keyCharThird = '\u0000'
        private var keyCharFourth = '\u0000'
        private var keySeed = 0L
        private var keyCharFifth = '\u0000'
        private val firstTable = byteArrayOf()
        private val firstTableOffset = 167
        private var decodeState = 0
        private var decodeStep = 1
        private val secondTable = byteArrayOf()
        private val secondTableOffset = 75
        private val thirdTable = byteArrayOf()
        private val thirdTableOffset = 110
        private var flowState = 0
        private var flowStep = 1

        private var cachedText: String = ""
        private val activityNames: List<String>

        init {
            val list = listOf("LaunchActivity", "LoginMainActivity")
            // Advances the branch counters around the assignment.
            val next = flowStep + 67
            var state = next % 128
            flowState = state
            if (next % 2 == 0) {
                val parity = 2 % 2
            }
            activityNames = list
            state += 13
            flowStep = state % 128
            val parity = state % 2
        }
    }

    private var queueItemFlag = false
    private var playbackLabel : String? = null
    private var playbackActionLabel : String? = null
    private var initCounter = 0
    private var flagSeven = false
    private var flagDtz = false
    private var flagTbm = false

}
