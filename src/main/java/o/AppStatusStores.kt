package o

import android.content.Context

// Singletons of the app's status module (o.module in CountPmTasksUseCase.kt). Nothing in the tree
// reads a member of them; they hold only what the module gives them.

class AppStateStore

class AppEventStore

class BroadcastStatus

class SetLastRefreshTimeImpl(val context: Context)
