/*
 * Returns a minimum severity that starts from the default, and the printer list given at
 * construction, both volatile for reads across threads.
 */
package app

internal class LogSettingsHolder(
    channelLimit: List<LogPrinter>
) : LogSettings {

    @Volatile
    private var severity: LogSeverity = LogDefaults.defaultSeverity()

    @Volatile
    private var loggers: List<LogPrinter> = channelLimit

    override fun minSeverity(): LogSeverity {
        return severity
    }

    override fun printers(): List<LogPrinter> {
        return loggers
    }
}
