/*
 * Stub companion whose write ignores its input and always returns null.
 */
package o

object MarkupSettingsEntityCompanionPrimaryKey : MarkupSettingsEntityCompanion() {
    override fun write(string: String): MarkupSettingsEntityFields? = null
}
