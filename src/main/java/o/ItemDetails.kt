/*
 * Mutable holder of item attributes. Every field is nullable and starts as null, so callers set
 * only the values they have; text fields are String, while count, position, size and duration are
 * Number.
 */
package o

class ItemDetails {

    var id: String? = null
    var description: String? = null
    var category: String? = null
    var status: String? = null
    /**
     * Typed as Number, so any boxed numeric type can be stored here.
     */
    var count: Number? = null
    var title: String? = null
    var subtitle: String? = null
    var label: String? = null
    var position: Number? = null
    var source: String? = null
    var format: String? = null
    var path: String? = null
    var name: String? = null
    var url: String? = null
    var value: String? = null
    var type: String? = null
    var version: String? = null
    var code: String? = null
    var language: String? = null
    var size: Number? = null
    var note: String? = null
    var duration: Number? = null
    var extra: String? = null

    companion object {
    }
}
