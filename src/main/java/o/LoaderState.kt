/*
 * Holds an optional loader function and an optional last-update value, both null until set.
 */
package o

class LoaderState {
    var loader: (() -> LoadedData)? = null

    var lastUpdate: Long? = null
}
