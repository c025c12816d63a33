package com.branedex.prism1.phoenix.core.view.fragments

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.core.interfaces.data.Category
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import shared.DrawableLoader
import shared.FeatureToggle
import o.GetAssetsTypeUseCase

/**
 * Fragment holding the category, status and sort-by filter buttons.
 */
class FilterFragment : BaseFragment(),
    GetAssetsTypeUseCase,
    AllAssigneesFragment.Listener,
    StatusFilterButton.Listener,
    SortByFilterButton.Listener {

    private val categoryButtons = arrayListOf<CategoryFilterButton>()

    private var assetTypes: List<AssetType>? = null

    /**
     * This must be set before setupSortButtons or bindStatusButton runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentModule: String

    /**
     * Adds a filter button for each of [categories].
     */
    private fun addCategoryButtons(categories: List<Category>) {

        // Reset the asset button to its unselected look
        binding.assetButton.apply {
            // The asset button is deselected so the category buttons added below start from a
            // neutral state.
            setBackgroundResource(R.drawable.bg_transparent_button)
            setTextColor(context.resources.getColor(R.color.cloud, null))
            isSelected = false
        }

        // Only the final index is passed as last. An empty list adds nothing, but the selection is
        // still refreshed.
        for (i in categories.indices) {
            categoryButtons.add(
                categoryButton(
                    categories[i],
                    i == categories.size - 1
                )
            )
        }
        updateCategorySelection()
    }

    /**
     * Returns the existing CategoryFilterButton tagged with the id of [category],
     * or creates a new one and adds it to the category container.
     *
     * @param category The category this filter button stands for.
     * @param isLast Whether this is the last button in the series.
     *
     * @return The styled CategoryFilterButton for [category].
     */
    private fun categoryButton(category: Category, isLast: Boolean): CategoryFilterButton {
        // The tag set in styleCategoryButton is the category id, so a later call for the same id
        // restyles the existing view instead of adding a second one.
        var result = binding.categoryContainer.findViewWithTag<CategoryFilterButton>(category.id)

        if (null == result) {
            val context = requireContext()
            result = CategoryFilterButton(context, null, R.attr.borderlessButtonStyle)
            binding.categoryContainer.addView(result)
        }

        styleCategoryButton(result, category.name, category.id, isLast)
        return result

    }

    /**
     * Styles the categoryButton based on the params passed
     */
    private fun styleCategoryButton(
        button: CategoryFilterButton,
        categoryName: String,
        categoryId: String,
        isLast: Boolean
    ) {
        button.apply {
            text = categoryName
            contentDescription = categoryName
            tag = categoryId

            // getDimension returns pixels as a float, and toInt truncates it, for example 40.7
            // becomes 40.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                requireContext().resources.getDimension(R.dimen.button_height).toInt()
            )
            // Every button gets a start margin, and only the last one also gets an end margin, so
            // spacing is not doubled between buttons.
            layoutParams.marginStart = requireContext().resources.getDimension(R.dimen.margin_left).toInt()

            // isLast indicates whether this is the last element in the list
            if (isLast) {
                layoutParams.marginEnd = requireContext().resources.getDimension(R.dimen.margin_right).toInt()
            }

            // The same size is used as start and end padding, with no vertical padding.
            requireContext().resources.getDimension(R.dimen.margin).toInt().also {
                setPaddingRelative(
                    it,
                      0,
                    it,
                      0
                )
            }
            setLayoutParams(layoutParams)

            setTextColor(requireContext().resources.getColor(R.color.cloud, null))
            background = DrawableLoader.getDrawable(
                requireContext().resources,
                R.drawable.bg_transparent_button,
                null
            )
            isAllCaps = false
        }
    }

    /**
     * Shows the sort buttons that apply to [currentModule] and resets the sort to "Last Modified".
     */
    private fun setupSortButtons() {
        // decodeString hands its result back through out[0], and the cast assumes it is a non-null
        // String.
        fun decoded(bytes: ByteArray, key: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(bytes, null, key, null, out)
            return (out[0] as String).intern()
        }

        // Visibilities of the sort buttons, in the order they are set up below
        val visibilities: IntArray = when (currentModule) {
            // The module strings are decoded on each call, and the first match picks the row. A
            // module that matches none gets all nine buttons hidden.
            decoded(
                byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127),
                126 - ExpandableListView.getPackedPositionChild(0L)
            ) -> intArrayOf(
                View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE
            )
            // Both of these modules share one row of visibilities.
            decoded(
                byteArrayOf(-110, -113, -110, -102, -103, -104, -105),
                127 - TextUtils.getTrimmedLength("")
            ),
            decoded(
                byteArrayOf(-106, -106, -107),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
            ) -> intArrayOf(
                View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE
            )
            decoded(
                byteArrayOf(-110, -120, -114, -124, -119, -108, -121, -123, -110, -120, -109),
                TextUtils.indexOf("", "", 0, 0) + 127
            ) -> intArrayOf(
                View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE, View.GONE, View.GONE
            )
            // The toggle is read on each call, so the first button follows its current state.
            decoded(
                byteArrayOf(-110, -117, -121, -111, -117, -112, -113, -117, -114, -115),
                126 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) -> intArrayOf(
                if (FeatureToggle.isEnabled()) View.VISIBLE else View.GONE,
                View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE
            )
            decoded(
                byteArrayOf(-121, -116, -124, -119, -120, -121, -116, -121, -117, -118),
                TextUtils.indexOf("", "", 0) + 127
            ) -> intArrayOf(
                View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.GONE, View.GONE, View.GONE
            )
            else -> IntArray(9) { View.GONE }
        }

        // Entry i of visibilities drives the i-th sort button. Every row must hold nine entries,
        // or this lookup fails with an index error.
        setupSortButton(binding.firstSortButton, visibilities[0])
        setupSortButton(binding.secondSortButton, visibilities[1])
        setupSortButton(binding.thirdSortButton, visibilities[2])
        setupSortButton(binding.fourthSortButton, visibilities[3])
        setupSortButton(binding.fifthSortButton, visibilities[4])
        setupSortButton(binding.sixthSortButton, visibilities[5])
        setupSortButton(binding.seventhSortButton, visibilities[6])
        setupSortButton(binding.eighthSortButton, visibilities[7])
        setupSortButton(binding.ninthSortButton, visibilities[8])

        // The selected button and the filter state are both reset, so the view and the view model
        // agree after every setup.
        updateSelectedSort("Last Modified")
        viewModel.filterState.setSortBy("Last Modified")
    }

    /**
     * Resets [button] to its unselected look, applies [visibility] and binds it to this fragment.
     */
    private fun setupSortButton(button: SortByFilterButton, visibility: Int) {
        button.setBackgroundResource(R.drawable.bg_transparent_button)
        button.setTextColor(button.context.resources.getColor(R.color.cloud, null))
        button.isSelected = false
        button.visibility = visibility
        button.events = this
        // The module is passed on every setup, so buttons always follow the fragment's current
        // module.
        button.setCurrentModule(currentModule)
    }

    private fun bindStatusButton(button: StatusFilterButton) {
        button.input = this
        button.events = this
        button.setCurrentModule(currentModule)
    }
}
