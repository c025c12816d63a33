/*
 * Pairs a value with an optional identifier handed to the named base class.
 */
package app

public class NamedValue(code: Identifier?, value: Any) : NamedItem(code), ValueHolder {
    override val value: Any = value
}
