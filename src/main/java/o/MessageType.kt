/*
 * Adapts a BarcodeRegistrar and a FiamCardView to CardLayoutSource, sending registration calls to
 * the registrar and card reads to the card.
 */
package o

class MessageType(
    private val registrar: BarcodeRegistrar,
    private val frameCard: FiamCardView
) : CardLayoutSource {

    override fun register() {
        registrar.read()
    }

    override fun unregister() {
        registrar.IconCompatParcelizer()
    }

    override fun getCardValue() = frameCard.MediaBrowserCompatCustomActionResultReceiver()

    override fun getLayout(): FiamFrameLayout {
        val layout = registrar.MediaBrowserCompatCustomActionResultReceiver()
        // Without a registrar layout, each call builds a new one from the card.
        return layout ?: FiamFrameLayout(frameCard.write(), null)
    }

    override fun getLayoutValue(): Long {
        return getLayout().IconCompatParcelizer
    }
}
