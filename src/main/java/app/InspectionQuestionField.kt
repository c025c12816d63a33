/*
 * Holds one inspection question and its answer as a field, filled from an InspectionQuestionAns.
 * The first constructor builds a top-level field: it draws a seed, keeps the follow-up question
 * list and, once its values are set, asks FieldRegistry for child fields. The second constructor
 * builds a child tied to a given field, reusing that field's seed, position and order and building
 * a unique key from the seed. Notes, attachments, the pending flag and children can change after
 * construction; everything else is fixed there. The companion builds strings through helper
 * methods found by reflection and cached in ReflectionCache.
 */
package app

import o.ReflectionCache

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.interfaces.data.FollowUpInspectionQuestionAnsMap
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.core.interfaces.data.common.HasId
import java.lang.reflect.Method

/**
 * Implements HasId with the answer id, so id and getQuestionId return the same text for fields
 * from either constructor.
 */
class InspectionQuestionField : HasId {
    private lateinit var answerId: String
    private var nonce: Long = RandomSource.Default.nextLong()
    private var questionId: String = ""
    /**
     * Stays empty for fields from the first constructor; only the child constructor fills it.
     */
    private var uniqueKey: String = ""
    private var label: String = ""
    private var type: String = ""
    private var fieldType: String = ""
    private var notes: String? = null
    private var fieldValues: List<String> = ArrayList()
    private var customControls: List<String> = emptyList<Nothing>() as List<String>
    private var requirePhotoResponses: List<String> = emptyList<Nothing>() as List<String>
    private var requireWorkOrderResponses: List<String> = emptyList<Nothing>() as List<String>
    private var workOrderIds: MutableList<String> = ArrayList()
    /**
     * -1 only until a constructor runs; both overwrite it, and the child copies its parent's
     * value.
     */
    private var position: Int = -1
    private var order: Int = -1
    /**
     * Shared between a top-level field and every child built from it, since the child constructor
     * copies it.
     */
    private var seed: Int = 0
    private var allowNA: Boolean = false
    private var required: Boolean = false
    private var requirePhoto: Boolean = false
    private var requireWorkOrder: Boolean = false
    private var attachments: List<AttachmentItem>? = null
    private var pending: Boolean = false
    private var followUpQuestions: List<FollowUpInspectionQuestionAnsMap>? = null
    private var children: List<InspectionQuestionField>? = null
    private var parentId: String? = null
    private var parent: InspectionQuestionField? = null

    constructor(ans: InspectionQuestionAns, position: Int, order: Int) {
        this.answerId = ans.id.toString()
        this.questionId = ans.id.toString()
        // Derived from the current time in milliseconds, truncated to Int and passed to SeedSource
        // with fixed arguments; the result is cast to Int, so any other return type throws
        // ClassCastException.
        this.seed = SeedSource.dispatch(
            arrayOfNulls<Any>(0), -934218339, 934218342, System.currentTimeMillis().toInt()
        ) as Int
        this.type = ans.type.toString()
        this.label = ans.label.toString()
        this.fieldType = ans.fieldType.toString()
        this.notes = ans.notes
        // A missing meta block, or a missing flag inside it, counts as false for all four flags.
        this.allowNA = ans.meta?.allowNA ?: false
        this.required = ans.meta?.required ?: false
        this.requirePhoto = ans.meta?.requirePhoto ?: false
        this.requireWorkOrder = ans.meta?.requireWorkOrder ?: false
        // Copies the answer's values into a new list, so later changes to that list don't reach
        // this field; null gives an empty list.
        this.fieldValues = ans.fieldValue?.let { ArrayList(it) } ?: ArrayList<String>()
        this.customControls = ans.customControls?.let {
            it.toList()
        } ?: (emptyList<Nothing>() as List<String>)
        this.requirePhotoResponses = ans.meta?.requirePhotoResponses ?: (emptyList<Nothing>() as List<String>)
        this.requireWorkOrderResponses = ans.meta?.requireWorkOrderResponses ?: (emptyList<Nothing>() as List<String>)
        // Each linked work order adds its id as text; a null linked block or list gives an empty
        // mutable list.
        this.workOrderIds = ans.linked?.workOrderIds?.map { it.id.toString() }?.toMutableList() ?: ArrayList()
        this.attachments = SetLastRefreshTimeImpl.read(ans.linked?.attachments)
        pending = false
        // Only top-level fields keep follow-up questions; the child constructor leaves this null.
        followUpQuestions = ans.followUpQuestionList
        this.position = position
        this.order = order
        // Runs after every other assignment, since loadChildren reads fieldValues and hands this
        // object to FieldRegistry; with no filled value, children stays null.
        children = loadChildren()
    }

    /**
     * Builds a child of field; its own children are not loaded here, so getChildren returns null
     * until loadChildren is called.
     */
    constructor(ans: InspectionQuestionAns, field: InspectionQuestionField) {
        this.nonce = RandomSource.Default.nextLong()
        this.answerId = ans.id.toString()
        this.questionId = ans.id.toString()
        this.seed = field.seed
        // Fetched once per child and placed at the end of the unique key.
        val keySuffix = FieldRegistry.read()
        // the key joins the parent's seed, a decoded separator and the registry value
        this.uniqueKey = field.seed.toString() +
            decode(View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern() +
            keySuffix
        this.type = ans.type.toString()
        this.label = ans.label.toString()
        this.fieldType = ans.fieldType.toString()
        this.notes = ans.notes
        this.allowNA = ans.meta?.allowNA ?: false
        this.required = ans.meta?.required ?: false
        this.requirePhoto = ans.meta?.requirePhoto ?: false
        this.requireWorkOrder = ans.meta?.requireWorkOrder ?: false
        this.fieldValues = ans.fieldValue?.let { ArrayList(it) } ?: ArrayList<String>()
        this.customControls = ans.customControls?.let {
            it.toList()
        } ?: (emptyList<Nothing>() as List<String>)
        this.requirePhotoResponses = ans.meta?.requirePhotoResponses ?: (emptyList<Nothing>() as List<String>)
        this.requireWorkOrderResponses = ans.meta?.requireWorkOrderResponses ?: (emptyList<Nothing>() as List<String>)
        this.workOrderIds = ans.linked?.workOrderIds?.map { it.id.toString() }?.toMutableList() ?: ArrayList()
        this.attachments = SetLastRefreshTimeImpl.read(ans.linked?.attachments)
        pending = false
        // Links this child to its parent by id and by reference; isParentIdBlank then depends on
        // the parent's answer id.
        this.parentId = field.id
        // Position and order come from the parent, so all children of one field share them.
        this.position = field.position
        this.order = field.order
        this.parent = field
    }

    override val id: String
        get() = answerId

    fun getQuestionId(): String {
        return questionId
    }

    fun getNonce(): Long {
        return nonce
    }

    fun getPosition(): Int {
        return position
    }

    fun getOrder(): Int {
        return order
    }

    fun getUniqueKey(): String {
        return uniqueKey
    }

    fun getLabel(): String {
        return label
    }

    fun getType(): String {
        return type
    }

    fun getFieldType(): String {
        return fieldType
    }

    fun getNotes(): String? {
        return notes
    }

    fun setNotes(notes: String?) {
        this.notes = notes
    }

    fun getAllowNA(): Boolean {
        return allowNA
    }

    fun getRequired(): Boolean {
        return required
    }

    fun getRequirePhotos(): Boolean {
        return requirePhoto
    }

    fun getRequireWorkOrder(): Boolean {
        return requireWorkOrder
    }

    fun getFieldValues(): List<String> {
        return fieldValues
    }

    fun getCustomControls(): List<String> {
        return customControls
    }

    fun getRequirePhotoResponses(): List<String> {
        return requirePhotoResponses
    }

    fun getRequireWorkOrderResponses(): List<String> {
        return requireWorkOrderResponses
    }

    fun getWorkOrderIds(): List<String> {
        return workOrderIds
    }

    fun getAttachments(): List<AttachmentItem>? {
        return attachments
    }

    fun setAttachments(attachments: List<AttachmentItem>?) {
        this.attachments = attachments
    }

    fun getFollowUpQuestions(): List<FollowUpInspectionQuestionAnsMap>? {
        return followUpQuestions
    }

    fun getChildren(): List<InspectionQuestionField>? {
        return children
    }

    fun getParentId(): String? {
        return parentId
    }

    fun getParent(): InspectionQuestionField? {
        return parent
    }

    fun getSeed(): Int {
        return seed
    }

    fun getPending(): Boolean {
        return pending
    }

    fun setPending(isPending: Boolean) {
        pending = isPending
    }

    // children are only looked up once at least one field value is filled in
    fun loadChildren(): List<InspectionQuestionField>? {
        // For example, values ["", "Yes"] trigger the lookup, while [] or [""] return null.
        if (hasNonBlankFieldValue()) {
            children = FieldRegistry.childrenOf(this)
            return children
        }
        // This early return leaves any previously stored children in place.
        return null
    }

    /**
     * TextUtils.isEmpty treats null and length zero as empty, so a value made only of spaces
     * counts as filled.
     */
    private fun hasNonBlankFieldValue() = fieldValues.any { fieldValue ->
        !TextUtils.isEmpty(fieldValue)
    }

    /**
     * A null parentId counts as blank, so fields from the first constructor always return true.
     */
    fun isParentIdBlank() = parentId?.let { TextChecks.isBlank(it) } ?: true

    companion object {
        private const val STRING_KEY = -5746975215525512025L
        private val METHOD_NAME_DATA = byteArrayOf()

        // decodes an encoded string; each character is resolved through reflectively loaded helpers
        private fun decode(length: Int, encoded: CharArray): String {
            val state = CipherState()
            // Returns the working array from the derived key, the encoded chars and the length;
            // its first four entries act as a prefix that is mixed in and finally dropped.
            val chars = CipherState.prepare(STRING_KEY xor -0x15F01C85CB4775CBL, encoded, length)
            state.index = 4
            // Nothing in this loop changes state.index directly; the reflective step call on state
            // is what moves it on.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the first four by index modulo 4; for
                // example, index 6 pairs with index 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                try {
                    // Lookups are cached under fixed keys, so loading the class and resolving the
                    // method happens only on a cache miss.
                    var charMethod = ReflectionCache.methods.get(1243873976)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 99,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(1243873976, charMethod)
                    }
                    // The result overwrites the character in place, so later steps see the updated
                    // array.
                    chars[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the helper; rethrowing the cause surfaces
                    // the helper's own exception, falling back to the wrapper when there is none.
                    throw e.cause ?: e
                }
                try {
                    var stepMethod = ReflectionCache.methods.get(-794985922)
                    if (stepMethod == null) {
                        val helperClass = ReflectionCache.loadClass(
                            1744 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            TextUtils.indexOf("", "", 0) + 22
                        ) as Class<*>
                        val zero: Byte = 0
                        // The parameter list of two Objects matches the call below that passes
                        // state twice.
                        stepMethod = helperClass.getMethod(methodName(zero, zero, zero.toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-794985922, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four-character prefix, so the result has chars.size minus 4 characters.
            return String(chars, 4, chars.size - 4)
        }

        // builds a reflective method name from METHOD_NAME_DATA, one byte per character
        private fun methodName(first: Byte, second: Byte, count: Short): String {
            val source = METHOD_NAME_DATA
            // Each count unit adds three bytes, plus one for the start value; with count 0 the
            // length is 1, and the loop returns after storing only the start value, before reading
            // METHOD_NAME_DATA.
            val length = count * 3 + 1
            var sourceIndex = 4 - second * 3
            var value = first * 3 + 107
            val bytes = ByteArray(length)
            var outIndex = 0
            while (true) {
                val next = outIndex + 1
                bytes[outIndex] = value.toByte()
                if (next == length) {
                    // Bytes are read as unsigned, so each char lies between 0 and 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one plus the next source byte, a running sum
                // over METHOD_NAME_DATA starting at sourceIndex.
                value += source[sourceIndex]
                sourceIndex++
                outIndex = next
            }
        }
    }
}
