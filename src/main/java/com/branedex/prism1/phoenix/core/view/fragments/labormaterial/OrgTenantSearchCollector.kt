/*
 * Applies each Resource from the org tenant search flow to AddMaterialFragment. Error clears the
 * loading flag and may show an error message, and Loading mirrors isLoading. Success clears the
 * flag and picks an organization: an existing material supplies its bill-to organization,
 * otherwise the default organization from dispatch is selected.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.DefaultOrganization
import common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class OrgTenantSearchCollector<T : Resource<*>>(private val fragment: AddMaterialFragment) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		handle(value)
	}

	suspend fun handle(imple: Resource<*>) {
		when (imple) {
			is Resource.Error -> {
				fragment.setOrgTenantLoading(false)
				val activity = fragment.activity
				// A class name built from the companion bytes guards the BaseActivity cast, so
				// other activity types get no message.
				val seed = (encodedData[5] + 1).toByte()
				val decoded = arrayOfNulls<Any>(1)
				decodeString(seed, seed.toInt(), seed.toShort(), decoded)
				if (Class.forName(decoded[0] as String).isInstance(activity)) {
					(fragment.activity as BaseActivity).showErrorMessage(fragment.getString(2131952989))
				}
			}

			is Resource.Loading -> fragment.setOrgTenantLoading(imple.isLoading)
			is Resource.Success -> {
				fragment.setOrgTenantLoading(false)
				if (fragment.material != null) {
					// Only fills an empty selection, so an organization that is already chosen is
					// kept.
					if (fragment.materialCategoriesViewModel.selectedOrganization.value.first.isNullOrEmpty()) fragment.materialCategoriesViewModel.selectOrganization(
						fragment.material?.billToOrganizationId
					)
				} else {
					// For a new material, the organization id comes from the DefaultOrganization
					// that dispatch returns.
					fragment.materialCategoriesViewModel.selectOrganization(
						(AddMaterialFragment.dispatch(
							arrayOf<Any?>(fragment),
							18436344,
							-18436326,
							System.currentTimeMillis().toInt()
						) as DefaultOrganization).organizationId
					)
				}
			}
		}
	}

	companion object {
		private val encodedData = byteArrayOf()
		private val encodedKey = 233

		// Decodes an encoded string from encodedData into phoenixBytes[0].
		private fun decodeString(loopInner2: Byte, loop: Int, unicodeToSlop: Short, phoenixBytes: Array<Any?>) {
			var ex_i = 0
			var _startingIndex = loop * 2 + 99
			val data: ByteArray? = encodedData
			val startingIndex = data
			// Unlike the template collector, the length shrinks by two per unit of unicodeToSlop,
			// so a value of 2 gives 64 chars. Byte reads start at 4 minus four times loopInner2.
			val _transCodeCount = unicodeToSlop * 2
			var tunnelPosId = 4 - loopInner2 * 4
			val length = 68 - _transCodeCount
			val charArray = CharArray(length)
			val upperBound = 67 - _transCodeCount
			var start: Int
			if (startingIndex == null) {
				start = tunnelPosId
				tunnelPosId += 1
				_startingIndex = upperBound + start - 1
				ex_i = 0
			}
			while (true) {
				charArray[ex_i] = (_startingIndex and 0xFF).toChar()
				if (ex_i == upperBound) break
				ex_i++
				_startingIndex += startingIndex!![tunnelPosId] - 1
				tunnelPosId += 1
			}
			phoenixBytes[0] = charArray.concatToString()
		}
	}
}
