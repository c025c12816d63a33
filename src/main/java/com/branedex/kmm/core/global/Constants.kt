/*
 * Holds shared string literals for inspection answers and question types, task types, markup
 * modes, offline-sync keys, date patterns and support contacts. Every entry is a compile-time
 * constant.
 */
package com.branedex.kmm.core.global

object Constants {
    /**
     * Answer values are lowercase tokens. DoneValue has the same text as TRUE_VAL, so a done
     * answer and a boolean-true string compare equal.
     */
    const val Yes: String = "yes"
    const val No: String = "no"
    const val FairValue: String = "fair"
    const val GoodValue: String = "good"
    const val PoorValue: String = "poor"
    const val FailValue: String = "fail"
    const val PassValue: String = "pass"
    const val SatisfactoryValue: String = "satisfactory"
    const val UnsatisfactoryValue: String = "unsatisfactory"
    const val DoneValue: String = "true"
    const val CompleteValue: String = "complete"
    const val IncompleteValue: String = "incomplete"
    /**
     * Each paired question-type id is its answer values joined without separators in the listed
     * order, for example QUESTION_GOOD_FAIR_POOR is GoodValue, FairValue and PoorValue
     * concatenated, and QUESTION_YES_NO is Yes plus No.
     */
    const val QUESTION_YES_NO: String = "yesno"
    const val QUESTION_GOOD_FAIR_POOR: String = "goodfairpoor"
    const val QUESTION_PASS_FAIL: String = "passfail"
    const val QUESTION_SATISFACTORY: String = "satisfactoryunsatisfactory"
    const val QUESTION_COMPLETE_INCOMPLETE: String = "completeincomplete"
    const val QUESTION_DONE: String = "done"
    const val QUESTION_CURRENCY: String = "currency"
    const val QUESTION_RATING: String = "rating"
    const val QUESTION_NUMBER: String = "number"
    const val QUESTION_REQUIREMENT: String = "requirement"
    const val QUESTION_STRING: String = "string"
    const val QUESTION_DATE: String = "date"
    const val INSPECTION_ANSWER_KEY: String = "answers"
    const val TASK_TYPE_WO: String = "work_order"
    const val TASK_TYPE_PM: String = "pm_task"
    const val TASK_TYPE_INSP: String = "inspection"
    const val COMMENT_RES_API_ERROR: String = "Error getting comments"
    const val NULL_VAL: String = "null"
    const val TRUE_VAL: String = "true"
    const val FALSE_VAL: String = "false"
    const val MARK_UP_FIXED = "markup_fixed"
    const val MARK_UP_PERCENTAGE = "markup_percent"
    const val NEGATIVE = "negative"
    const val NEUTRAL = "neutral"
    const val POSITIVE = "positive"
    const val CUSTOM_CHECK_BOXES: String = "customcheckboxes"
    const val CUSTOM_RADIO_BUTTONS: String = "customradiobuttons"

    // offline status. Possible offline status are - OFFLINE_SYNC offline_updated_at for modules
    const val OFFLINE_SYNC: String = "offline_sync"
    const val OFFLINE_UPDATED_AT: String = "offline_updated_at"
    /**
     * The trailing Z is a quoted literal rather than a zone field, so the pattern carries no
     * offset, and the formatter's own time zone decides which instant the text represents.
     */
    const val ISO_8601: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val OFFLINE_EXPECTED_DATA: String = "expected_initial_data"
    const val FAV_BUILDING_SKIP_KEY: String = "building_skip_key"
    const val ORDERING_COUNT_ASC = "count"
    const val VISITOR_SENT_DATE_FORMAT = "yyyyMMdd'T'HHmmss'Z'" //20200722T071501Z
    const val CONNECTIVITY_STATUS_KEY = "connectivity_status"
    const val CURRENT_USER_ID = "user_id"
    /**
     * The number is stored as bare digits, with no separators or country prefix.
     */
    const val SUPPORT_PHONE = "5555550100"
    const val SUPPORT_EMAIL = "support@helpdesk.example"
}
