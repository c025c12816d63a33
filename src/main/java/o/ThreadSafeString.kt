/*
 * Holds a string in an AtomicReference, so each read sees the latest value set from any thread.
 */
package o

import java.util.concurrent.atomic.AtomicReference

class ThreadSafeString(initial: String) : StringHolder
{
	private val value = AtomicReference<String>(initial)

	override fun read(): String = value.get()

	override fun set(newValue: String)
	{
		value.set(newValue)
	}
}
