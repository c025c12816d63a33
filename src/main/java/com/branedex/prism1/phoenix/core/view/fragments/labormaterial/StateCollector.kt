/*
 * Drives the fragment's loading indicator from each categories state and starts the next
 * categories request. On Success, an editing fragment asks for categories of its current labor's
 * bill-to organization, while a non-editing one calls load with the view model's
 * chargeCodeRequired and true; loading is then turned off. Loading copies the state's flag. Error
 * turns loading off and shows an error only when the hosting activity is an instance of the class
 * whose name decodeString builds from encodedData.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import o.GetOrgTenantSearchUseCaseImpl

internal class StateCollector<T> constructor(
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
                if (fragment.isEditing())
                {
                    // A null labor or a null billToOrganizationId skips the organization load, but
                    // loading is still turned off below.
                    val billToOrganizationId = fragment.viewModel.laborHolder.current()?.billToOrganizationId

                    if (billToOrganizationId != null)
                    {
                        fragment.loadCategoriesProvider.get().loadForOrganization(billToOrganizationId)
                    }
                }
                else
                {
                    fragment.loadCategoriesProvider.get()
                        .load(
                            fragment.viewModel.chargeCodeRequired, true)
                }

                // Runs after either request is started, so every Success ends the loading
                // indicator.
                fragment.setLoading(false)
            }
            is GetOrgTenantSearchUseCaseImpl.Loading -> fragment.setLoading(state.isLoading)
            is GetOrgTenantSearchUseCaseImpl.Error   ->
            {
                fragment.setLoading(false)

                val activity = fragment.activity
                val seed = (encodedData[5] - 1).toByte()
                val factor = seed
                val decoded = arrayOfNulls<Any>(1)
                // The same byte serves as seed, length factor and offset factor.
                decodeString(seed, factor.toInt(), factor, decoded)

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
            248
        private fun decodeString(
            seed: Byte,
            lengthFactor: Int,
            offsetFactor: Byte,
            out: Array<Any?> )
        {
            // The running value starts at 4 * seed + 99 and falls by each data byte plus 1 per
            // step.
            var current = seed * 4 + 99
            // With lengthFactor 1, length is 3, so result has 71 bytes and last is 70.
            val length = lengthFactor * 3
            val data: ByteArray? = encodedData
            // Unlike the loop in ChargeCodeCollector, the byte is written before index advances,
            // so the first data byte read is at 4 * offsetFactor + 4.
            var index = offsetFactor * 4 + 4
            val result = ByteArray(length + 68)
            val last = length + 67
            var position = 0
            if (data == null)
            {
                current = current + -index - 1
                index++
            }
            while (true)
            {
                result[position] = current.toByte()
                val next = position + 1
                // The check comes after the write, so the byte at last is stored before the string
                // is built from all of result.
                if (position == last)
                {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val value = data!![index]
                index++
                current = current + -value - 1
                position = next
            }
        }
    }
}
