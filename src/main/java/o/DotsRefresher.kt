/*
 * Serves as a no-argument callback that re-registers the indicator's page-change listener on its
 * message queue, once a pager is attached.
 */
package o

import com.branedex.prism1.phoenix.util.viewpagerdotsindicator.BaseDotsIndicator

class DotsRefresher(private val indicator: BaseDotsIndicator) : () -> Unit {

    override fun invoke() = refresh()

    fun refresh() {
        indicator.post {
            if (indicator.pager != null) {
                indicator.post { BaseDotsIndicator.setIndicatorPageChangeListener(indicator) }
            }
        }
    }
}
