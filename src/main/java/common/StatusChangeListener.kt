package common

/** Told of a status picked for the shown task (the detail screen hands it on to its fragment). */
interface StatusChangeListener {
    fun onStatusChanged(status: String)
}
