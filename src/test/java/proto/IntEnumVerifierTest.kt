/*
 * Checks that IntEnumVerifier.INSTANCE accepts 2 as in range.
 */
package proto

import org.junit.Assert.assertTrue
import org.junit.Test

class IntEnumVerifierTest {
    @Test
    fun theMessagesDefaultEnumValueTwoIsInRange() {
        assertTrue(IntEnumVerifier.INSTANCE.isInRange(2))
    }
}
