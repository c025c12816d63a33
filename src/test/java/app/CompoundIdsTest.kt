/*
 * Builds an attribute set holding a name and an id, resolves it against
 * CompoundIds.Attrs.FULL_ATTRS, and checks that the slot at INDEX_ID turns "@android:id/content"
 * into android.R.id.content.
 */
package app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompoundIdsTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun idIndexReadsTheIdFromTheFullAttributes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.name, "app.SomeFragment")
            .addAttribute(android.R.attr.id, "@android:id/content")
            .build()
        val values = context.obtainStyledAttributes(attrs, CompoundIds.Attrs.FULL_ATTRS)

        assertEquals(android.R.id.content, values.getResourceId(CompoundIds.Attrs.INDEX_ID, 0))
        // A TypedArray must be recycled once read.
        values.recycle()
    }
}
