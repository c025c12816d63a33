package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (or ten seconds pass): the screens load on other threads. */
internal fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs the main looper until [read] gives a value (or ten seconds pass), and returns that value. */
internal fun <T> await(read: () -> T?): T {
    var value: T? = null
    waitFor { read().also { value = it } != null }
    return value ?: throw AssertionError("no answer")
}

/** Lays [list] out 60 px high, scrolls it past its end and runs the main looper a second: the time a page it asks for needs. */
internal fun scrollToEnd(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 60)
    list.scrollBy(0, 2000)
    repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
