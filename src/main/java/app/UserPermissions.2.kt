package app

import com.branedex.kmm.core.interfaces.data.CurrentUser

// Piece of UserPermissions kept out of the build: nothing in the tree calls these two members,
// and they need members of the session holder (o.SessionState, the class with UserPermissions'
// SessionStore keyed sum 22) that the tree describes nowhere: fallbackBuildingId, setPrimaryFlag,
// setSecondaryFlag; ListPicker (the pick of one selected building) exists nowhere either.
object UserPermissions {

    @JvmStatic
    fun currentBuildingId(user: CurrentUser): String? {
        val arrayList = ArrayList<String>()
        arrayList.addAll(SelectedBuildings.ids())
        if (arrayList.isNotEmpty()) {
            return ListPicker.pick(arrayList) as String?
        }
        val buildingId = if (user.defaultBuildingId != null) {
            user.defaultBuildingId
        } else {
            user.buildingIds?.let { if (it.isEmpty()) null else it[0] }
        }
        return buildingId ?: SessionStore.fallbackBuildingId()
    }

    @JvmStatic
    fun applySessionFlags() {
        SessionStore.setPrimaryFlag(true)
        SessionStore.dispatch(arrayOf<Any?>(true), 883686702, -883686680, System.currentTimeMillis().toInt())
        SessionStore.setSecondaryFlag(false)
    }
}
