// Stand-in for Realm Kotlin's change notifications (io.realm.kotlin:library-base): what a query's flow emits.
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject

sealed interface ResultsChange<T : BaseRealmObject> {
    val list: RealmResults<T>
}

/** The first emission of a query's flow. */
class InitialResults<T : BaseRealmObject>(override val list: RealmResults<T>) : ResultsChange<T>

/** An emission after a write to the realm. */
class UpdatedResults<T : BaseRealmObject>(override val list: RealmResults<T>) : ResultsChange<T>
