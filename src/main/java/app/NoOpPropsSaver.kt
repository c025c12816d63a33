/*
 * Meets the PropsSaver contract with a save that discards the props it receives.
 */
package app

class NoOpPropsSaver : PropsSaver {
  override fun save(props: SaveProps) {
  }
}
