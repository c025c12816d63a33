package app

/**
 * Carries a message only, with no cause.
 */
class OperationException(message: String) :
    Exception(message)
