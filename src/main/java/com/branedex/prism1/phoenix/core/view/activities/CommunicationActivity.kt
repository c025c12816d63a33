/*
 * Pages of messages from the view model's messages flow go to a paging adapter that shows each
 * message's subject in a bare TextView. collectLatest drops a page set still being submitted when
 * a newer one arrives. The back callback is registered with the activity as lifecycle owner, so it
 * is active only while the activity is started and is removed when it is destroyed; currentContent
 * lets it look at the fragment in communication_content.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.prism1.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import o.GetLaborRatesListUseCase

/**
 * The communication screen, opened from home: the user's messages, paged from the server; the
 * back press goes to the content shown over the list when that content takes it.
 */
class CommunicationActivity : BaseActivity() {

    val viewModel: GetLaborRatesListUseCase by lazy(LazyThreadSafetyMode.NONE, CommunicationActivityViewModelProvider(this))

    private val adapter = MessagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication)
        onBackPressedDispatcher.addCallback(this, CommunicationActivityBackCallback(this))
        val list = requireViewById<RecyclerView>(R.id.communication_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        lifecycleScope.launch { viewModel.messages.collectLatest { adapter.submitData(it) } }
    }

    /** What the screen shows over the list (a message being read or written), if anything. */
    fun currentContent(): Fragment? = supportFragmentManager.findFragmentById(R.id.communication_content)

    /**
     * Items are typed Any; a placeholder or any item that is not a Message gets null text, so its
     * row shows empty.
     */
    private class MessagesAdapter : PagingDataAdapter<Any, RecyclerView.ViewHolder>(SameMessage) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = (getItem(position) as? Message)?.subject
        }
    }

    /**
     * A matching id marks the same row; full equality then decides whether that row is rebound,
     * for example when the subject changes under the same id.
     */
    private object SameMessage : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as? Message)?.id == (newItem as? Message)?.id
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
