/*
 * Declares sampling and creation over a ChoiceScope, plus a Selector that maps a Long through
 * ChoiceMath.level.
 */
package app

interface RandomKeyChoice {

    fun sample(entity: ChoiceScope) : Long
    fun create(entity: ChoiceScope) : ChoiceResult

    companion object Selector {
        fun choose(l: Long) : ChoiceResult {
            val context = ChoiceMath.level(l)
            // Only levels strictly above 0.5 pick high, so exactly 0.5 falls to low.
            return if (context > 0.5) {
                ChoiceResults.high()
            } else {
                ChoiceResults.low()
            }
        }

        fun record(l: Long) : Long {
            // the computed level is discarded; the input is returned unchanged
            ChoiceMath.level(l)
            return l
        }
    }
}
