/*
 * Declares nine due-date range constants, from TODAY through TWO_WEEK_SURROUNDED.
 */
package com.branedex.kmm.common

enum class DueDate {
    TODAY,
    TOMORROW,
    THIS_WEEK,
    THIS_MONTH,
    OVERDUE,
    OVERDUE_MONTH,
    LATER_DUE,
    LATER_DUE_MONTH,
    TWO_WEEK_SURROUNDED
}
