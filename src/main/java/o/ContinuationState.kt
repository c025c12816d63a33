package o

import org.koin.core.component.KoinScopeComponent

/*
 * Only touches the default tracker; nothing is recorded.
 */
internal fun UsageTracker.prepareSource(
    result: UsageLocation,
    completion: KoinScopeComponent,
    function: Identifier
) {
    UsageTracker.Default
}

/*
 * Builds the owner's qualified name and the name's string form, then only touches
 * the default tracker; the computed strings are not used further.
 */
internal fun UsageTracker.processProperties(
    result: UsageLocation,
    properties: QualifiedScopeOwner,
    code: Identifier
) {
    val ownerName = properties.qualifiedName().asString()
    val name = Identifier.dispatch(arrayOf<Any?>(code), 844061246, -844061246, System.identityHashCode(code)) as String
    UsageTracker.Default
}
