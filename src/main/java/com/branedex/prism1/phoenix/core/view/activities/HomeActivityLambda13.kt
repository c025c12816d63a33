/*
 * Writes a positive epoch-millisecond time into the card's date text, formatted by DateFormatter
 * through a CalendarDate.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.widget.TextView

import java.util.Calendar

import common.CalendarDate
import common.DateFormatter

class HomeActivityLambda13(private val activity: HomeActivity) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        // Zero or negative leaves the previous date text in place; null throws here.
        if (p1!! > 0L) {
            val instance = Calendar.getInstance()
            instance.timeInMillis = p1
            val view: TextView = activity.binding.cardViewContent.dateText
            view.text = DateFormatter.format(CalendarDate(instance))
        }
    }
}
