package o

/** The stores used when a caller names none. */
object ConstantsProvider {

    /** The app-scoped preference store (the same file as "AppPreferenceStorage"). */
    @JvmStatic
    fun defaultConstants(): AnalyticsConstants<String> =
        SharedPreferencesStorage(ReportedByUserParams.instance(), ".prism_pmo_app")
}
