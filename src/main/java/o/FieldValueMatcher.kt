/*
 * Predicate that is true when a form field's key equals the expected value.
 */
package o

class FieldValueMatcher(
    private val expected: String?,
) : (FormField) -> Boolean {

    override fun invoke(field: FormField): Boolean {
        return field.key == expected
    }
}
