// Stand-in for CarouselView's ViewListener (com.github.rishabh876:CarouselView, not served on Maven
// Central): gives the carousel the page view for a position. The method carries the name that the
// app's implementation overrides.
package com.github.rishabh876.carouselview

import android.view.View

interface ViewListener {
    fun read(position: Int): View
}
