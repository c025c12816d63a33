package o

object StatelessComponentFactory : Function2<ensureSymbolTable, setSourceName, StatelessComponent> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) =
      this.create(p1, p2)

  /**
   * Nothing is resolved from scope; every call constructs a new StatelessComponent.
   */
  fun create(scope: ensureSymbolTable, params: setSourceName) =
      StatelessComponent()
}
