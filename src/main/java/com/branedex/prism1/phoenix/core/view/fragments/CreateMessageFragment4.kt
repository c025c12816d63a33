/*
 * Handles a Boolean send result for a CreateMessageFragment by clearing its errors first, then
 * either showing a success notice and calling onMessageSent when true, or showing a failure notice
 * when false.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal class `CreateMessageFragment$4`(
    private val fragment: CreateMessageFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isSent: Boolean) {
        this.fragment.clearErrors()
        if(isSent) {
            this.fragment.messageNotifier.showSuccess(
                this.fragment.getString(R.string.message_sent)
            )
            this.fragment.onMessageSent()
            // Returning here keeps the failure notice from also being shown after a successful
            // send.
            return
        }
        this.fragment.messageNotifier.showError(
            this.fragment.getString(R.string.failed_to_sent_message)
        )
    }
}
