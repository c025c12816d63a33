/*
 * Turns each Resource from the material template flow into fragment updates. Error clears the
 * loading flag and may show an error message, and Loading mirrors isLoading. Success applies the
 * template at most once, then clears the flag.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MaterialTemplateCollector<T : Resource<*>>(private val fragment: AddMaterialFragment) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		handle(value)
	}

	suspend fun handle(imple: Resource<*>) {
		when (imple) {
			is Resource.Error -> {
				fragment.setMaterialTemplateLoading(false)
				val activity = fragment.activity
				// Builds a class name from the companion bytes. The message is shown only if the
				// activity is an instance of that class, which guards the BaseActivity cast.
				val seed = (encodedData[5] + 1).toByte()
				val decoded = arrayOfNulls<Any>(1)
				decodeString(seed.toInt(), seed, seed.toInt(), decoded)
				if (Class.forName(decoded[0] as String).isInstance(activity)) {
					(fragment.activity as BaseActivity).showErrorMessage(fragment.getString(2131952989))
				}
			}

			is Resource.Loading -> fragment.setMaterialTemplateLoading(imple.isLoading)
			is Resource.Success -> {
				// isTemplateApplied stops later Success values from applying the template again.
				// applyTemplate runs only when dispatch returns a non-empty string, and that
				// string is fetched again for the call.
				if (!fragment.isTemplateApplied) {
					if (!((AddMaterialFragment.dispatch(
							arrayOf<Any?>(fragment),
							635261454,
							-635261440,
							System.currentTimeMillis().toInt()
						) as String?).isNullOrEmpty())
					)
					fragment.applyTemplate(
						AddMaterialFragment.dispatch(
							arrayOf<Any?>(fragment),
							635261454,
							-635261440,
							System.currentTimeMillis()
								.toInt()
						) as String?
					)
				}
				fragment.setMaterialTemplateLoading(false)
			}
		}
	}

	companion object {
		private val encodedData = byteArrayOf()
		private val encodedKey = 40

		// Decodes an encoded string from encodedData into phoenixBytes[0].
		private fun decodeString(loop: Int, unicodeToSlop: Byte, loopInner2: Int, phoenixBytes: Array<Any?>) {
			var ex_i = 0
			// The output has 68 minus four times loop chars, so loop 1 gives 64. Each char after
			// the first adds the next byte minus one to a running total and keeps its low 8 bits.
			val _transCodeCount = loop * 4
			var _startingIndex = loopInner2 * 4 + 99
			var tunnelPosId = 3 - unicodeToSlop * 4
			val data: ByteArray? = encodedData
			val startingIndex = data
			val charArray = CharArray(68 - _transCodeCount)
			val upperBound = 67 - _transCodeCount
			var start: Int
			if (startingIndex == null) {
				start = tunnelPosId
				_startingIndex = upperBound + start - 1
				ex_i = 0
			}
			while (true) {
				charArray[ex_i] = (_startingIndex and 0xFF).toChar()
				if (ex_i == upperBound) break
				tunnelPosId += 1
				ex_i++
				_startingIndex += startingIndex!![tunnelPosId] - 1
			}
			phoenixBytes[0] = charArray.concatToString()
		}
	}
}
