package com.branedex.prism1.phoenix.core.view.activities

import o.CacheDatabaseupsertWorkOrder102
import o.PageNumber

/**
 * Fraction of the pages reached so far, cut down to a whole percent.
 */
internal class MessageActivityLambda1(
    private val pageState: CacheDatabaseupsertWorkOrder102<PageNumber>
) : () -> Float {
    /**
     * Integer division runs first, so value 2 gives 200 / 3 = 66, then 0.66f.
     */
    override fun invoke() = pageState.RemoteActionCompatParcelizer().value * 100 / 3 / 100.0f
}
