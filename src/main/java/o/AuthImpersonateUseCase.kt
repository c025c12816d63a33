/*
 * Static helpers that forward each operation to ReadingParams and DataAccess, packing arguments
 * into an Object array with two fixed integers and the current time truncated to Int. write(),
 * send() and write(prompt) all hand a string callback to DataAccess that feeds results back into
 * ReadingParams.call with one shared integer pair. bindEquipment fills a TextView from an
 * Equipment.
 */
package o

import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Equipment

object AuthImpersonateUseCase {

    @JvmStatic
    fun current(): String? {
        return ReadingParams.currentValue()
    }

    @JvmStatic
    fun read(value: String) {
        // Converting currentTimeMillis() to Int keeps only the low 32 bits, so this value wraps
        // and can be negative.
        ReadingParams.call(arrayOf<Any?>(value), 1397596531, -1397596528, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun setFlag(enabled: Boolean) {
        ReadingParams.call(arrayOf<Any?>(enabled), -1848741473, 1848741522, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun hasFlag(): Boolean {
        // The cast fails at runtime if the call returns null or a non-Boolean.
        return ReadingParams.call(arrayOf<Any?>(), -1392832637, 1392832638, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun store(config: PriorityCompanion) {
        ReadingParams.saveConfig(config.write())
    }

    @JvmStatic
    fun write() {
        // The callback forwards each string through the same integer pair used by send and
        // write(prompt).
        DataAccess.call(arrayOf<Any?>(fun(value: String) {
            ReadingParams.call(arrayOf<Any?>(value), -1560479793, 1560479834, System.currentTimeMillis().toInt())
        }), -1317641422, 1317641426, System.currentTimeMillis().toInt())
        val empty: List<String> = ArrayList(0)
        DataAccess.process(empty, {
            ReadingParams.handleEntry(it)
        })
        // A freshly created PriorityCompanion is saved the same way store() saves a given one.
        val companion = PriorityCompanion.Companion.create()
        ReadingParams.saveConfig(companion.write())
    }

    @JvmStatic
    fun TextView.bindEquipment(equipment: Equipment) {

        // The icon is set only when both assetType and category are non-null; otherwise the
        // existing drawables stay.
        equipment.assetType?.category?.let {
            setCompoundDrawablesWithIntrinsicBounds(
                UpdateSerdyFormUseCaseImpl.iconRes(it.iconType),
                0,
                0,
                0
            )
        }
        // The name is set even when no icon was applied.
        setText(equipment.name)
    }
@JvmStatic
fun clear(){

    ReadingParams.setState(null)
}
    @JvmStatic
    fun send(prompt:String) {
        DataAccess.submit(
            ReadingParams.delegate(),
            prompt,
        ) {
            ReadingParams.call(
                arrayOf<Any?>(it),
                -1560479793,
                1560479834,
                System.currentTimeMillis().toInt()
            )
        }
    }
    @JvmStatic
    fun write(prompt:String) {
        DataAccess.call(arrayOf<Any?>(ReadingParams.delegate(),prompt, fun(value: String) {
            ReadingParams.call(arrayOf<Any?>(value), -1560479793, 1560479834, System.currentTimeMillis().toInt())
        }), 569060030, -569060014, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun readValue(): String? {
        return ReadingParams.savedValue()
    }


}
