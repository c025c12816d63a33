/*
 * Watches a flow of sessions and, for each message read whose items are all untouched, writes the
 * session, computes an id through the attached activity and passes it to the mediator in a
 * launched coroutine under the user-input context.
 */
package o

internal class ContentDispatcher(
    private val mediator: ActivityMediator
) : FragmentBase(), AutomaticMigration {

    private var fragmentActivity: EntityActivity? = null

    init {
        val taskFlow = PmTaskUpserter.upsert {
            this.collectLatest { session ->
                while (true) {
                    val message = ContentLoader.read(session)
                    val items = message.items()
                    // Act only when no item has been read or written yet
                    val messageIndex = items.indexOfFirst {
                        it.state.read || it.state.written
                    }
                    // indexOfFirst gives -1 when nothing matches, so a message with no items also
                    // takes this branch.
                    if (messageIndex < 0) {
                        // Throws if attachActivity has not run yet, since only it sets this field.
                        val entityActivity = fragmentActivity!!
                        // The cast throws unless the session is a ContentHandle.
                        val contentHandle = session as ContentHandle
                        session.write()
                        val mId = entityActivity.computeId(contentHandle, message)
                        val builder = mediator
                        scope().launch {
                            mediator.transition.withContext(MenuTypes.UserInput) {
                                builder.handle(it, mId, MaterialCategoryDao.Receiver.createReceiver())
                            }
                        }
                        // Mark every item as handled
                        message.items().forEach {
                            it.state.read = true
                            it.state.written = true
                        }
                    }
                }
            }
        }
        setAccount(taskFlow)
    }

    override fun attachActivity() {
        this.fragmentActivity = ActivityHolder
    }
}
