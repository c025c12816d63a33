/*
 * Shows a list of attachments for one owner and lets the user open, save or delete them.
 * onViewCreated reads the owner id, the owner type and an optional JSON attachment list from the
 * arguments. It then builds a FilesViewModel through its factory, wires the RecyclerView to
 * FilesAdapter and starts observing. Attachment updates refresh the adapter, switch the empty view
 * and create the options menu once; menu choices come back through onOptionSelected, which
 * previews, starts a create-document save or asks before deleting. A save keeps the local URI in
 * savedFileUri until onActivityResult copies its bytes into the chosen document, and the companion
 * object builds argument keys, a dialog tag and a class name at run time from stored arrays
 * through reflective calls.
 */
package com.branedex.prism1.phoenix.core.view.fragments
import androidx.databinding.DataBindingUtil

import timber.log.Timber

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.RemoteFile
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method


import common.AlertDialogListener
import common.AutoClearedValue
import o.Priority as DialogAction
import common.ListDividerDecoration as DividerDecoration
import app.DocumentLauncher
import o.FileUtils
import app.FilesAdapter
import app.FilesViewModel
import app.FragmentFilesBinding
import app.LoadingState
import app.OptionSelectedListener
import app.RecyclerOptionsMenu
import o.ReflectionCache
import app.ResourceUtils
import app.DecodeState as TextCursor
import app.VisibilityMapper

import com.google.gson.reflect.TypeToken
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonNull
import androidx.lifecycle.Observer

class FilesFragment : TabRecyclerFragment<FragmentFilesBinding>(), OptionSelectedListener, AlertDialogListener {
    /**
     * Held through AutoClearedValue with no initializer, so onViewCreated must assign it before
     * observeViewModel or any handler reads it.
     */
    private var viewModel: FilesViewModel by AutoClearedValue<FilesViewModel>(this, null)
    /**
     * Built lazily by the lambda on first access, and that lambda reads viewModel, so the adapter
     * must not be touched before viewModel is set.
     */
    private var adapter: FilesAdapter by AutoClearedValue(this) {
        FilesAdapter(viewLifecycleOwner, viewModel, childFragmentManager)
    }
    /**
     * Local URI of the attachment being saved; set by saveAttachment and read when the
     * create-document result arrives.
     */
    private var savedFileUri: Uri? = null
    /**
     * Attachments parsed from the arguments JSON; stays null when that argument is absent or
     * blank.
     */
    private var attachments: List<Attachment>? = null
    /**
     * Id of the attachment picked for deletion, kept between the Delete option and the dialog's
     * button callback.
     */
    private var pendingDeleteId: String? = null
    /**
     * Created on the first attachment update so the menu is bound to the recycler view only once.
     */
    private var optionsMenu: RecyclerOptionsMenu? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilesBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData against the view lifecycle rather than the fragment's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three argument keys are produced at run time by decodeText; intern only makes equal
        // results share one String instance.
        val ownerId = arguments?.getString(decodeText(33936.toChar(), 12, 8).intern())
        val ownerType = arguments?.getString(decodeText(31370.toChar(), 20, 8).intern())
        val jsonObject = arguments?.getString(decodeText(0.toChar(), 28, 14).intern())
        // The JSON is parsed only when it is non-blank; Gson builds AttachmentEntity objects,
        // which are then used as Attachment values.
        if (!jsonObject.isNullOrBlank()) {
            val type = object : TypeToken<ArrayList<AttachmentEntity>>() {}.type
            val gson = Gson()
            val typeToken = TypeToken.get(type)
            attachments = gson.fromJson(StringReader(jsonObject), typeToken) as List<Attachment>?
        }
        // Both owner values are forced non-null, so the fragment throws NullPointerException if it
        // is started without them.
        val factory = FilesViewModel.Factory(ownerId!!, ownerType!!)
        // A ViewModelProvider scoped to this fragment returns the existing FilesViewModel after a
        // configuration change, so the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory)
            .get(FilesViewModel::class.java)
        viewModel.initialize()
        binding.recyclerView.addItemDecoration(DividerDecoration(requireContext()))
        // Reading adapter here triggers its lazy creation with the viewModel that was just
        // assigned.
        binding.recyclerView.adapter = adapter
        // Clicks on this view are consumed without further action.
        binding.actionButton.setOnClickListener { }
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                activity
            )
        )
        observeViewModel()

        // Submitted after the observers are registered, so the list from the arguments reaches
        // onAttachmentsChanged like any other update.
        attachments?.let { viewModel.submitAttachments(it) }
    }

    /**
     * Registers three observers tied to the view lifecycle, so they stop when the view is
     * destroyed: attachment lists, file paths and refresh events.
     */
    private fun observeViewModel() {
        viewModel.attachments().observe(viewLifecycleOwner, Observer { list ->
            onAttachmentsChanged(list)
        })
        viewModel.filePath().observe(viewLifecycleOwner, Observer { path ->
            onFilePathChanged(path)
        })
        viewModel.refreshState.event.observe(viewLifecycleOwner, Observer { state ->
            onRefreshStateChanged(state)
        })
    }

    /**
     * A non-empty path is handed back to the view model. A null or empty path counts as a failure
     * and is reported only when the host activity is an instance of the class that decodeClassName
     * names.
     */
    private fun onFilePathChanged(path: String?) {
        if (!path.isNullOrEmpty()) {
            viewModel.handleFilePath(path)
            return
        }
        val activity = requireActivity()
        // The seed comes from one byte of classNameBytes plus one and is passed as all three
        // decodeClassName arguments.
        val seed = (classNameBytes[5] + 1).toByte().toInt()
        if (Class.forName(decodeClassName(seed, seed, seed)).isInstance(activity)) {
            (requireActivity() as BaseActivity).showErrorMessage(getString(R.string.unknown_exception_occurred))
        }
    }

    /**
     * The state value is ignored; every refresh event triggers a reload.
     */
    private fun onRefreshStateChanged(state: Boolean?) {
        viewModel.reload()
    }

    private fun onAttachmentsChanged(list: List<Attachment>?) {
        adapter.updateItems(list)
        // LoadingState.isLoading() is read from shared state, and a null list counts as zero
        // items.
        updateEmptyState(LoadingState.isLoading(), list?.size ?: 0)
        if (optionsMenu == null) {
            val menu = RecyclerOptionsMenu(requireContext(), binding.recyclerView, this, "")
            // Constructed only for its side effects.
            RecyclerOptionsMenu.TouchHandler(menu, menu.recyclerView, menu.listener)
            optionsMenu = menu
        }
    }

    /**
     * While loading, the list stays visible even with zero items, so the empty message appears
     * only once loading ends with nothing to show. Example: isLoading false with itemCount 0 shows
     * the empty view; isLoading true with 0 keeps the list.
     */
    private fun updateEmptyState(
        isLoading: Boolean,
        itemCount: Int
    ) {
        Timber.d("FilesFragment", "$isLoading")
        if (isLoading) {
            showList(true)
            return
        }

        if (itemCount != 0) {
            showList(true)
        } else {
            showList(false)
        }
    }

    /**
     * Sets the empty-view texts on every call and gives the empty layout and the list container
     * opposite visibilities through VisibilityMapper.
     */
    private fun showList(visible: Boolean) {
        binding.emptyView.title.setText(getString(R.string.no_files_found))
        binding.emptyView.message.setText(getString(R.string.no_files_found_message))
        binding.emptyView.emptyLayout.setVisibility(
            VisibilityMapper.toVisibility(!visible)
        )
        binding.listContainer.setVisibility(VisibilityMapper.toVisibility(visible))
    }

    /**
     * Starts a create-document flow that takes its MIME type from the local copy and its suggested
     * title from the filename. It stores the local URI for the copy in onActivityResult, and the
     * cast means only attachments that are also RemoteFile can be saved.
     */
    private fun saveAttachment(attachment: Attachment) {
        val writeIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        writeIntent.addCategory(Intent.CATEGORY_OPENABLE)
        val uploadFile = FileUtils.getLocalUri(attachment as RemoteFile, requireContext())
        writeIntent.type = FileUtils.getMimeType(uploadFile, requireContext())
        writeIntent.putExtra(Intent.EXTRA_TITLE, attachment.filename)
        savedFileUri = uploadFile
        DocumentLauncher.launch(this, writeIntent)
    }

    override fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Only request code 0 with RESULT_OK is handled; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // The result data contains the URI of the document the user created.
            val treeUri = data?.data
            if (treeUri != null && savedFileUri != null) {
                try {
                    val out = requireContext().contentResolver?.openOutputStream(treeUri)
                    if (out != null) {
                        // Reads the whole local file into memory; use closes the input stream once
                        // the bytes are read.
                        val bytes = savedFileUri
                            ?.let { requireContext().contentResolver?.openInputStream(it) }
                            ?.buffered()
                            ?.use { it.readBytes() }
                        out.write(bytes)
                    }
                    // An IOException anywhere in the copy is logged rather than rethrown, so a
                    // failed save leaves no message for the user.
                    out?.flush()
                    out?.close()
                } catch (e: IOException) {
                    Timber.tag("FilesFragment").e(e, "Error save file: ")
                }
            }
        }
    }

    /**
     * Uses the id stored by the Delete option and does nothing if no attachment was chosen.
     */
    private fun deleteSelectedFile() {
        pendingDeleteId?.let { viewModel.deleteFile(it) }
    }

    /**
     * Only the DeleteFile dialog type acts, and it deletes whichever button action is passed.
     */
    override fun onDialogButtonClicked(
        type: AlertMessageDialog.DialogType?,
        action: DialogAction
    ) {
        when (type) {
            AlertMessageDialog.DialogType.DeleteFile -> {
                deleteSelectedFile()
                return
            }
            null -> return
            else -> return
        }
    }

    override fun onDialogDismissed() {
    }

    /**
     * Compares the chosen action against localized strings, so the menu must pass labels resolved
     * from the same resources. Open previews attachments that FileUtils marks previewable and
     * saves the rest; Delete stores the id and shows a confirmation dialog whose callback reaches
     * this fragment.
     */
    override fun onOptionSelected(action: String, label: String, data: Any) {
        if (action == ResourceUtils.getString(this, R.string.open)) {
            if (FileUtils.isPreviewable(data as Attachment)) {
                adapter.previewAttachment(data)
            } else {
                saveAttachment(data)
            }
        } else if (action == ResourceUtils.getString(this, R.string.delete)) {
            data as Attachment
            pendingDeleteId = data.id
            AlertMessageDialog(AlertMessageDialog.DialogType.DeleteFile, data.filename).apply {
                listener = this@FilesFragment
            }.showDialog(childFragmentManager, decodeText(0.toChar(), 0, 12).intern())
        }
    }

    companion object {
        /**
         * Data tables read by the decode helpers below; their contents decide every string those
         * helpers produce.
         */
        private val methodNameBytes = byteArrayOf()
        private val keyMethodNameBytes = byteArrayOf()
        private val classNameBytes = byteArrayOf()
        private val cipherChars = charArrayOf()
        private val cipherKey = intArrayOf()
        private val textKey = 3958153882454996700L

        // Looks up a static method through the reflection cache, invokes it and rethrows the original failure.
        private fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classKey: Char,
            classNameLength: Int,
            methodName: String,
            parameterTypes: Array<Class<*>?>,
            vararg arguments: Any?
        ): Any? {
            try {
                // Methods are cached under the integer key, so the class and name arguments matter
                // only on the first call for each key.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classId, classKey, classNameLength) as Class<*>
                    method = owner.getMethod(methodName, *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // The target is a static method, so null is passed as the receiver.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps a failure of the called method in InvocationTargetException;
                // rethrowing its cause surfaces the method's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Produces length characters from cipherChars starting at offset. A first reflective call
         * converts each char code, and a second combines that result with its index, textKey and
         * key. A second pass then truncates the longs to chars. The cursor moves only through the
         * reflective advanceCursor call, so both loops rely on that call raising cursor.index.
         */
        private fun decodeText(key: Char, offset: Int, length: Int): String {
            val cursor = TextCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = invokeCached(
                    -222273921, 1373, 0.toChar(), 21, decodeMethodName(0, 0, 0),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    cipherChars[offset + cursor.index].code
                ) as Long
                values[position] = invokeCached(
                    2064621990, 1002, 279.toChar(), 22, decodeMethodName(0, 0, 2),
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ),
                    encoded, cursor.index.toLong(), textKey, key.code
                ) as Long
                advanceCursor(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        private fun advanceCursor(cursor: TextCursor) {
            invokeCached(
                1487226411, 1180, 0.toChar(), 22, decodeMethodName(0, 0, 3),
                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                cursor, cursor
            )
        }

        /**
         * Builds count*3+1 bytes: the first is 105 minus seed, and each later byte subtracts the
         * next methodNameBytes entry, reading from position 4 - start*2. With count 0, as in every
         * call here, the loop never runs and the result has one character.
         */
        private fun decodeMethodName(count: Int, start: Int, seed: Int): String {
            val last = count * 3
            val out = ByteArray(last + 1)
            var value = 105 - seed
            var position = 4 - start * 2
            var index = 0
            out[index] = value.toByte()
            while (index != last) {
                value -= methodNameBytes[position]
                position++
                index++
                out[index] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Builds 68 - lengthSeed*3 bytes, starting from 99 - valueSeed*3. Each following byte adds
         * the next classNameBytes entry minus one, reading from positionSeed*4 + 4, and ISO_8859_1
         * maps each byte to one char. Example: lengthSeed 2 gives 62 bytes, and the loop stops
         * when index reaches 61.
         */
        private fun decodeClassName(lengthSeed: Int, valueSeed: Int, positionSeed: Int): String {
            val last = 67 - lengthSeed * 3
            val out = ByteArray(68 - lengthSeed * 3)
            var value = 99 - valueSeed * 3
            var position = positionSeed * 4 + 4
            var index = 0
            out[index] = value.toByte()
            while (index != last) {
                val delta = classNameBytes[position]
                index++
                position++
                value = value + delta - 1
                out[index] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

    }
}
