/*
 * Meets the EntityLoader contract with a load that ignores every entity.
 */
package app

class NoOpEntityLoader : EntityLoader {
  override fun load(entity: Entity) {
  }
}
