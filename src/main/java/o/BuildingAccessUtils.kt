/*
 * Holds stateless helpers for building-access screens: formatting and uppercasing a percentage
 * string, joining two names, fixing a TextView's width, saving a user's building ids into
 * BuildingPreferences, and picking the building objects whose filtered child ids are all present
 * in a given set. processUserBuildings stores the full building id set first, then sets the
 * default building only if none is stored yet.
 */
package o

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import java.util.HashSet
import java.util.Locale

/**
 * Helper functions used to process common building access stuff
 */
object BuildingAccessUtils {
    /**
     * A null context gives an empty string. Locale.ROOT keeps the uppercasing the same on every
     * device locale.
     */
    @JvmStatic
    fun formatUpperCase(context: Context?, id: Int, min: Int): String =
        (context?.getString(R.string.formatting_percentages, id, min) ?: "").uppercase(Locale.ROOT)

    /**
     * Concatenates both parts; the bold span on the first part is dropped by toString().
     */
    @JvmStatic
    fun boldJoin(floorName: String, unitName: String) =
        SpannableStringBuilder(floorName + unitName).apply {
            setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, floorName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }.toString()

    @JvmStatic
    fun applyFixedWidth(view: TextView) {
        val widthPixels = view.resources.getDimension(R.dimen.small_dot_width).toInt()
        // Width is the dimension truncated to whole pixels. These params replace any existing ones
        // and are of the type a RelativeLayout parent expects.
        view.layoutParams = RelativeLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @JvmStatic
    fun processUserBuildings(user: CurrentUser) {
        val userBuildingIds = HashSet<String>()
        // A null id list leaves the set empty, so an empty set is still stored.
        user.buildingIds?.let(userBuildingIds::addAll)
        BuildingPreferences.setUserBuildingIds(userBuildingIds)
        val favoriteBuildingIds = HashSet<String>()
        user.favBuildingIds?.let(favoriteBuildingIds::addAll)
        val defaultBuildingId = user.defaultBuildingId
        initializeDefault(defaultBuildingId)
    }

    // Stores the user's default building only when none is stored yet
    private fun initializeDefault(defaultBuildingId: String?) {
        // An empty stored id counts as unset here, the same as null.
        if (BuildingPreferences.getDefaultBuildingId().isNullOrEmpty()) {
            BuildingPreferences.setDefaultBuildingId(defaultBuildingId)
        }
    }

    @JvmStatic
    fun collectMatchingBuildings(
        first: List<BuildingObject>,
        buildingIds: Set<String>,
        filterBuildingIds: List<String>
    ): Set<String> {
        // Objects with null childIds are skipped. If an object's children share nothing with the
        // filter, the intersection is empty, containsAll returns true, and that object's id is
        // added.
        return mutableSetOf<String>().apply {
            first.map {
                it.name
                // For example, with childIds {a, b, c}, filter [b, c] and buildingIds {b, c}, the
                // id is added. With buildingIds {b} it is not.
                it.childIds?.let { childIds ->
                    if (buildingIds.containsAll(childIds.intersect(filterBuildingIds))) {
                        this.add(it.id)
                    }
                }
            }
        }
    }
}
