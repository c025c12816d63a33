/*
 * Open IdentifiedItem holding an id, a name and a nullable value. Subclasses may override id and
 * name, but not value.
 */
package o

open class SimpleIdentifiedItem(
    override val id: String,
    override val name: String,
    final override val value: Int?
) : IdentifiedItem
