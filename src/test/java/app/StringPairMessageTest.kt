/*
 * Checks on the default StringPairMessage instance that getParserForType returns a parser, and
 * that the memoized is-initialized byte read afterwards through dynamicMethod has the expected
 * value.
 */
package app

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class StringPairMessageTest {
    @Test
    fun askingForTheParserGivesOneAndLeavesTheInitializedFlagAlone() {
        val message = StringPairMessage.getDefaultInstance()

        assertNotNull(message.getParserForType())
        assertEquals(2.toByte(), message.dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null, null))
    }
}
