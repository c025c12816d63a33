/*
 * Stateless view helpers used across the UI. They cover visibility mapping, keyboard hiding,
 * dp-to-px conversion, text styling, chip selection, scrolling a nested scroll view to a
 * descendant, position math, expand and collapse height animations, and fragment lookup. The
 * styling helpers resolve colors from resources on every call; applyStrikeStyle reads them from
 * ReportedByUserParams.instance()'s application context rather than a caller-supplied context. The
 * position helpers climb the view tree at most ten levels.
 */
package app

import timber.log.Timber

import android.content.Context
import android.graphics.Paint
import android.graphics.PointF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import com.google.android.material.chip.ChipGroup
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import o.ReportedByUserParams

object ViewUtils {
    /**
     * A null flag counts as hidden. For example, null with goneWhenHidden false gives INVISIBLE,
     * and false with goneWhenHidden true gives GONE.
     */
    fun getVisibility(visibility: Boolean?, goneWhenHidden: Boolean): Int = if (visibility == true) View.VISIBLE else if (goneWhenHidden) View.GONE
    else View.INVISIBLE

    fun getVisibleOrGone(visibility: Boolean?): Int = if (visibility == true) View.VISIBLE else View.GONE

    /**
     * A NullPointerException raised anywhere in the block is logged at debug level and swallowed,
     * so the view may keep its focus.
     */
    fun hideKeyboard(view: View, context: Context) {
        try {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        } catch (e: NullPointerException) {
            Timber.d(e)
        }
    }

    /**
     * Converts using the display density and truncates the result. For example, 16 dp at density
     * 2.0 gives 32 px, and 3 dp at density 1.5 gives 4.5, which becomes 4.
     */
    fun dpToPx(demendion: Int, context: Context?): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, demendion.toFloat(), context?.resources?.displayMetrics).toInt()
    }

    fun setStartDrawable(textView: TextView, drawable: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun showProgress(dilatingDotsProgressBar: DilatingDotsProgressBar, show: Boolean) {
        Timber.tag("showAnimation")
                .d("show=$show")
        if (show)
            dilatingDotsProgressBar.show(0)
        else
            dilatingDotsProgressBar.hide(0)
    }

    /**
     * Only ToggleButtonCustom children are counted. In single-selection mode the first checked id
     * is returned right away; with nothing checked the list is empty.
     */
    fun getCheckedIds(chipGroup: ChipGroup): MutableList<Int> {
        val checkedIds = mutableListOf<Int>()
        (0 until chipGroup.childCount).map { chipGroup.getChildAt(it) }
            .forEach { view ->
                if (view is ToggleButtonCustom) {
                    if (view.isChecked) {
                        checkedIds.add(view.id)
                        if (chipGroup.isSingleSelection)
                            return checkedIds
                    }
                }
            }

        return checkedIds
    }

    /**
     * Picks one of two color resources by the flag. The disabled color is the same resource that
     * applyStrikeStyle uses for struck-through text.
     */
    fun setEnabledWithColor(textView: TextView, context: Context, enable: Boolean) {
        textView.isEnabled = enable
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (enable) 2131099683 else 2131099746
            )
        )
    }

    fun applyStrikeStyle(
        textView: TextView,
        drawable: Int,
        apply: Boolean
    ) {
        val blackColor =
            ContextCompat.getColor(
                    ReportedByUserParams.instance()
                            .applicationContext, 2131099746
            )
        val greyColor =
            ContextCompat.getColor(
                    ReportedByUserParams.instance()
                            .applicationContext, R.color.home_select_all_text_selected
            )
        if (apply) {
            // Assigning paintFlags replaces every flag, so the strike style drops anti-aliasing
            // and the plain style drops the strike.
            textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            textView.setTextColor(blackColor)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_status_completed,
                0,
                0,
                0
            )
        } else {
            textView.paintFlags = Paint.ANTI_ALIAS_FLAG
            textView.setTextColor(greyColor)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        }
    }

    fun scrollToView(
        recyclerView: NestedScrollView,
        view: View
    ) {
        // Walks up from the view's parent, summing top offsets until it reaches an ancestor whose
        // id equals the scroll view's id. If no such ancestor is found within ten levels, or a
        // parent is not a View, nothing scrolls.
        var currentView = view.parent as? View ?: return
        var deltaY = view.top
        val parentId: Int = recyclerView.id
        for (i in 0..9) {
            if (currentView.id == parentId) {
                // The scroll amount is relative to the current scroll and resets horizontal scroll
                // to 0. For example, a view top of 40 inside a container at top 100 whose parent
                // is the scroll view gives deltaY 140; with scrollY at 60 it scrolls by 80 over
                // 250 ms.
                recyclerView.smoothScrollBy(0 - recyclerView.scrollX, deltaY - recyclerView.scrollY, 250)
                break
            } else {
                deltaY += currentView.top
                currentView = currentView.parent as? View ?: break
            }
        }
    }

    /**
     * Returns the drawable's intrinsic size, or getZeroPoint when the image view has no drawable.
     */
    fun getDrawableSize(imageView: ImageView): PointF {
        imageView.drawable?.let {
            return PointF(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat())
        } ?: return getZeroPoint
    }

    /**
     * Relies on ViewPager2's fragment adapter tagging fragments as "f" followed by the item id.
     * With a null adapter the tag becomes "fnull".
     */
    fun getCurrentFragment(
        view: ViewPager2,
        fragmentManager: FragmentManager
    ): Fragment? {
        return fragmentManager
                .findFragmentByTag("f${view.adapter?.getItemId(view.currentItem)}")
    }

    /**
     * Sums the x and y of the child and of each ancestor up to, but not including, parent.parent,
     * so the parent's own offset is counted. For example, a child at (5,10) directly inside a
     * parent at (20,30) gives (25,40). Both parent.parent and child.parent must be Views, or the
     * casts throw.
     */
    fun getPositionRelativeTo(child: View, parent: View): PointF {
        var offset = PointF(child.x, child.y)
        val parentView = parent.parent as View
        var relativeParent = child.parent as View

        for (i in 0..9) {
            if (relativeParent == parentView)
                break

            PointF(relativeParent.x, relativeParent.y)
                .let {
                    // A fresh point is created before offsetting, so every step produces a new
                    // object.
                    offset = PointF(offset.x, offset.y)
                    offset.offset(it.x, it.y)
                }

            relativeParent = if (relativeParent.parent is View)
                relativeParent.parent as View
            else
                break
        }
        return offset
    }

    /**
     * Sets the view background from a drawable resource.
     */
    fun setBackground(view: View, drawableResourceId: Int) {
        view.background =
            AppCompatResources.getDrawable(view.context, drawableResourceId)
    }

    /**
     * expand animation.
     */
    fun expand(view: View, onUpdate: (() -> Unit)? = null) {
        // Measures at the current width with unbounded height to find the fully expanded height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight: Int = view.measuredHeight
        // The view becomes visible at 1 px tall and grows from there.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Height scales linearly with time. On the final frame it switches to WRAP_CONTENT
                // so later content changes can resize the view. onUpdate runs after every frame.
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
                onUpdate?.invoke()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Duration in ms equals the target height in dp. For example, 300 px at density 2 lasts
        // 150 ms.
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt()
            .toLong()
        view.startAnimation(animation)
    }

    /**
     * collapse animation.
     */
    fun collapse(view: View) {
        // Starts from the last measured height, with the same height-in-dp duration as expand; no
        // end callback is passed.
        val initialHeight = view.measuredHeight
        val a: Animation = CollapseAnimation(view, initialHeight)
        a.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt()
            .toLong()
        view.startAnimation(a)
    }

    /**
     * collapse animation.
     */
    class CollapseAnimation internal constructor(private val view: View, private val initialHeight: Int, private val onEnd: (()->Unit)? = null) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The final frame hides the view with GONE and leaves its layout height at the last
            // shrunken value.
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
            } else {
                view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
            // Invoked after every frame, including the final one.
            onEnd?.invoke()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    /**
     * Executes [action] only when the fragment's lifecycle is CREATED, RESUMED or STARTED.
     */
    fun runIfActive(fragment: Fragment, action: () -> Unit) {
        // Runs the action in CREATED, STARTED or RESUMED, and skips it in INITIALIZED and
        // DESTROYED.
        listOf(Lifecycle.State.CREATED, Lifecycle.State.RESUMED, Lifecycle.State.STARTED)
                .let {
                    if (fragment.lifecycle.currentState in it)
                        action()
                }
    }

    fun uncheck(chip: ToggleButtonCustom) {
        chip.isChecked = false
    }
}
