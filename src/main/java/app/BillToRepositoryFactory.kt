/*
 * Registers a dependency-injection definition that builds a BillToUseCaseModuleKt from the scope's
 * OfflineRepository. The untyped invoke casts Koin's arguments and passes them to the typed
 * invoke, which resolves the repository and passes it to the constructor.
 */
package app

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class BillToRepositoryFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Koin calls this entry point with untyped arguments, so an argument of the wrong type fails
     * here with a ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as Scope, o2 as ParametersHolder)
    }

    fun invoke(inst: Scope, scope: ParametersHolder): BillToUseCaseModuleKt {
        val repository = inst.resolve(
            Reflection.getOrCreateKotlinClass(OfflineRepository::class.java), null, null) as OfflineRepository
        return BillToUseCaseModuleKt(repository)
    }

    companion object {
        @JvmField
        val `$instance`: BillToRepositoryFactory = BillToRepositoryFactory()
    }
}
