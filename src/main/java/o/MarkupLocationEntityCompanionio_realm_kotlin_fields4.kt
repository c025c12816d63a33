/*
 * Names two modes, EXPONENTIAL and LINEAR, with no extra data or behavior.
 */
package o

public enum class MarkupLocationEntityCompanionio_realm_kotlin_fields4 {
    EXPONENTIAL,
    LINEAR,
    ;
}
