package shared

/**
 * The running state that the string decoders of ForgotPasswordFragment, RegionsFragment,
 * ListsActivityPutExtras and EmailLoginFragment step through: the position, the seed or key, the last
 * output char, and the pair of chars with their rows and columns in the table.
 */
class CipherState {
    @JvmField var index: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var key: Int = 0
    @JvmField var output: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var firstCol: Int = 0
    @JvmField var secondCol: Int = 0
}
