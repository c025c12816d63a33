package com.branedex.kmm.uuid

import java.util.UUID

/**
 * Makes the random ids that new local objects, requests and filters carry until the server gives
 * its own.
 */
class UUIDGenerator {
    /** A new random (version 4) UUID in its 36-character text form. */
    fun randomUUID(): String = UUID.randomUUID().toString()
}
