/*
 * Subclasses ApiModuleBase; its companion object serves as a BuildingUseCaseModuleKey.
 */
package o

class ApiModuleComponent : ApiModuleBase() {
    companion object : BuildingUseCaseModuleKey
}
