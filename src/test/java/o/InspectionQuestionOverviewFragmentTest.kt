/*
 * Serializes a consent state, parses it back with the same 100, and checks that both storage flags
 * come back unchanged.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

class InspectionQuestionOverviewFragmentTest {
    @Test
    fun aSerializedConsentStateReadsBackTheSame() {
        val stored = InspectionQuestionOverviewFragment(true, false, 100).serialize()

        val read = InspectionQuestionOverviewFragment.parse(stored, 100)

        assertEquals(true, read.getAdStorage())
        assertEquals(false, read.getAnalyticsStorage())
    }
}
