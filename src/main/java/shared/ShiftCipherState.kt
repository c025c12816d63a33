package shared

/** The running position, current char and rotation of ForgotPasswordFragment's bundle-key decoder. */
class ShiftCipherState {
    @JvmField var index: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var shift: Int = 0
}
