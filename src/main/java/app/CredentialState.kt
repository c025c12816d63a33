package app

/** Whether a user is signed in. */
enum class CredentialState {
    SIGNED_OUT,
    SIGNED_IN,
}
