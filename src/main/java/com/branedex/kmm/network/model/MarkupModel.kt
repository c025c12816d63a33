/*
 * Holds a markup's identity, name, category, type, icon URL and size as a mutable class
 * implementing Markup. MarkupLocationModel uses its copy constructor to convert a pin icon.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Markup

class MarkupModel(
    override var id: String? = null,
    override var parentId: String? = null,
    override var name: String? = null,
    override var category: String? = null,
    override var markupType: String? = null,
    override var iconUrl: String? = null,
    override var width: Float? = null,
    override var height: Float? = null
): Markup {

    /**
     * Copies all eight properties from any Markup into a new instance.
     */
    constructor(markup: Markup): this(
        id = markup.id,
        parentId = markup.parentId,
        name = markup.name,
        category = markup.category,
        markupType = markup.markupType,
        iconUrl = markup.iconUrl,
        width = markup.width,
        height = markup.height
    )
}
