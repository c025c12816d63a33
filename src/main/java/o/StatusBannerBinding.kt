package o

import android.view.View

/** Binding of the status banner that a fragment shows over its content. */
class StatusBannerBinding(val bannerLayout: View?)
