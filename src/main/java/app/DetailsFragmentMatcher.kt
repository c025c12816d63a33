/*
 * Accepts any ScreenFragment that is a DetailsBaseFragment, including subclasses, and gives no
 * description. All instances of this class compare equal and share one hash code, so any one of
 * them can stand for the others.
 */
package app

import com.branedex.prism1.phoenix.core.view.fragments.DetailsBaseFragment

class DetailsFragmentMatcher : ItemMatcher<ScreenFragment> {
    override fun matches(item: ScreenFragment): Boolean {
        return item is DetailsBaseFragment
    }

    override fun describe(item: ScreenFragment): String? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
