/*
 * Checks that ViewUtils.scrollToView leaves the scroll position unchanged when the target sits in
 * a view tree that does not contain the scroll view.
 */
package app

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.test.core.app.ApplicationProvider
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun scrollToViewOutsideTheScrollViewDoesNothing() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scrollView = NestedScrollView(context).apply { id = View.generateViewId() }
        val target = View(context)
        // The target's parents end at a FrameLayout with no parent, so the scroll view is never
        // among its ancestors.
        FrameLayout(context).addView(LinearLayout(context).apply { addView(target) })

        ViewUtils.scrollToView(scrollView, target)

        // A scroll position still at 0 shows that no scroll was applied.
        assertEquals(0, scrollView.scrollY)
    }
}
