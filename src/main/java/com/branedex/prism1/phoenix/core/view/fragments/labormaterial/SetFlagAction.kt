/*
 * A callback that stores a fixed, possibly null flag on the fragment and then notifies the
 * fragment of the change.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

class SetFlagAction (private val fragment: AddLaborHourFragment, private val flag: Boolean?): () -> Unit {

    override fun invoke() {
        write()
    }

    fun write() {
        // setFlag runs before onFlagChanged, so the notification always comes after the write.
        fragment.setFlag(flag)
        fragment.onFlagChanged()
    }

}
