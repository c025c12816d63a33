/*
 * An error message built once at construction: args fill the time's template, and that text fills
 * the ERROR_TYPE template. toString returns it, and the other overrides return fixed empty or
 * false values.
 */
package o

class TimeClip(
    @JvmField internal val time: MonthFromTime,
    @JvmField vararg val args: String
) : ToSliceIndex {

    /**
     * For example, an outer template "Error: %s", an inner "bad %s" and args ["x"] give "Error:
     * bad x".
     */
    private val message: String =
        String.format(IsLeapYear.ERROR_TYPE.template, String.format(time.messageTemplate, *args))

    override fun write(): IsAllowMemberExprAsFunctionName = YearFromTime.defaultValue()

    override fun getSettings(): FixLabelGotos = AddUint8.read()

    override fun toString(): String = message

    override fun getLevels(): List<IsValidOptimizationLevel> = emptyList<Nothing>()

    override fun getSensors(): Collection<JsConcat> = emptyList<Nothing>()

    override fun isMarked(): Boolean = false
}
