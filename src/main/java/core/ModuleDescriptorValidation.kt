/*
 * Rejects module descriptors that do not carry the notifier capability.
 */
package core

private val invalidModuleNotifier: CapabilityKey<InvalidModuleNotifier> =
    CapabilityKey("InvalidModuleNotifier")

fun ensureValidModule(module: ModuleDescriptor) {
    // Only whether the capability is present matters; its value is ignored.
    module.getCapability(invalidModuleNotifier) ?: throw InvalidModuleException("Accessing invalid module descriptor $module")

}
