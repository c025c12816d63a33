package shared

/**
 * The running state that the string decoders of ForgotPasswordFragment and RegionsFragment step
 * through: the position, the seed and the last output char.
 */
class CipherState {
    @JvmField var index: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var output: Char = '\u0000'
}
