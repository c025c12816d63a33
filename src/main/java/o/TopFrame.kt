package o

internal class TopFrame(factory: ScopeFactory, private val values: Iterable<Any>) : StrictTopFrame {
    /**
     * Each frame gets its own map from the factory.
     */
    private val map = factory.create()
}
