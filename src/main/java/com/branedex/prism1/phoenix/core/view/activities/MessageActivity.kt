package com.branedex.prism1.phoenix.core.view.activities

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.branedex.prism1.R
import kotlinx.coroutines.launch
import o.PageCounter

/**
 * Pages through a message: previous and next move one page within 1..total, close finishes.
 * The original app drew it with Compose (MessageActivityLambda3/4/8, not in the build); this
 * screen shows the same page label with plain views.
 */
class MessageActivity : ComponentActivity() {

    val pageCounter: PageCounter by lazy(LazyThreadSafetyMode.NONE, MessageActivityLambda12(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        val label = requireViewById<TextView>(R.id.message_page)
        requireViewById<TextView>(R.id.message_previous).setOnClickListener { MessageActivityLambda9_3(this).invoke() }
        requireViewById<TextView>(R.id.message_next).setOnClickListener { MessageActivityLambda9_2(this).invoke() }
        requireViewById<TextView>(R.id.message_close).setOnClickListener { MessageActivityLambda3_5(this).invoke() }
        lifecycleScope.launch {
            pageCounter.pageState.collect { label.text = "Page: ${it.value} of ${pageCounter.total}" }
        }
    }
}
