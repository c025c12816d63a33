/*
 * Shows meter readings as rows built in code, with no layout resource: each row is a horizontal
 * layout holding the field's name and an editable value. setReadings replaces the list, treating
 * null as empty, and redraws. A value reaches the listener only when the keyboard's done action is
 * pressed on a row, not while the user types.
 */
package com.branedex.prism1.phoenix.core.view.adapters

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.network.model.ReadingModel
import com.branedex.prism1.phoenix.core.datalayer.entity.ReadingTypeFields
import o.LoaderUtils

/**
 * Meter reading rows (a work order's readings tab, a PM task's steps): each row shows its field's name and value;
 * a value entered on a row goes to the listener with the reading's field and asset.
 */
class ReadingsAdapter(
    private val context: Context,
    private val listener: LoaderUtils.ReadingListener,
    private val type: ReadingTypeFields,
) : RecyclerView.Adapter<ReadingsAdapter.ReadingRow>() {

    private val readings = ArrayList<ReadingModel>()

    fun setReadings(models: List<ReadingModel>?) {
        readings.clear()
        models?.let { readings.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = readings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingRow {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val name = TextView(context)
        val value = EditText(context).apply { imeOptions = EditorInfo.IME_ACTION_DONE; isSingleLine = true }
        layout.addView(name)
        layout.addView(value)
        return ReadingRow(layout, name, value)
    }

    override fun onBindViewHolder(holder: ReadingRow, position: Int) {
        val reading = readings[position]
        // Falls back to the nested field's name, and when both are null the name is left blank.
        holder.name.text = reading.fieldName ?: reading.field?.name
        holder.value.setText(reading.value?.toString() ?: "")
        // Sends fieldId, else the reading's id, else an empty string. Text that does not parse as
        // a double, such as "12,5" or an empty field, is sent as null, while "12.5" becomes 12.5.
        holder.value.setOnEditorActionListener { view, _, _ ->
            listener.onValueChanged(reading.fieldId ?: reading.id.orEmpty(), view.text.toString().toDoubleOrNull(), reading.objectId, null)
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // done still runs.
            false
        }
    }

    class ReadingRow(view: LinearLayout, val name: TextView, val value: EditText) : RecyclerView.ViewHolder(view)
}
