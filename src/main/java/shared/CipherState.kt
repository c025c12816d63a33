package shared

/**
 * The running state that the string decoders of ForgotPasswordFragment, RegionsFragment and
 * ListsActivityPutExtras step through: the position, the seed or key and the last output char.
 */
class CipherState {
    @JvmField var index: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var key: Int = 0
    @JvmField var output: Char = '\u0000'
}
