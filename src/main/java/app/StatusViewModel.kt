/*
 * Its getKoin returns the keyword from the current child scope.
 */
package app

import androidx.lifecycle.ViewModel

class StatusViewModel(private val statusProvider: StatusProvider = ComponentLocator.get(StatusProvider::class.java)) : ViewModel(),
    KeywordProvider,
    LocationContract {
    override fun getKoin() = ChildScopes.current().provideKeyword()
}
