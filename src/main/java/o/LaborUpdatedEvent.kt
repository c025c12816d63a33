/*
 * Holds event properties and offers a static resolve that converts each recognised content model
 * subtype into its content.
 */
package o

class LaborUpdatedEvent private constructor(val props: EventProps) {

    /**
     * The no-argument form passes the EventProps object itself as the properties.
     */
    constructor() : this(EventProps)

    companion object {
        @JvmStatic
        fun resolve(model: ContentModels.Model?): ContentModels.Content {
            // Any other value, including null, throws NoWhenBranchMatchedException instead of
            // returning a default.
            return when (model) {
                is ContentModels.Model.Basic -> model.toContent()
                is ContentModels.Model.Extended -> model.toContent()
                is ContentModels.Model.Compact -> model.toContent()
                is ContentModels.Model.Detailed -> model.toContent()
                is ContentModels.Model.Custom -> model.toContent()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
