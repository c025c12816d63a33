package common

/** The screen that opened the buildings list: told when a choice of buildings is confirmed. */
interface AllBuildingSheetListener {
    fun onBuildingsSelected()
}
