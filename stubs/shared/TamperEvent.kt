// Stand-in for the report types of the protector's runtime, which is outside code that can't be had:
// a protection check that finds a mismatch builds one and hands it to a hidden reporter (which the
// ReflectionCache stand-in never finds, so the report goes nowhere and the check's path stops there).
package shared

open class TamperEvent(val actual: Int, val expected: Int, val kind: Int)

class MismatchEvent(actual: Int, expected: Int, kind: Int) : TamperEvent(actual, expected, kind)
