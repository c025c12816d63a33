package o

import com.branedex.kmm.core.interfaces.data.BuildingTag

/**
 * Orders building tags by name, with tags without a name first.
 */
class BuildingTagNameComparator : Comparator<BuildingTag> {
    override fun compare(o1: BuildingTag, o2: BuildingTag): Int =
        when {
            // Identical references, including two null names, compare equal before either null
            // check runs.
            o1?.name === o2?.name -> 0
            o1?.name == null -> -1
            o2?.name == null -> 1
            else -> o1.name?.compareTo(o2.name!!)!!
        }
}
