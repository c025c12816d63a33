/*
 * An EnvironmentInfo that ignores ids, tokens and children, and whose shouldHandle always returns
 * false.
 */
package o

class ProvidesCurrentEnvironmentInfo : EnvironmentInfo {
    override fun shouldHandle(companion: HasCreatedAtCompanion, completedAt: HasCompletedAt): Boolean = false

    override fun setInstanceId(instanceId: String) {}
    override fun setToken(token: String) {}
    override fun addChild(child: EnvironmentInfo) {}
}
