package app

/** Content of a screen that takes the back press itself (CommunicationActivity's content). */
interface BackPressHandler {
    fun handleBackPress()
}
