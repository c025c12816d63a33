/*
 * intercept gets a Chain giving the Request and Call; proceed may return null.
 */
package o

interface SlotMapContainer {

    fun intercept(chain: Chain): Response

    interface Chain {

        fun proceed(request: Request): Response?
        fun call(): Call

        fun request(): Request
    }

    companion object
}
