package o

/** The status banner that BaseFragment.showTaskState shows; its level picks the banner's colours. */
object StatusBanner {
    enum class Level { Error }
}
