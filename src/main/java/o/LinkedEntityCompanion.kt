package o

import android.view.View

object LinkedEntityCompanion {
    @JvmStatic
    fun setCompanion(view: View, companion: SavedStateOwner) {
        // findCompanion reads this same tag key, so both must use R.id.title_count.
        view.setTag(R.id.title_count, companion)
    }
    
    @JvmStatic
    fun findCompanion(view: View): SavedStateOwner? {
        // walks up the view parents and keeps the first one tagged with an owner
        val owners = NativeJavaConstructor(Sequences.generate(view) { it.parent as? View }) {
            // The safe cast turns non-owner tags into null instead of throwing.
            it.getTag(R.id.title_count) as? SavedStateOwner
        }
        return (NativeJSON(owners, false, NullPredicate.INSTANCE) as Sequence<SavedStateOwner>)
            .firstOrNull()
    }
}
