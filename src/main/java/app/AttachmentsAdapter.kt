/*
 * Shows a list of attachments in a RecyclerView and picks one of four row presentations per item:
 * downloaded (tapping opens the file in a viewer), remote link (tapping opens a dialog), not yet
 * downloaded (tapping the icon starts a download that reports progress), or a plain text label.
 * Two flags shared by every row drive that choice: enabled, fed by templateUseCase.enabledState,
 * and hasPending, fed by statusProvider.status once the adapter is attached. Any change to either
 * flag, a new list or a finished download redraws every row through updateSteps. The companion
 * object builds the dialog tag at construction through cached reflective method lookups.
 */
package app

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.RemoteFile
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * costSource is the lifecycle owner for every LiveData observer and coroutine started here, so all
 * of them stop when it is destroyed.
 */
class AttachmentsAdapter(
    private val costSource: LifecycleOwner,
    private val templateUseCase: LoadMessageTemplateUseCaseImpl,
    private val statusProvider: StatusProvider,
    private val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<AttachmentsAdapter.AttachmentHolder>() {

    /**
     * Replaced as a whole by read() and never changed in place.
     */
    private var attachments: List<Attachment> = emptyList()
    /**
     * Starts true until onAttachedToRecyclerView reads the real value. When enabled is false it
     * picks the retry or open label; when enabled is true it decides whether a row without a local
     * copy gets the link or download presentation.
     */
    private var hasPending = true
    private var enabled = true
    private val tag: String = javaClass.name
    /**
     * Computed once per adapter and shared by both dialogs shown from rows.
     */
    private val dialogTag: String = decodeTag('\u0000', 0, 12).intern()

    init {
        // Each emitted value replaces enabled and redraws all rows.
        templateUseCase.enabledState.observe(costSource) { value ->
            enabled = value!!
            updateSteps()
        }
    }

    inner class AttachmentHolder(val binding: PMTaskStepsFormContainerParams) :
        RecyclerView.ViewHolder(binding.write)

    override fun getItemCount(): Int = if (attachments.isEmpty()) 0 else attachments.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        // Inflated without attaching to the parent, as RecyclerView requires, then cast to the
        // holder's binding type.
        return AttachmentHolder(
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_attachment, parent, false) as PMTaskStepsFormContainerParams
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The flag is seeded before observing, so binds that run before the first status emission
        // use the current value.
        hasPending = UnRegisterDeviceUseCaseImpl.read()
        observeStatus()
    }

    /**
     * Decision table: enabled with a local copy shows the downloaded row; enabled without a copy
     * and hasPending shows the link or download row; enabled without hasPending shows the open
     * label. When disabled, hasPending gives the retry label and otherwise the open label.
     * Example: enabled=false, hasPending=true gives the retry label, whose tap shows the
     * unable-to-access alert.
     */
    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        val attachment = attachments[position]
        val context = holder.itemView.context

        holder.binding.setAttachment(attachment)
        holder.binding.setTemplateUseCase(templateUseCase)

        if (enabled) {
            holder.binding.image.setImageDrawable(templateUseCase.getIconForExtension(attachment.format.toString(), context))
            // The row presentation is chosen inside a coroutine on the main dispatcher, so it is
            // applied after this method returns.
            costSource.lifecycleScope.launch(Dispatchers.Main) {
                // The cast expects every attachment to be a RemoteFile; any other type throws
                // ClassCastException inside the coroutine.
                if (ClearLocalDataUseCase.hasLocalCopy(attachment as RemoteFile, context)) {
                    showDownloadedRow(holder, attachment)
                } else if (hasPending) {
                    if (ClearLocalDataUseCase.isLink(attachment)) {
                        showRemoteRow(holder, attachment)
                    } else {
                        showLocalRow(holder, attachment)
                    }
                } else {
                    bindButton(holder, attachment, R.string.open_label)
                }
            }
        } else if (hasPending) {
            bindButton(holder, attachment, R.string.retry_label)
        } else {
            bindButton(holder, attachment, R.string.open_label)
        }

        holder.binding.write()
    }

    /**
     * A null list counts as empty, which leaves the adapter with zero rows.
     */
    fun read(newPendingAttachments: List<Attachment>?) {
        this.attachments = newPendingAttachments ?: emptyList()
        updateSteps()
    }

    /**
     * Callers pass a percentage already capped at 100. The status icon is hidden while the
     * progress bar and the percent subtitle are shown.
     */
    private fun showProgress(holder: AttachmentHolder, value: Int) {
        with(holder.binding) {
            icon.visibility = View.GONE
            progress.progress = value
            progress.visibility = View.VISIBLE
            subtitle.text = CountWorkOrdersUseCaseImpl.getString(holder.itemView.context, R.string.upload_to_cloud_dialog_label_percent, value)
        }
    }

    private fun observeStatus() {
        statusProvider.status.observe(costSource) { value ->
            if (hasPending != value) {
                hasPending = value!!
                updateSteps()
            }
        }
    }

    /**
     * Label-only row: the subtitle and status icon are hidden. Only the retry label gets an action
     * click listener.
     */
    private fun bindButton(holder: AttachmentHolder, attachment: Attachment, id: Int) {
        val context = holder.itemView.context
        with(holder.binding) {
            title.setTextColor(context.getColor(R.color.label))
            subtitle.visibility = View.GONE
            icon.visibility = View.GONE
            var text = context.getString(id)
            // Encoded resource strings carry a four character prefix before the payload
            if (text.startsWith("")) {
                // The payload after the prefix goes through decodeResource, and the result is
                // interned.
                text = decodeResource(text.substring(4)).intern()
            }
            label.text = text
            label.visibility = View.VISIBLE
            image.setImageDrawable(templateUseCase.getIconForKey(attachment.format.toString(), context))
            if (id == R.string.retry_label) {
                action.setOnClickListener {
                    showAlertDialog()
                }
            }
        }

    }

    /**
     * Base64-decodes the text, then writes the bytes in reverse order, XORing each with
     * RESOURCE_KEY, and reads the result as UTF-8. Example: decoded bytes [a, b, c] become [c^k,
     * b^k, a^k].
     */
    private fun decodeResource(text: String): String {
        val bytes = Base64.decode(text, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        var index = 0
        while (index < bytes.size) {
            result[index] = (bytes[bytes.size - index - 1].toInt() xor RESOURCE_KEY.toInt()).toByte()
            index++
        }
        return String(result, StandardCharsets.UTF_8)
    }

    /**
     * Row for a file with no local copy. Tapping the icon starts the download, and the action
     * listener is cleared so a tap on the row itself does nothing.
     */
    private fun showLocalRow(holder: AttachmentHolder, attachment: Attachment) {
        val context = holder.itemView.context
        with(holder.binding) {
            title.setTextColor(context.getColor(R.color.text_color))
            icon.setImageResource(R.drawable.ic_baseline_open_in_default)
            progress.visibility = View.GONE
            icon.visibility = View.VISIBLE
            icon.setOnClickListener {
                startDownload(holder, attachment)
            }
            label.visibility = View.GONE
            subtitle.text = templateUseCase.getTitle(attachment, context)
            subtitle.visibility = View.VISIBLE
            action.setOnClickListener(null)
        }

    }

    /**
     * Link row: the icon is not clickable, and tapping the row opens the OpenURL dialog for this
     * attachment.
     */
    private fun showRemoteRow(holder: AttachmentHolder, attachment: Attachment) {
        val context = holder.itemView.context
        with(holder.binding) {
            title.setTextColor(context.getColor(R.color.text_color))
            progress.visibility = View.GONE
            icon.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_baseline_cloud_download)
            icon.setOnClickListener(null)
            action.setOnClickListener {
                showOpenDialog(attachment)
            }
            label.visibility = View.GONE
            subtitle.visibility = View.VISIBLE
        }
    }

    /**
     * Row for a file with a local copy. Tapping the row hands the file to an external viewer.
     */
    private fun showDownloadedRow(holder: AttachmentHolder, attachment: Attachment) {
        val context = holder.itemView.context
        with(holder.binding) {
            title.setTextColor(context.getColor(R.color.text_color))
            progress.visibility = View.GONE
            icon.visibility = View.VISIBLE
            icon.setImageResource(2131231083)
            icon.setOnClickListener(null)
            subtitle.text = templateUseCase.getTitle(attachment, context)
            action.setOnClickListener {
                openFile(attachment, context)
            }
            label.visibility = View.GONE
            subtitle.visibility = View.VISIBLE
        }
    }

    /**
     * Shows 0% at once, before the first work update arrives. The WorkInfo observer is tied to
     * costSource, not to the holder.
     */
    private fun startDownload(holder: AttachmentHolder, attachment: Attachment) {
        showProgress(holder, 0)
        val file = attachment as RemoteFile
        val context = holder.itemView.context
        ClearLocalDataUseCase.startDownload(file, context).observe(costSource) { workInfo ->
            onDownloadUpdate(workInfo, holder, attachment)
        }
    }

    /**
     * A null WorkInfo is ignored. SUCCEEDED switches the row to downloaded; FAILED, BLOCKED and
     * CANCELLED switch it back to the download row. Any other state updates the bar only when the
     * progress data marks it as in progress, capping the value, so 130 shows as 100.
     */
    private fun onDownloadUpdate(workInfo: WorkInfo?, holder: AttachmentHolder, attachment: Attachment) {
        if (workInfo == null) return
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                showDownloadedRow(holder, attachment)
                // The full refresh makes every row be rebound and re-check its local copy.
                updateSteps()
            }
            WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                showLocalRow(holder, attachment)
                updateSteps()
            }
            else -> {
                if (workInfo.progress.getString("WORK_TYPE") == "WORK_IN_PROGRESS") {
                    val value = workInfo.progress.getInt("WORK_PROGRESS_VALUE", 0)
                    showProgress(holder, if (value > 100) 100 else value)
                }
            }
        }
    }

    /**
     * The read-URI grant lets the receiving app open the content URI. Any exception from the cast,
     * the URI or MIME lookup, or startActivity, such as no app handling the type, is logged and
     * swallowed.
     */
    private fun openFile(attachment: Attachment, context: Context) {
        try {
            val uri = ClearLocalDataUseCase.getFileUri(attachment as RemoteFile, context)
            val type = ClearLocalDataUseCase.getMimeType(uri, context)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, type)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag(tag).e(e, "Error open file: ")
        }
    }

    fun showOpenDialog(attachment: Attachment) {
        AlertMessageDialog(AlertMessageDialog.Type.OpenURL, attachment.filename).showDialog(
            fragmentManager,
            dialogTag
        )
    }

    private fun showAlertDialog() {
        AlertMessageDialog(AlertMessageDialog.Type.UnableToAccessFile).showDialog(fragmentManager, dialogTag)
    }

    /**
     * Every state change redraws all rows rather than the affected items.
     */
    private fun updateSteps() {
        notifyDataSetChanged()
    }

    private companion object {
        val NAME_TABLE = byteArrayOf()
        const val NAME_BASE = 109
        val ENCODED_CHARS = charArrayOf()
        const val SEED = 7149216181379275490L
        const val RESOURCE_KEY: Byte = -107

        // Rebuilds a string from the encoded character table through reflectively resolved transforms
        fun decodeTag(key: Char, offset: Int, length: Int): String {
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val code = callCached(
                    -222273921, 1373, '\u0000', 21, 3,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    ENCODED_CHARS[offset + counter.index].code
                ) as Long
                values[position] = callCached(
                    2064621990, 1002, 279.toChar(), 22, (NAME_BASE and 3).toByte(),
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    code, counter.index.toLong(), SEED, key.code
                ) as Long
                // Nothing else in this loop changes counter.index, so the loop ends only because
                // this call moves it forward.
                callCached(1487226411, 1180, '\u0000', 22, 0, arrayOf<Class<*>>(Any::class.java, Any::class.java), counter, counter)
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                callCached(1487226411, 1180, '\u0000', 22, 0, arrayOf<Class<*>>(Any::class.java, Any::class.java), counter, counter)
            }
            return String(chars)
        }

        // Resolves a static method once, caches it and invokes it, rethrowing the underlying cause
        fun callCached(
            id: Int,
            classId: Int,
            classKey: Char,
            classLength: Int,
            nameSeed: Byte,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // Methods are cached by id alone, so an id must always stand for the same owner class,
            // name and parameter types. The first call resolves the owner through ClassCache.load
            // and the name through lookupName. The method is invoked with a null receiver, so it
            // must be static.
            try {
                var method = ClassCache.methods[id]
                if (method == null) {
                    val owner = ClassCache.load(classId, classKey, classLength) as Class<*>
                    method = owner.getMethod(lookupName(nameSeed, 0, 0), *types)
                    ClassCache.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper, so callers see the exception the target method
                // threw; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name byte by byte: the first byte is seed + 102, and each later byte subtracts
         * the next NAME_TABLE entry, read from index start * 2 + 4. The array length is 1 - size *
         * 4, and the loop returns after writing position -size * 4. Each byte maps to the char
         * with the same unsigned value, 0 to 255.
         */
        fun lookupName(seed: Byte, size: Short, start: Byte): String {
            var index = start * 2 + 4
            var value = seed + 102
            val length = size * 4
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -NAME_TABLE[index]
                index++
            }
        }
    }

}
