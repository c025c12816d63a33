/*
 * Drives the regions sheet under Robolectric. RegionsUseCase lists one region per available
 * environment, and saveRegion plus a RegionSwitcher dispatch moves the app to another region. The
 * test then checks where that choice lands: the environment manager, RegionPreferences, the stored
 * API URL and EnvironmentSwitcher's base URL. Running GetPmTaskListUseCaseImpl.initialize again
 * must keep the chosen environment.
 */
package shared

import com.branedex.kmm.core.service.KmmServiceLocator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.EnvironmentSwitcher
import o.GetPmTaskListUseCaseImpl
import o.UrlPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner

/** The regions sheet's job behind its protection check: the environments listed, one chosen. */
@RunWith(RobolectricTestRunner::class)
class RegionSwitcherTest {

    /**
     * Runs after each test, so the next test starts from a fresh database and Koin setup.
     */
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun choosingARegionSwitchesTheEnvironment() {
        val environments = KmmServiceLocator.environmentManager
        val regions = runBlocking { RegionsUseCase(environments).regions.first() }
        assertEquals(environments.availableEnvironments.size, regions.size)
        // At least two regions are needed so that a region other than the current one can be
        // picked below.
        assertTrue(regions.size > 1)
        // With none chosen yet, the sheet's current region is the app's environment.
        assertEquals(RegionPreferences.idOf(environments.currentEnvironment), RegionPreferences.getCurrentRegionId())

        val other = regions.first { it.id != RegionPreferences.getCurrentRegionId() }
        RegionsUseCase.saveRegion(other)
        // The dispatch receives the switcher, a Context from ReportedByUserParams, the environment
        // manager and the chosen region.
        RegionSwitcher.dispatch(arrayOf(RegionSwitcher.INSTANCE, o.ReportedByUserParams.instance(), environments, other),
            1804797052, -1804797052, 0)

        assertEquals(other.id, RegionPreferences.idOf(environments.currentEnvironment))
        assertEquals(other.id, RegionPreferences.getCurrentRegionId())
        assertEquals(other.name, RegionPreferences.getCurrentRegionName())
        // The url_settings preferences must hold UrlPreferences.keyFor of the new environment
        // under api_url.
        assertEquals(UrlPreferences.keyFor(environments.currentEnvironment),
            o.ReportedByUserParams.instance().getSharedPreferences("url_settings", 0).getString("api_url", null))
        assertEquals(environments.currentEnvironment.apiUrl, EnvironmentSwitcher.baseUrl)

        // The next start of the app is on the region's environment as listed (its support lines, its pins).
        val chosen = environments.currentEnvironment
        GetPmTaskListUseCaseImpl.initialize(o.ReportedByUserParams.instance(), o.ReportedByUserParams.instance().resources)
        assertEquals(chosen, KmmServiceLocator.environmentManager.currentEnvironment)
    }
}
