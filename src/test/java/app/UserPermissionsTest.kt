/*
 * Checks that each UserPermissions check tried here answers false when given no user, and that
 * personImageUrl for no person is the empty string. The database is closed and Koin is stopped
 * after each test.
 */
package app

import com.branedex.prism1.closeDatabaseAndStopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPermissionsTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun timeTrackingWithNoUserIsNotAllowed() {
        // A null user has to be refused rather than cause an exception.
        assertFalse(UserPermissions.canAccessTimeTracking(null))
    }

    @Test
    fun otherWorkOrderChecksWithNoUserAreNotAllowed() {
        assertFalse(UserPermissions.canRejectWorkOrders(null))
        assertFalse(UserPermissions.canBeAssignedTasks(null))
        assertFalse(UserPermissions.canReassignWorkOrder(null))
        assertFalse(UserPermissions.canCloseWork(null))
        assertFalse(UserPermissions.canChangeLaborRate(null))
    }

    @Test
    fun personImageUrlWithNoPersonIsEmpty() {
        assertEquals("", UserPermissions.personImageUrl(null))
    }
}
