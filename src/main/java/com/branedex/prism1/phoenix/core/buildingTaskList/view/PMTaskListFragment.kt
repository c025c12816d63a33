/*
 * Shows the current PM task list, wiring task adapters and a view model into a shared content-list
 * base fragment. Lifecycle callbacks start loading and observation, and the view model's task
 * list, load flag and sync state are pushed back into the content adapter as they change. Clicks
 * open a task through the hosting activity, and sync clicks mark a row busy until the view model
 * reports it done. The screen tag comes from a companion routine that runs a 16-round
 * Feistel-style block decoder over packed int data. Its round steps are public static methods
 * looked up by reflection and cached by key.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.representation.PMTaskRepr
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import shared.CipherState
import shared.ContentAdapter
import shared.ContentItem
import shared.ContentListViewModel
import shared.ItemListAdapter
import shared.ItemViewHolder
import shared.ListSettings
import shared.PMTaskContentAdapter
import shared.PMTaskItemAdapter
import shared.PMTaskListViewModel
import shared.PMTaskNavigator
import o.ReflectionCache
import o.SetLastRefreshTime
import shared.SortOption
import shared.TaskListListener
import shared.TaskListState

/**
 * Fragment for Current Pm Task List view
 */
class PMTaskListFragment : NoItemsGroupByContentListFragment(), TaskListListener {
    /**
     * Computed once per instance from the decoder and interned, so equal tags share one String
     * instance.
     */
    override val screenTag: String =
        decryptString(ExpandableListView.getPackedPositionChild(0L) + 11, intArrayOf()).intern()

    companion object {
        @JvmStatic
        private val diffCallback: DiffUtil.ItemCallback<PMTask> =
            object : DiffUtil.ItemCallback<PMTask>() {
                // Both items must be PMTaskRepr instances; any other PMTask makes the cast throw
                // ClassCastException.
                override fun areContentsTheSame(old: PMTask, new: PMTask): Boolean {
                    return (old as PMTaskRepr) == (new as PMTaskRepr)
                }

                override fun areItemsTheSame(old: PMTask, new: PMTask): Boolean {
                    // Identity is the task id alone, so an edited task with the same id is treated
                    // as a changed item rather than a new one.
                    return old.id == new.id
                }
            }

        private val nameOffsets = byteArrayOf()
        private const val NAME_SEED = 209
        private var cipherKeys: IntArray? = intArrayOf()

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Catches every Throwable, not only reflective wrappers, and rethrows its cause
                // whenever one is set, so the reflected method's own exception reaches the caller.
                throw e.cause ?: e
            }

        // Builds a reflected method name from the seed and the offsets in nameOffsets.
        private fun decodeName(seed: Byte, offset: Int, size: Byte): String {
            // Reading starts at offset*2+4 in nameOffsets, and the name is size*3+1 characters
            // long.
            var index = offset * 2 + 4
            val length = size * 3 + 1
            val bytes = ByteArray(length)
            // The first character is 111 minus the seed, and each later character adds the next
            // offset to the running value, truncated to a byte.
            var value = 111 - seed
            var position = 0
            bytes[position++] = value.toByte()
            while (position != length) {
                value += nameOffsets[index++]
                bytes[position++] = value.toByte()
            }
            // Each byte is masked to 0..255 so that negative bytes become chars in that range
            // instead of sign-extended values.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        private fun cachedMethod(
            key: Int,
            classId: Int,
            classTag: Char,
            classSize: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // The integer key alone identifies the method; the class and name arguments are used
            // only when the cache misses.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass(classId, classTag, classSize) as Class<*>
                // getMethod finds only public methods, and every call site invokes the result with
                // a null receiver, so each resolved method is static.
                method = owner.getMethod(decodeName(nameSeed, 0, 0), *parameterTypes)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                // Each key is passed through a reflected static int method, producing a new array
                // of the same length.
                result[i] = unwrapping {
                    cachedMethod(
                        -790518499, 1530, '\u0000', 37, (NAME_SEED and 7).toByte(),
                        Int::class.javaPrimitiveType!!
                    ).invoke(null, keys[i]) as Int
                }
            }
            return result
        }

        // Decodes string data with a 16-round block cipher whose round steps are resolved reflectively.
        private fun decryptString(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // The first transformed array only fixes the size of keys; the second transformed
            // array supplies its contents.
            var sized = cipherKeys
            if (sized != null) {
                sized = transformKeys(sized)
            }
            // The rounds read keys[0] to keys[15] and the final whitening reads keys[16] and
            // keys[17], so at least 18 keys are needed.
            val keys = IntArray(sized!!.size)
            var copied = cipherKeys
            if (copied != null) {
                copied = transformKeys(copied)
            }
            System.arraycopy(copied!!, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Every pair of input ints forms one block, split into four 16-bit chars and
                // rejoined as two 32-bit halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are reversed before the rounds and reversed back after them, so every block
                // starts from the same key order.
                CipherState.reverseKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.feistel(state.left)
                    // The reflected call combines the state and the mixed value into the new right
                    // half, and the old right half becomes the left.
                    val result = unwrapping {
                        cachedMethod(
                            448442984, 1058, '\u0000', 24, 2,
                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java
                        ).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = result
                }
                // Swapping back undoes the exchange done by the last round before the final two
                // keys are XORed in.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                // Output chars go at twice the pair index, so each input int yields two chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                unwrapping {
                    cachedMethod(-310164818, 1337, '\u0000', 36, 0, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                }
            }
            // Only the first length chars are kept, which drops any padding left in the last
            // block.
            return String(chars, 0, length)
        }
    }

    override fun createContentAdapter(scope: ListSettings): ContentAdapter<PMTask> {
        return PMTaskContentAdapter(requireContext(), scope, this, false)
    }

    override fun createItemAdapter(): ItemListAdapter<PMTask, ItemViewHolder> =
        PMTaskItemAdapter(diffCallback).apply {
            // The fragment serves as both listeners, so clicks and sync taps come back to
            // onItemClick and onSyncClicked.
            this.itemActionListener = this@PMTaskListFragment
            this.listener = this@PMTaskListFragment
            // Selection is off, so rows act only as click targets.
            this.selectable = false
        }

    /**
     * Lazy instantiation of the View Model
     */
    private val viewModel: PMTaskListViewModel by inject()

    override val listViewModel: ContentListViewModel<PMTask, PmTaskParams>
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered after the base view setup, which creates the content adapter
        // that they cast and fill.
        observeViewModel()
    }

    override fun onItemClick(view: View, task: PMTask, position: Int) {
        readTask(task, position)
    }

    override fun onItemSelected(task: BusinessObject, view: View) {
        task as PMTask
    }

    override fun loadData() {
        // A load in progress, or data already held, makes this a no-op, so repeated calls never
        // start duplicate requests.
        if (viewModel.isLoading) {
            return
        }
        if (!viewModel.hasData) {
            (contentAdapter as PMTaskContentAdapter).showEmptyView()
            viewModel.loadTasks()
        }
    }

    override fun onSortChanged(sort: SortOption) {
        (contentAdapter as PMTaskContentAdapter).showEmptyView()
        // The list is cleared to the empty view before sorting so that re-sorted tasks are not
        // shown with the old rows.
        viewModel.sortBy(sort)
    }

    override fun onSearchCleared() {
    }

    override fun onFilterCleared() {
    }

    override fun cancelPendingRequest() {
        val onError = viewModel.pendingRequest ?: return
        // A request that already finished is left in place, and only an unfinished one is
        // cancelled.
        if (onError.isFinished()) {
            return
        }
        viewModel.pendingRequest?.cancel(null)
        // Clearing the reference makes later calls return early at the null check.
        viewModel.pendingRequest = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onSyncClicked(task: PMTask, position: Int) {
        // A null isSynced result counts as unsynced, so only tasks explicitly marked synced are
        // skipped.
        if (task.isSynced() != true) {
            // The row stays in its syncing state until syncState emits this position with a true
            // flag.
            setItemSyncing(position, true)
            viewModel.syncItem(
                task.id.toString(),
                position,
                ModuleType.PMTask
            )
        }
    }

    private fun readTask(pmTask: PMTask, position: Int) {
        // The position is saved before navigating, so the list can be returned to the same row.
        TaskListState.savePosition(position)
        // A null activity skips navigation, but a host that is not a PMTaskNavigator throws
        // ClassCastException.
        val activity = activity as PMTaskNavigator?
        activity?.openTask(pmTask)
    }

    /**
     * Declaring LiveData Observers
     */
    private fun observeViewModel() {
        viewModel.tasks.observe(viewLifecycleOwner) { list ->
            if (list!!.isNotEmpty()) {
                val adapter = contentAdapter as? PMTaskContentAdapter
                if (adapter != null) {
                    adapter.hideContentProgress()
                    for (task in list) {
                        // Tasks are appended to the items the adapter already holds, so each
                        // emission adds its tasks to the existing rows.
                        adapter.items.add(ContentItem(task))
                    }
                    adapter.dataObservable.notifyChanged()
                }
                // The refresh time is saved for any non-empty list, even when the adapter is not a
                // PMTaskContentAdapter.
                activity?.let { SetLastRefreshTime.save(it) }
            }
        }

        viewModel.dataLoaded.observe(viewLifecycleOwner) {
            when (it) {
                // Only a true value hides the progress; false and null are ignored.
                true -> {
                    (contentAdapter as? PMTaskContentAdapter)?.hideContentProgress()
                }
                else -> Unit
            }
        }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.syncState.collect { pair ->
                    if (pair.second && pair.first != null) {
                        setItemSyncing(pair.first!!, false)
                    }
                }
            }
        }
    }
}
