package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.os.Bundle
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import o.PmTaskUseCaseModuleKtpmTaskUseCaseModule12
import common.ResultLauncher
import o.WorkOrderEntityCompanionio_realm_kotlin_fields37

class LoginMainActivity : BaseActivity(), WebViewFragment.Callback, RegionsFragment.Callback, EmailLoginFragment.Callback, ResetPasswordFragment.Callback {

    private var pmTask: PmTaskUseCaseModuleKtpmTaskUseCaseModule12? = null
    private var mediaTitle: String? = null
    private val itemReceiver: ResultLauncher<String>

    // Every entry point below forwards its arguments to the keyed dispatcher.
    override fun onEmailLogin(userName: String) {
        dispatch(
            arrayOf(this, userName), -1950724995, 1950724997,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
                .length + 1653724235
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(
            arrayOf(this, savedInstanceState), -521520828, 521520834,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 468972093
        )
    }

    fun applyUpdate() {
        dispatch(arrayOf(this), -1656662267, 1656662270, System.identityHashCode(this))
    }

    private fun applyUpdate(enabled: Boolean) {
        dispatch(arrayOf(this, enabled), 1749250961, -1749250960, System.identityHashCode(this))
    }

    private fun refreshView() {
        dispatch(arrayOf(this), 1373721664, -1373721660, System.identityHashCode(this))
    }

    private fun reloadView() {
        dispatch(
            arrayOf(this), 1257768036, -1257768031,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length - 122145516
        )
    }

    // Lets dispatched code reach the superclass implementation.
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private var decodeIndex = 0
        private var decodeKey = 0L
        private var decodeChar = '\u0000'
        private var decodeSeed = 0
        private var decodeMask = 0L
        private val extraBytes = byteArrayOf()
        private val nameBytes: ByteArray
        private val lookupBytes: ByteArray
        private var flowCounter = 0
        private var flowSeed = 0

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeKey = -9151032670720739624L
            decodeSeed = 766654168
            decodeChar = '\ucb2b'
            decodeMask = 5569285427697694269L
        }

        @JvmStatic
        internal fun initDecodeIndex() {
            val unused = 2 % 2
            val step = flowSeed + 13
            flowCounter = step % 128
            val state = flowCounter
            val parity = step % 2
            decodeIndex = -639442039
            val nextStep = state + 23
            flowSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        @JvmStatic
        private fun handleWorkOrderFields(fields: WorkOrderEntityCompanionio_realm_kotlin_fields37) {
            dispatch(arrayOf(fields), -1920136533, 1920136533, System.currentTimeMillis().toInt())
        }

        // Builds a string from running sums over lookupBytes.
        @JvmStatic
        private fun decodeLookupString(start: Byte, offset: Int, shortening: Int, result: Array<Any?>) {
            var value = 119 - start
            var index = offset + 4
            val table = lookupBytes
            val out = ByteArray(44 - shortening)
            val last = 43 - shortening
            var pos: Int
            if (table == null) {
                value = last + index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                pos++
                index++
                value += table[index]
            }
        }

        // Builds a string from running sums over nameBytes.
        @JvmStatic
        private fun decodeNameString(start: Byte, step: Byte, shortening: Int, result: Array<Any?>) {
            var value = start + 4
            var delta = step + 77
            val length = 84 - shortening * 2
            val table = nameBytes
            val out = ByteArray(length)
            run decode@{
                var pos: Int
                var index: Int
                if (table == null) {
                    pos = 0
                    index = value
                } else {
                    index = value
                    value = delta
                    pos = 1
                    out[0] = value.toByte()
                    if (pos == length) {
                        return@decode
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    value = value + delta + 4
                    index++
                    out[pos++] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table[index].toInt()
                }
            }
            result[0] = java.lang.String(out, 0).toString()
        }

        // Builds a string from running differences over extraBytes.
        @JvmStatic
        private fun decodeExtraString(offset: Int, halfLength: Int, start: Byte, result: Array<Any?>) {
            var index = offset + 4
            val last = halfLength * 2
            var value = start * 2 + 66
            val table = extraBytes
            val out = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value += -last
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                pos++
                value += -table[index]
            }
        }
    }
}
