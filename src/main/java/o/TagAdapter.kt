/*
 * Shows building tags in a RecyclerView and keeps a multi-selection. A row click toggles its tag
 * in selectedIds, adds or removes the tag's entity ids in selectedEntityIds, flips that row's
 * check mark directly and reports both sets to the listener. Binding draws each check mark from
 * selectedIds, so the sets must hold the selection before rows are rebound.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.BuildingTag

/**
 * Adapter for building tags with multi-selection
 */
class TagAdapter(
  private val listener: TagSelectionListener
) : RecyclerView.Adapter<TagViewHolder>() {

  // Tags shown in the list
  var tags: List<BuildingTag?> = mutableListOf()

  // Selection Sets
  var selectedIds: MutableSet<String> = mutableSetOf()
  var selectedEntityIds: MutableSet<String> = mutableSetOf()

  override fun getItemCount(): Int = tags.size

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
    val content = tags[position]

    // A null tag leaves the holder showing whatever it was last bound to.
    if (content != null) {
      // configure row click actions
      holder.binding.row.setOnClickListener {
        toggle(
          content,
          content,
          holder
        )
      }

      // configure selected toggle with visibility
      holder.binding.checkMark.visibility = View.INVISIBLE
      // The mark is reset before this check because a recycled holder keeps the previous row's
      // visibility.
      if (selectedIds.contains(content.id)) {
        holder.binding.checkMark.visibility = View.VISIBLE
      }

      // configure text
      holder.binding.nameText.text = content.name

      content.entityCount.let {
        holder.binding.countText.text = it.toString()
      }

      holder.binding.refresh()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
    // tag item layout
    val binding: TagItemBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      2131558524,
      parent, false)
    return TagViewHolder(binding)
  }

  private fun toggle(
    tag: BuildingTag,
    newTag: BuildingTag,
    holder: TagViewHolder
  ) {

    // Configure Selection
    if (selectedIds.contains(tag.id)) {
      // remove from sets
      selectedIds.remove(newTag.id)
      // entity ids still covered by another selected tag are kept
      val toRemove: Set<String>? =
        newTag.entityIds?.filter { id ->
          selectedIds.none { tId ->
            tags.firstOrNull { it?.id == tId }?.entityIds?.any { it == id } == true
          }
        }?.toSet()
      // Example: tags A with e1 and e2 and B with e2 are both selected; deselecting A leaves only
      // B in selectedIds, so e1 is removed and e2 stays, giving selectedEntityIds of e2.
      toRemove?.let { selectedEntityIds.removeAll(it) }

      // appearance
      holder.binding.checkMark.visibility = View.INVISIBLE
      // The listener gets the adapter's own sets, which later toggles keep changing.
      listener.onSelectionChanged(selectedEntityIds, selectedIds)
    } else {
      // add to sets
      selectedIds.add(newTag.id ?: "")
      // Adding to a set keeps an entity id shared by several tags only once.
      selectedEntityIds.addAll(newTag.entityIds ?: emptyList())

      // appearance
      holder.binding.checkMark.visibility = View.VISIBLE
      listener.onSelectionChanged(selectedEntityIds, selectedIds)
    }
  }
}
