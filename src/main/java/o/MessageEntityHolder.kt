/*
 * Pairs a name with a MarkupLocationEntityFactory, both exposed as read-only properties.
 */
package o


import com.branedex.kmm.cache.realm.objects.MarkupLocationEntityFactory
class MessageEntityHolder(val name: String, val factory: MarkupLocationEntityFactory)
