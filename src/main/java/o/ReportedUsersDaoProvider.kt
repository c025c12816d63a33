/*
 * Exposes a LocalProvider whose default ReportedUsersDao is null.
 */
package o

object ReportedUsersDaoProvider {
    @JvmStatic
    val localReportedUsersDao = LocalProvider<ReportedUsersDao?> {
        null
    }
}
