/*
 * Supplies ViewPager2 with fragment pages held in a mutable list and empties that list when the
 * given Lifecycle reaches onDestroy. A page's identity is the hash of its class name, used both by
 * getItemId and by the ID lookup. addPage reuses an existing page of the same class instead of
 * adding another.
 */
package o
import androidx.viewpager2.adapter.FragmentStateAdapter

import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Lifecycle

import timber.log.Timber

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver

class AutoClearingDetailAdapter(
    fm: FragmentManager, lifecycle: Lifecycle
) : MarkupLocationEntityCompanionio_realm_kotlin_fields11(fm, lifecycle) {

    var pages: MutableList<FormEntityCompanion> = mutableListOf()

    init {
        // Drops all pages once the lifecycle owner is destroyed
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Timber.tag("AUTO-CLEARING-DETAIL-ADAPTER")
                    .d("SETTING EMPTY")
                pages.clear()
            }
        })
    }

    override fun createFragment(position: Int): FormEntityCompanion = pages[position]

    override fun getItemCount() = pages.size

    // Pages are identified by the hash of their class name
    override fun getItemId(position: Int): Long {
        val item = pages[position]
        // Two pages of the same class get equal IDs. addPage avoids this by reusing the existing
        // instance of a class.
        return item::class.java.name.hashCode().toLong()
    }

    /**
     * Reports whether any current page's class-name hash equals the given ID.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(id: Long): Boolean {
        return pages.find { it::class.java.name.hashCode().toLong() == id } != null
    }

    fun addPage(companion: FormEntityCompanion, function: (Int) -> Unit) {
        pages.forEachIndexed { index, page ->
            if (page::class.java.name == companion::class.java.name) {
                // The existing fragment keeps its place and takes the new arguments. Example:
                // pages [A, B] plus a new B report index 1, and nothing is inserted.
                page.arguments = companion.arguments
                function.invoke(index)
                return
            }
        }
        pages.add(companion)
        notifyItemInserted(pages.size - 1)
        function.invoke(pages.size - 1)
    }

    fun addPageIfMissing(companion: FormEntityCompanion) {
        // contains compares instances, not class names, so this can add a second page of a class
        // already present.
        if (!pages.contains(companion)) {
            pages.add(companion)
            notifyDataSetChanged()
        }
    }
}
