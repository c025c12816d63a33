/*
 * Mutable holder for an optional ModuleEntry and a flag, defaulting to null and false.
 */
package app

class ModuleHolder(
    var module: ModuleEntry? = null,
    var flag: Boolean = false
)
