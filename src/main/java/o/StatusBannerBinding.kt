package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Binding of the status banner that a fragment shows over its content. */
class StatusBannerBinding(val bannerLayout: View?, val bannerText: TextView? = null, val bannerIcon: ImageView? = null)
