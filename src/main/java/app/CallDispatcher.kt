package app

import com.branedex.kmm.common.params.WorkOrderParams

/**
 * The keyed table that WorkOrderUseCaseModule calls: the sum of the first two keys picks the body, the
 * third is noise.
 */
object CallDispatcher {

    @JvmStatic
    fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any? = when (a + b) {
        10 -> saveToLocalDb(args)
        else -> throw IllegalArgumentException("CallDispatcher: no body for ${a + b}")
    }

    /**
     * Whether an edit is also kept in the local database. Its body is nowhere in the tree: the answer
     * is the request parameters' own default.
     */
    private fun saveToLocalDb(args: Array<Any?>): Any? = WorkOrderParams().saveToLocalDb
}
