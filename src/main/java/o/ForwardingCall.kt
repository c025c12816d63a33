/*
 * Builds a call under new client options whose request and response wrap those of the given call,
 * with the response also taking the given body channel.
 */
package o

internal class ForwardingCall(
    options: RequestClient,
    factory: BodyChannel,
    uri: ClientCall
) : ClientCall(options) {
    init {
        setRequest(
            ForwardingRequest(
                this,
                uri.request()
            ) as ExecutionContextProvider
        )
        setResponse(ForwardingResponse(this, factory, uri.response()) as CallResponse)
    }
}
