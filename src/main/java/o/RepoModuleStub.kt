/*
 * Flag listener whose instances are all equal and ignore every flag.
 */
package o

class RepoModuleStub : FlagListener {
    override fun equals(other: Any?): Boolean = other is RepoModuleStub

    override fun hashCode(): Int = 0

    override fun onFlag(name: String, enabled: Boolean) {
    }

}
