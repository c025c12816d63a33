/*
 * Holds one ContentState, a new one by default, exposed as a Java field.
 */
package o

class ContentStateHolder(
    @JvmField val state: ContentState = ContentState()
)
