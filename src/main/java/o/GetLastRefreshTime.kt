/*
 * Fills the views of a task list row from an AllTask: a type label, a name that depends on the
 * type, the identifier, the assignee, a status button, and a due-date line whose text and color
 * depend on status. The type-dependent parts compare the task type with strings rebuilt at runtime
 * by decrypt(). decrypt() reads charTable with cipherKey through helper methods that are looked up
 * by reflection and cached in ClassResolver.methodCache. seedInit() runs from init, so charTable
 * is set before any decrypt call. A failure while binding the due date hides that view instead of
 * propagating.
 */
package o

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.prism1.phoenix.core.view.widgets.StatusButton
import java.lang.reflect.Method

object GetLastRefreshTime {

    // Encrypted character table and key read by decrypt()
    private lateinit var charTable: CharArray
    private var cipherKey: Long = 0L

    // Encoded names of the methods looked up by reflection
    private val methodNameBytes = byteArrayOf()
    private val methodNameSeed = 0

    init {
        seedInit()
    }

    @JvmStatic
    fun bindTask(binding: TaskItemBinding?, task: AllTask) {
        // A null binding is ignored, while the task must be non-null.
        if (binding == null) return
        binding.typeText.text = getTypeLabel(task)
        binding.nameText.text = getNameForType(task)
        binding.identifierText.text = task.identifier
        binding.assigneeText.text = GetSerdyFormUseCaseImpl.assigneeText(task)
        binding.statusButton.applyStatus(StatusButton.forStatus(task.status))
        bindDueDate(task, binding.dueDateText)
    }

    private fun getTypeLabel(task: AllTask): String {
        var label = ""
        val taskType = task.taskType
        if (taskType != null) {
            // Switching on hashCode first means decoding happens only for a type whose hash
            // matches a case, and the equality check still guards against collisions. An unmatched
            // or null type keeps the empty label.
            when (taskType.hashCode()) {
                // Each decrypt call takes a key character, a length and an offset into charTable,
                // so the three cases read the non-overlapping ranges 0–9, 10–16 and 17–26.
                1751846260 -> if (taskType == decrypt(0.toChar(), 10, 0).intern()) {
                    label = StringResources.getString(R.string.cmmsouttaskmain)
                }
                -466938233 -> if (taskType == decrypt(0.toChar(), 7, 10).intern()) {
                    label = StringResources.getString(R.string.cmmsproj_chip_text)
                }
                -557948768 -> if (taskType == decrypt(34403.toChar(), 10, 17).intern()) {
                    label = StringResources.getString(R.string.cmms_asset_label_with_text)
                }
                else -> {}
            }
        }
        return label
    }

    private fun getNameForType(task: AllTask): String? {
        // Starts as empty rather than null, so an unmatched or null type yields "", while a
        // matched type can still yield null from the task field.
        var value: String? = ""
        val taskType = task.taskType
        if (taskType != null) {
            when (taskType.hashCode()) {
                1751846260 -> if (taskType == decrypt(0.toChar(), 10, 0).intern()) {
                    value = task.name
                }
                -466938233 -> if (taskType == decrypt(0.toChar(), 7, 10).intern()) {
                    value = task.equipmentName
                }
                -557948768 -> if (taskType == decrypt(34403.toChar(), 10, 17).intern()) {
                    // For this type the name is the secondary part of task.type, or null when type
                    // is null.
                    val type = task.type
                    value = type?.secondary
                }
                else -> {}
            }
        }
        return value
    }

    private fun bindDueDate(task: AllTask, dueDateTV: TextView) {
        try {
            // A closed task shows a fixed closed label in warm pink and skips all date handling.
            if (UpdateWorkflowStatusUseCase.CLOSED.value == task.status) {
                dueDateTV.text = ReportedByUserParams.instance()
                    .resources.getString(R.string.workorder_status_closed)
                dueDateTV.setTextColor(
                    dueDateTV.context.resources.getColor(R.color.red_warm_pink, null)
                )
                return
            }
            // This is the default parse format. It switches to LABOR_HOUR_REMOTE_DATE when the
            // date in use is exactly 20 characters long, which is completedAt for a completed task
            // and dueDate otherwise.
            var servFlag: MobileFormatPatterns = MobileFormatPatterns
                .REMOTE_DATE_FORMAT
            var serverFormat = task.completedAt
            if (UpdateWorkflowStatusUseCase.COMPLETED.value == task.status
                && !TextUtils.isEmpty(serverFormat) && serverFormat!!.length == 20
            ) {
                servFlag = MobileFormatPatterns
                .LABOR_HOUR_REMOTE_DATE
            } else if (UpdateWorkflowStatusUseCase.COMPLETED.value != task.status
                && !TextUtils.isEmpty(task.dueDate) && task.dueDate!!.length == 20
            ) {
                servFlag = MobileFormatPatterns
                    .LABOR_HOUR_REMOTE_DATE
            }
            // The text is set when either date is present, but the date passed is chosen by status
            // alone, so it may be the empty one. The first argument is 5 for a completed task and
            // 8 otherwise.
            if (!TextUtils.isEmpty(task.dueDate) || !TextUtils.isEmpty(task.completedAt)) {
                dueDateTV.text = CountTasksPlusUseCase
                    .formatDate(
                        if (UpdateWorkflowStatusUseCase.COMPLETED.value == task.status) 5 else 8,
                        if (UpdateWorkflowStatusUseCase.COMPLETED.value == task.status) task.completedAt else task.dueDate,
                        false,
                        servFlag
                    )
            }
            // A color is set only when dueDate is present: the overdue color for an open, past-due
            // task, and warm pink for every other case.
            if (!TextUtils.isEmpty(task.dueDate)) {
                if (UpdateWorkflowStatusUseCase.COMPLETED.value != task.status) {
                    // Not completed yet: a past-due date gets the overdue color
                    if (CountTasksPlusUseCase.isPastDue(
                            task.dueDate!!, servFlag
                        )
                    ) {
                        dueDateTV.setTextColor(
                            dueDateTV.context.resources.getColor(R.color.status_overdue_foreground, null)
                        )
                    } else {
                        dueDateTV.setTextColor(
                            dueDateTV.context.resources.getColor(R.color.red_warm_pink, null)
                        )
                    }
                } else {
                    dueDateTV.setTextColor(
                        dueDateTV.context.resources.getColor(R.color.red_warm_pink, null)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from the !! assertions or date parsing, hides only the
            // due-date view, and the row's other views stay bound.
            e.printStackTrace()
            dueDateTV.visibility = View.GONE
        }
    }

    // Decodes `length` characters of the table starting at `offset`, using methods resolved by reflection
    private fun decrypt(key: Char, length: Int, offset: Int): String {
        try {
            // IndexHolder carries the loop position so the reflectively called step method can
            // move it, and both loops depend on advance() to end.
            val position = IndexHolder()
            val values = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val index = position.index
                val encoded = charTable[offset + position.index]
                // The first helper maps the table character's code to a long. The second combines
                // that value with the position, cipherKey and key character, and the second loop
                // keeps the low 16 bits of each result as a character.
                val mixed = lookupMethod(
                    -222273921, 1373, 0.toChar(), 21, 3,
                    Int::class.javaPrimitiveType!!
                ).invoke(null, encoded.code) as Long
                values[index] = lookupMethod(
                    2064621990, 1002, 279.toChar(), 22, 1,
                    Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ).invoke(null, mixed, position.index.toLong(), cipherKey, key.code) as Long
                advance(position)
            }
            val chars = CharArray(length)
            position.index = 0
            while (position.index < length) {
                chars[position.index] = values[position.index].toInt().toChar()
                advance(position)
            }
            return String(chars)
        } catch (e: Throwable) {
            // Reflection wraps a helper's failure in InvocationTargetException, so rethrowing the
            // cause surfaces the helper's own exception.
            throw e.cause ?: e
        }
    }

    // Moves the position on through the reflectively resolved step method
    private fun advance(position: IndexHolder) {
        // The same holder is passed as both arguments.
        lookupMethod(1487226411, 1180, 0.toChar(), 22, 0, Any::class.java, Any::class.java)
            .invoke(null, position, position)
    }

    private fun lookupMethod(
        cacheKey: Int,
        classIndex: Int,
        classKey: Char,
        classLength: Int,
        nameShift: Int,
        vararg parameterTypes: Class<*>
    ): Method {
        // Lookups are cached by cacheKey, so class resolution and name decoding happen only on a
        // cache miss.
        var method = ClassResolver.methodCache[cacheKey]
        if (method == null) {
            val target = ClassResolver.resolveClass(classIndex, classKey, classLength) as Class<*>
            // The name's start value and length both derive from methodNameSeed, and the start is
            // shifted by nameShift.
            val seed = methodNameSeed
            method = target.getMethod(
                decodeMethodName(seed, (seed + nameShift).toByte(), seed.toByte()),
                *parameterTypes
            )
            ClassResolver.methodCache[cacheKey] = method
        }
        return method as Method
    }

    private fun decodeMethodName(offset: Int, start: Byte, length: Byte): String {
        val source = methodNameBytes
        // Each output byte is the previous one minus the next source byte, starting from start +
        // 102 and reading source from offset*2+4. The method produces length*2+1 bytes, so a
        // length of 3 gives 7 bytes from 6 source reads.
        var value = start + 102
        val last = length * 2
        var position = offset * 2 + 4
        val out = ByteArray(last + 1)
        var count = -1
        while (true) {
            count++
            out[count] = value.toByte()
            if (count == last) {
                // Each byte becomes the character with the same unsigned value
                return String(out, Charsets.ISO_8859_1)
            }
            value -= source[position]
            position++
        }
    }

    private fun seedInit() {
        // This must run before any decrypt call because charTable is lateinit.
        charTable = charArrayOf()
        cipherKey = -8417629104152248590L
    }
}
