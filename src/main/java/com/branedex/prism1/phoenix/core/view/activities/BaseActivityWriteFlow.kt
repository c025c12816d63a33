package com.branedex.prism1.phoenix.core.view.activities

import o.assignExpr

// Collects the offline entry count, passed through assignExpr with a 100 ms window.
internal suspend fun BaseActivity.writeFlow() {
    // Suspends for as long as the collection runs, and hands each emitted count to WriteCollector.
    assignExpr.IconCompatParcelizer(this.viewModel.offlineEntriesCount().flow, 100L).collect(WriteCollector(this))
}
