package com.branedex.prism1.phoenix.core.view.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.branedex.prism1.R
import kotlinx.coroutines.launch
import o.SyncErrorListItem
import o.SyncErrorsViewModel

/**
 * Lists the local changes that failed to reach the server: all of them, or those of one inspection
 * when the caller passes its id. It closes itself once no error is left.
 */
class SyncErrorsActivity : BaseActivity() {

    val viewModel: SyncErrorsViewModel by lazy(LazyThreadSafetyMode.NONE, SyncErrorsViewModelProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_errors)
        viewModel.items.observe(this, SyncErrorsObserver<List<SyncErrorListItem>> { showItems(it.orEmpty()) })
        // The caller's extra key is decoded at run time, so the inspection id is taken as the
        // intent's String extra.
        val extras = intent.extras
        val inspectionId = extras?.keySet()?.map { extras.get(it) }?.filterIsInstance<String>()?.firstOrNull()
        viewModel.loadItems(inspectionId)
    }

    private fun showItems(items: List<SyncErrorListItem>) {
        val list = requireViewById<LinearLayout>(R.id.sync_errors_list)
        list.removeAllViews()
        if (items.isEmpty()) {
            lifecycleScope.launch { finishAfterDelay() }
            return
        }
        for (item in items) {
            val row = TextView(this)
            row.text = when (item) {
                is SyncErrorListItem.SyncErrorHeader -> getString(item.headerId)
                is SyncErrorListItem.UnSyncedChange ->
                    listOfNotNull(item.entity.parentLabel ?: item.entity.type.name, item.entity.errorMessage).joinToString(": ")
            }
            list.addView(row)
        }
    }
}
