/*
 * Runs the base collector's checks and then the HeaderRules checks on each header name and value.
 * build wraps the collected values in a MapHeaderSet.
 */
package o

public class LoggingHeaderCollector(size: Int = 8) : HeaderCollector(true, size) {
    override fun validateName(header: String) {
        super.validateName(header)
        HeaderRules.checkName(header)
    }

    override fun validateValue(header: String) {
        super.validateValue(header)
        HeaderRules.checkValue(header)
    }

    fun build(): HeaderSet {
        return MapHeaderSet(values) as HeaderSet
    }
}
