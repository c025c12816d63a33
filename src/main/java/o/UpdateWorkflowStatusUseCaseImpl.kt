@file:JvmName("UpdateWorkflowStatusUseCaseImpl")

package o

import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.experimental.and
import kotlin.experimental.xor
import kotlin.math.abs
import kotlin.math.log10
import kotlin.Triple as ValueTriple

private var flowCounter: Int = 0
/**
 * Single-byte key that is XOR-ed into every decoded byte.
 */
private var xorKey: Byte = -107
private var flowSeed: Int = 1

// Decodes reversed Base64 text whose bytes are XOR-ed with xorKey.
private fun decodeObfuscated(
    input: String,
    out: Array<Any?>
) {
    // Flag 0 selects default Base64 decoding, so malformed input makes this throw.
    val encryptedBytes = Base64.decode(input, 0)
    val decrypted = ByteArray(encryptedBytes.size)
    for (index in encryptedBytes.indices) {
        val keyByte = (xorKey and 0xFF.toByte())
        // Output index i takes input byte size - 1 - i, so the decoded bytes come out in reverse
        // order.
        val encryptedByte = (encryptedBytes[encryptedBytes.size - index - 1] and 0xFF.toByte())
        decrypted[index] = (keyByte xor encryptedByte)
    }
    out[0] = String(decrypted, StandardCharsets.UTF_8)
}

fun newId(): String {
    return UUID.randomUUID().toString()
}

/**
 * For -450, log10(450) is about 2.65, which truncates to 2, and the result is 3. Zero is handled
 * apart because log10(0) is negative infinity.
 */
fun digitCount(value: Int): Int =
    if (value == 0) 1 else log10(abs(value.toDouble())).toInt() + 1

fun <T> fieldsEqual(
    left: ValueTriple<out T, out T, out T>,
    right: ValueTriple<out T, out T, out T>
): Boolean =
    left.first == right.first &&
        left.second == right.second &&
        left.third == right.third

/**
 * A missing floor or space name counts as empty. With a floor but no space name, the floor is
 * returned alone. With no floor, the space name is returned, which may itself be empty.
 */
fun locationLabel(equipment: Equipment): String {
    var leading = equipment.floor.orEmpty()
    val label = equipment.space?.name.orEmpty()
    if (leading.isNotEmpty() && label.isNotEmpty()) {
        leading += "" + label
    } else if (leading.isEmpty()) {
        leading = label
    }
    return leading
}

fun List<HasNameAndId>.toConfigModules(): List<NamedOption> {
    return map {
        // Every option gets 0 as its third argument, whatever the source item holds.
        NamedOption(it.id, it.name, 0)
    }
}

fun applyStatusStyle(
    context: Context,
    isActive: Boolean,
    indicator: View,
    visualization: View,
    status: TextView
) {
    val unused = 2 % 2
    val step = flowSeed + 7
    flowCounter = step % 128
    if (step % 2 == 0) {
        // The color and label ids are chosen by isActive, and they are passed to
        // resources.getColor and getString below.
        val bgColorId = if (isActive) 2131100536 else 2131100528
        val indicatorColorId: Int
        if (isActive) {
            val check = flowSeed + 41
            flowCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            indicatorColorId = 2131100517
        } else {
            indicatorColorId = 2131100465
        }
        val statusLabelId: Int
        if (!isActive) {
            statusLabelId = 2131952560
        } else {
            val check = flowCounter + 53
            flowSeed = check % 128
            if (check % 2 == 0) {
                val crash = 14 / 0
            }
            statusLabelId = 2131952954
        }

        val resources = context.resources
        indicator.setBackgroundColor(
            resources.getColor(bgColorId, null)
        )
        status.setTextColor(resources.getColor(indicatorColorId, null))

        var label = resources.getString(statusLabelId)
        if (label.startsWith("")) {
            val out = arrayOfNulls<Any>(1)
            // The first four characters of the label are dropped before decoding.
            decodeObfuscated(label.substring(4), out)
            label = (out[0] as String).intern()
        }
        status.text = label
        status.visibility = ViewVisibility.fromFlag(false)
        return
    }
    throw NullPointerException()
}

fun reset() {
    ReadingParams.setCurrent(null)
    // Clears the current value first and then dispatches one null argument, with the current time
    // in milliseconds truncated to an Int as the last argument.
    ReadingParams.dispatch(
        arrayOf<Any?>(null),
        1397596531,
        -1397596528,
        System.currentTimeMillis().toInt()
    )
}

fun release() {
    ReadingParams.setEnabled(false)
}
