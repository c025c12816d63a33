package app

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Building

class ModuleState {
    @JvmField
    val buildingsByModule: StateValue<Map<ModuleType, Building?>> = StateValue(mutableMapOf())
    @JvmField
    val versionsByModule: StateValue<Map<ModuleType, Int>> = StateValue(mutableMapOf())
    @JvmField
    val currentUser: StateValue<String?> = StateValue()
    @JvmField
    val loggedIn: StateValue<Boolean> = StateValue()
    @JvmField
    val selectedModule: StateValue<ModuleType?> = StateValue()
    @JvmField
    val selectedBuildingId: StateValue<String?> = StateValue()
    @JvmField
    val isLoading: StateValue<Boolean> = StateValue(false)
    @JvmField
    val hasError: StateValue<Boolean> = StateValue(false)
}
