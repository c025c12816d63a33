/*
 * Shows a bottom sheet where the user picks a shape from a horizontal list and adjusts size and
 * opacity with two sliders, reporting each choice through callback. onViewCreated registers this
 * fragment as the listener for both seek bars and attaches a shape adapter. Slider changes are
 * routed by view id, so one listener serves both bars.
 */
package com.branedex.prism1.phoenix.core.imageeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branedex.prism1.R
import shared.ShapeAdapter

/**
 * Bottom sheet for picking a shape (and adjusting size/opacity) on the image
 * editor's shape tool. The concrete shape choice is delivered via [Callback.onShapeSelected].
 */
class ShapeBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    var callback: Callback? = null

    interface Callback {
        fun onShapeSelected(shape: Int)
        fun onSizeChanged(size: Int)
        fun onOpacityChanged(opacity: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_shape_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing id in the inflated layout throw here, at setup, instead of
        // failing later.
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvShapeSize)!!
        val sbSize = view.findViewById<SeekBar>(R.id.sbSize)!!
        val sbOpacity = view.findViewById<SeekBar>(R.id.sbOpacity)!!
        sbSize.setOnSeekBarChangeListener(this)
        sbOpacity.setOnSeekBarChangeListener(this)

        val ctx = requireActivity()
        recyclerView.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        val shapeAdapter = ShapeAdapter(ctx)
        shapeAdapter.listener = object : ShapeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // With no callback, a tap does nothing and the sheet stays open; otherwise the
                // sheet is dismissed first and the adapter position is delivered as the shape
                // value.
                callback?.let {
                    dismiss()
                    it.onShapeSelected(position)
                }
            }
        }
        recyclerView.adapter = shapeAdapter
    }

    /**
     * fromUser is not checked, so programmatic progress changes are forwarded too; the raw
     * progress is passed on in the seek bar's own range.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sbSize -> callback?.onSizeChanged(progress)
            R.id.sbOpacity -> callback?.onOpacityChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
