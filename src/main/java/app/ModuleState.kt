/*
 * Groups LiveData holders for per-module data, session and selection state, and loading and error
 * flags. They are exposed as plain Java fields so callers observe or post to them directly.
 */
package app

import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Building

class ModuleState {
    /**
     * The maps start empty rather than unset, so an observer receives an empty map right away
     * instead of waiting for the first post.
     */
    @JvmField
    val buildingsByModule: MutableLiveData<Map<ModuleType, Building?>> = MutableLiveData(mutableMapOf())
    @JvmField
    val versionsByModule: MutableLiveData<Map<ModuleType, Int>> = MutableLiveData(mutableMapOf())
    /**
     * The user, login flag and selections start with no value, so their observers are not called
     * until something is first set.
     */
    @JvmField
    val currentUser: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    val loggedIn: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val selectedModule: MutableLiveData<ModuleType?> = MutableLiveData()
    @JvmField
    val selectedBuildingId: MutableLiveData<String?> = MutableLiveData()
    /**
     * Loading and error flags start as false, so the UI begins idle and without an error.
     */
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val hasError: MutableLiveData<Boolean> = MutableLiveData(false)
}
