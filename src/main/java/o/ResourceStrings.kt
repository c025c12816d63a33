package o

/**
 * Strings from the app's resources, read through the application context.
 */
object ResourceStrings {
    @JvmStatic
    fun getString(id: Int): String = ReportedByUserParams.instance().getString(id)
}
