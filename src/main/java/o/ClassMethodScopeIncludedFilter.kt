package o

import kotlin.jvm.internal.Lambda

// Keeps only the members that are not excluded.
internal class ClassMethodScopeIncludedFilter : Lambda<Boolean>(1), Function1<ScopeMember, Boolean> {

    override fun invoke(member: ScopeMember): Boolean {
        return !member.isExcluded()
    }

    /**
     * One shared instance is enough because the filter holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = ClassMethodScopeIncludedFilter()
    }
}
