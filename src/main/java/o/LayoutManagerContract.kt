package o

/**
 * Marks the app's own RecyclerView layout managers (CustomLinearLayoutManager). It declares no
 * members: no caller in the tree reaches a layout manager through it.
 */
interface LayoutManagerContract
