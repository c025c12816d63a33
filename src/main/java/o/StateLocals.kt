package o

// Local whose value stays null until a provider supplies one.
@Suppress("UNCHECKED_CAST")
val stateLocal: ProvidableLocal<LocalState?> =
    DynamicProvidableLocal(StructuralPolicy as MutationPolicy<LocalState?>) { null }
