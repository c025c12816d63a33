/*
 * Holds one item's attachment list, loads it from the attachment repository on a background
 * coroutine, and deletes single files through the delete use case. A loaded or edited list goes
 * into the attachments holder, which getAttachments exposes. The id of a deleted file, or null
 * when deletion fails, goes into nameLiveData, which getFilesName exposes. Icon and size helpers
 * turn an attachment's extension or byte count into a drawable or a label. Factory supplies the
 * session token and template name, and the companion rebuilds a fixed text at run time through
 * reflectively loaded helpers that share one state object.
 */
package o

import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.attachment.AttachmentRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class LoadMessageTemplateUseCaseImpl (
    private val sessionToken: String,
    private val templateName: String
) : GetMaterialTemplateUseCase() {

    /**
     * Koin resolves this lazily on the first .value access inside loadAttachmentFiles, so the
     * repository is not created until a load runs.
     */
    private val attachmentRepo: Lazy<AttachmentRepositoryImpl> = inject<AttachmentRepositoryImpl>()

    /**
     * Its invoke result becomes the profile in the load params, and it is called again on the IO
     * coroutine each time a load starts.
     */
    private val profileRepo: Lazy<GetUserConnectivityProfileImpl> = inject<GetUserConnectivityProfileImpl>()

    private val deleteUseCase: Lazy<DeleteInspAttachmentuseCaseImpl> = inject<DeleteInspAttachmentuseCaseImpl>()

    /**
     * Starts with an empty list, so readers see no attachments rather than nothing before the
     * first load finishes.
     */
    private val attachments: setFormId<List<Attachment>> =
        setFormId(emptyList<Nothing>() as List<Attachment>)

    private val nameLiveData: setFormId<String?> = setFormId<String?>()
    /**
     * Same object as nameLiveData, typed as isDownloading, so getFilesName hands out that type
     * while removeFile writes through nameLiveData.
     */
    private val downloadLiveData: isDownloading<String?> = nameLiveData

    private val sizeFormat = ""

    @JvmField
    var isLoading: setFormId<Boolean?> = setFormId()

    /**
     * Maps an extension key to a drawable resource id for getIconForExtension; a key not in the
     * map falls back to a shared default id there.
     */
    private val extensionIcons = hashMapOf(
        ""    to 2131231130,
        "pdf"  to 2131231097,
        "doc" to 2131231125,
        "" to 2131231125,
        "url" to 2131231069
    )
    /**
     * Second icon set with the same keys, read by getIconForKey, which falls back to the same
     * default id as the first map.
     */
    private val extensionIconsAlt = hashMapOf(
        ""   to 2131231131,
        "pdf" to 2131231098,
        "doc" to 2131231126,
        "" to 2131231126,
        "url" to 2131231068
    )

    fun getAttachments(): isDownloading<List<Attachment>>{
        return attachments
    }

    fun getIconForExtension(extension: String, context: Context): Drawable?{
        // For example "pdf" picks its mapped id, while "zip" misses the map and takes the default;
        // the !! never throws, because the map holds only non-null Ints.
        val iconId = if(extensionIcons.containsKey(extension)) extensionIcons.get(extension) else 2131231067
        return getModel.Gu_(context, iconId!!)
    }

    fun getIconForKey(key: String, context: Context): Drawable?{
        val iconId = if(!extensionIconsAlt.containsKey(key)) { 2131231067 } else {  extensionIconsAlt.get(key) }
        return getModel.Gu_(context, iconId!!)
    }

    /**
     * Attachments flagged by ClearLocalDataUseCase.hasFixedSizeText get a decoded constant text,
     * others are scaled by their size, and a null size yields "0".
     */
    fun getFileSizeText(attachment: Attachment, context: Context): String {
        return when{
            ClearLocalDataUseCase.hasFixedSizeText(attachment) -> {
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its result into decoded[0], and intern makes repeated calls
                // share one String instance.
                decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 56989, charArrayOf('\u93af'), decoded)
                (decoded[0] as String).intern()
            }
            else -> attachment.size?.let{
                // Below 1000 the raw count is shown, so a size of 512 fills the first resource
                // with "512".
                if(it.toInt() < 1000)                 context.getString(2131951771, it.toString())
                else if(it.toInt() > 1000000) {
                    // Above 1,000,000 the size is divided by a decimal million, so 2,500,000
                    // becomes 2.5 before formatting.
                    val sizeM = it.toInt() / 1000000.0
                    context.getString(2131952392, String.format(sizeFormat, sizeM))
                }
                else {
                    // Covers 1000 through 1,000,000 inclusive, so exactly 1000 becomes 1.0 and
                    // 1,000,000 becomes 1000.0 in this unit.
                    val sizeM = it.toInt() / 1000.0
                    context.getString(2131952211, String.format(sizeFormat, sizeM))
                }
            } ?: "0"
        }
    }

    fun removeAttachment(id : String){
        // Reads the current list through write() and keeps each entry whose id differs; an absent
        // id leaves an equal list, and a missing value stores null.
        val new = attachments.write()?.filter { it.id != id }
        attachments.IconCompatParcelizer(new)
    }

    fun setAttachments(list: List<Attachment>){
        attachments.IconCompatParcelizer(list)
    }

    fun getFilesName(): isDownloading<String?> {
        return downloadLiveData
    }

    fun loadAttachmentFiles(){
        // Computed once on the calling thread and captured by the coroutine for both the request
        // and the error logs.
        val moduleType: ModuleType = AddWorkOrderUseCase.toModuleType(templateName)
        // viewModelScope cancels this request when the ViewModel is cleared, and results are
        // written from the IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            val attachmentResponse = attachmentRepo.value.loadNonPagedItemList(
                AttachmentParams().apply {
                    this.setModuleType(moduleType)
                    // The session token goes into the request as its item id.
                    this.setItemId(sessionToken)
                    this.setFiles(true)
                    this.setProfile(profileRepo.value.invoke())
                    // Whether to save to the local database comes from LocalDbSettings.dispatch,
                    // seeded with the current time, and is cast to Boolean.
                    this.setSaveToLocalDb(
                        LocalDbSettings.dispatch(arrayOf<Any>(), -1596457636, 1596457646,
                            System.currentTimeMillis().toInt()) as Boolean
                    )
                },
                {
                },
            )

            // Only Success replaces the list; both error forms only log, leaving the previous list
            // in place, and any other response is ignored.
            when(attachmentResponse){
                is KmmDataResponse.Success -> {
                    attachments.IconCompatParcelizer(attachmentResponse.data)
                    Timber.d("Success in Fetching Files for "+attachmentResponse.data)
                }
                is KmmDataResponse.Error -> {
                    Timber.e(attachmentResponse.exception as Throwable, "Error in Fetching Files for "+moduleType.name)
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    Timber.e("Error in Fetching Files for "+moduleType.name+": "+attachmentResponse.message)
                }
                else -> {}
            }
        }
    }

    fun removeFile(fileId: String){
        // A standalone IO scope is used here instead of viewModelScope, so the deletion keeps
        // running after the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // The second lambda logs any failure the use case reports; the third is an empty
            // callback.
            val fileResponse = deleteUseCase.value.invoke(deleteUseCase.value.getParams(
                AttachmentParams().apply {
                    this.setFileId(fileId)
                }), {
                Timber.e(it, "Error in remove attachment")
            }, {})
            // Success publishes the deleted id through nameLiveData, and any other response
            // publishes null.
            if(fileResponse is KmmDataResponse.Success){
                nameLiveData.IconCompatParcelizer(fileId)
            } else {
                nameLiveData.IconCompatParcelizer(null)
            }
        }
    }

    class Factory(private val sessionToken: String, private val templateName: String) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast assumes modelClass is this class, and the stored token and
            // template name are passed through unchanged.
            return LoadMessageTemplateUseCaseImpl(sessionToken, this.templateName) as T
        }
    }

    companion object {
        private const val CIPHER_KEY = 6663673808408908736L
        private val encodedTable = byteArrayOf()

        @JvmStatic
        fun getAttachmentName(attachment: Attachment): String? {
            // Prefers displayName and falls back to filename, so the result is null only when both
            // are null.
            return attachment.displayName ?: attachment.filename
        }

        @JvmStatic
        fun launchEmptyJob() {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }

        // Rebuilds an encoded string; each character is transformed by reflectively loaded helpers
        // that also advance the shared index.
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            try {
                // One CipherState carries the key and the running index; the helpers receive it
                // and advance index themselves, which is what ends both loops.
                val state = CipherState()
                state.key = key
                val length = chars.size
                val transformed = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // Each reflected helper is looked up once and kept in MethodCache.cache under
                    // a fixed key, so later characters and later calls skip the class load.
                    var transform = MethodCache.cache[421346221]
                    if (transform == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // The class id, key char and length are built from platform values
                        // compared with zero, so only the sign of each value affects the lookup.
                        val classId = 519 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val helper = MethodCache.loadClass(classId, classKey,
                            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        transform = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache[421346221] = transform
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each transformed code is XORed with CIPHER_KEY combined with a second
                    // constant before it is stored as a Long.
                    transformed[position] = value xor (CIPHER_KEY xor 0xbfda57f399f50042UL.toLong())
                    var step = MethodCache.cache[1868794589]
                    if (step == null) {
                        val classId = Color.alpha(0) + 1892
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        step = (MethodCache.loadClass(classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            22 - Color.alpha(0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[1868794589] = step
                    }
                    (step as Method).invoke(null, state, state)
                }
                // The second pass keeps the low 16 bits of each stored Long as a char and again
                // relies on the step helper to advance the index.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = transformed[state.index].toInt().toChar()
                    var step = MethodCache.cache[1868794589]
                    if (step == null) {
                        val classId = ImageFormat.getBitsPerPixel(0) + 1893
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        step = (MethodCache.loadClass(classId,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 22) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache[1868794589] = step
                    }
                    (step as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflection wraps helper exceptions, so the underlying cause is rethrown when one
                // exists.
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflective member name from the encoded byte table.
        private fun decodeName(shift: Int, start: Byte, count: Int, out: Array<Any?>) {
            // With count 0, as decodeString passes, length is 1 and first is 66, so only one byte
            // is written and the table is never read.
            val length = 1 - count * 4
            val first = 66 - shift * 3
            val table = encodedTable
            var tableIndex = start * 2 + 4
            val bytes = ByteArray(length)
            var written = 0
            bytes[written++] = first.toByte()
            if (written != length) {
                // Each later byte is the previous one minus the next table delta, read onward from
                // start * 2 + 4.
                var delta = table[tableIndex].toInt()
                var current = first
                while (true) {
                    tableIndex++
                    current -= delta
                    bytes[written++] = current.toByte()
                    if (written == length) break
                    delta = table[tableIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to one char, so the name has exactly length characters.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
