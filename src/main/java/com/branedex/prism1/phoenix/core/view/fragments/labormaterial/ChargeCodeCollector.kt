/*
 * Drives the fragment's template loading indicator from each template state it receives. Success
 * turns loading off, first passing the fragment and its description to the fragment's dispatch
 * when the fragment is not editing, its labor has no charge code and a description is present.
 * Loading copies the state's flag. Error turns loading off and shows an error only if the hosting
 * activity is an instance of the class whose name decodeString builds from encodedData.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import o.GetOrgTenantSearchUseCaseImpl

internal class ChargeCodeCollector<T> constructor(
    private val fragment: AddLaborHourFragment
) : FlowCollector<GetOrgTenantSearchUseCaseImpl<*>>
{
    override suspend fun emit(
        state: GetOrgTenantSearchUseCaseImpl<*>
    )
    {
        when (state)
        {
            is GetOrgTenantSearchUseCaseImpl.Success ->
            {
                // A null labor counts as having no charge code, since isNullOrEmpty is true for a
                // null chargeCodeId.
                if (!fragment.isEditing() &&
                    fragment.labor?.chargeCodeId.isNullOrEmpty() &&
                    !fragment.description.isNullOrEmpty())
                {
                    // Indirect call routed through the fragment's dispatcher
                    AddLaborHourFragment.dispatch(
                        arrayOf<Any?>(fragment, fragment.description),
                        -1729643846, 1729643858, System.identityHashCode(fragment))
                }
                // Runs whether or not the dispatch happened, so every Success ends template
                // loading.
                fragment.setTemplateLoading(false)
            }
            is GetOrgTenantSearchUseCaseImpl.Loading -> fragment.setTemplateLoading(state.isLoading)
            is GetOrgTenantSearchUseCaseImpl.Error   ->
            {
                fragment.setTemplateLoading(false)

                // The instance check tests this captured activity, but the cast below reads
                // fragment.activity again.
                val activity = fragment.activity
                val seed = (encodedData[5] + 1).toByte()
                val factor = seed
                val decoded = arrayOfNulls<Any>(1)
                // The same value is passed as seed, offset factor and length factor.
                decodeString(seed.toShort(), factor.toInt(), factor, decoded)

                // The expected activity type is resolved from an encoded class name
                if (Class.forName(decoded[0] as String).isInstance(activity))
                {
                    (fragment.activity as BaseActivity).showError(fragment.getString(2131952989))
                }
            }
        }
    }

    companion object
    {
        private val encodedData = byteArrayOf()
        private const val decodeKey =
            234
        private fun decodeString(
            seed: Short,
            offsetFactor: Int,
            lengthFactor: Byte,
            out: Array<Any?> )
        {
            // The output holds lengthFactor * 2 + 68 bytes; with lengthFactor 1, length is 2, the
            // array has 70 bytes and last is 69.
            val length = lengthFactor * 2
            var current = 99 - seed * 2
            val data: ByteArray? = encodedData
            // index is incremented before each write, so the first data byte read is at 4 - 2 *
            // offsetFactor.
            var index = 3 - offsetFactor * 2
            val result = ByteArray(length + 68)
            val last = length + 67
            var position = -1
            if (data == null)
            {
                current = index + last - 1
            }
            while (true)
            {
                position++
                index++
                result[position] = current.toByte()
                // Returns only after the byte at last is written, so every slot of result is
                // filled before the string is built.
                if (position == last)
                {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous running value plus the data byte minus 1; current
                // is an Int and only its low 8 bits are stored.
                current = current + data!![index] - 1
            }
        }
    }
}
