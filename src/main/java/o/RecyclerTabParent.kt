package o

/** The parent fragment of a TabRecyclerFragment (the tabbed detail screens): the tab keeps it while attached. */
interface RecyclerTabParent
