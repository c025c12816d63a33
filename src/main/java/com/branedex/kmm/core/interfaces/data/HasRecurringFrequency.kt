/*
 * Trait for records that carry a recurring frequency as a nullable string.
 */
package com.branedex.kmm.core.interfaces.data

interface HasRecurringFrequency {
	val recurringFrequency: String?
}
