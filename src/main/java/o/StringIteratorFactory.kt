package o

object StringIteratorFactory : Function2<ensureSymbolTable, setSourceName, NativeStringIterator> {

  override fun invoke(p1: ensureSymbolTable, p2: setSourceName) =
      this.create(p1, p2)

  /**
   * Nothing is resolved from scope; the iterator comes from StringIterators.create().
   */
  fun create(scope: ensureSymbolTable, params: setSourceName) =
      StringIterators.create()
}
