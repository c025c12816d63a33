/*
 * Registers a dependency-injection definition that builds a
 * BillToUseCaseModuleKtbillToUseCaseModule1. It resolves the same four classes as
 * BillToUseCaseModuleFactory, in the same order, but constructs a different type. The untyped
 * invoke casts Koin's arguments and passes them to the typed invoke, which does the resolving and
 * the construction.
 */
package app

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class BillToUseCaseModuleWithoutEquipmentFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as Scope, o2 as ParametersHolder)
    }

    /**
     * Each dependency is resolved by class alone, with no qualifier and no parameters, so the
     * scope must hold an unqualified definition for each one. The ParametersHolder argument is not
     * read.
     */
    fun invoke(inst: Scope, scope: ParametersHolder): BillToUseCaseModuleKtbillToUseCaseModule1 {
        val module = inst.resolve(
            Reflection.getOrCreateKotlinClass(ApiModuleKtapiModule144::class.java), null, null) as ApiModuleKtapiModule144
        val module2 = inst.resolve(
            Reflection.getOrCreateKotlinClass(FilterUseCaseModuleKtfilterUseCaseModule11::class.java), null, null) as FilterUseCaseModuleKtfilterUseCaseModule11
        val impl = inst.resolve(
            Reflection.getOrCreateKotlinClass(LoadDataUseCaseImplkVault2::class.java), null, null) as LoadDataUseCaseImplkVault2
        val repository = inst.resolve(
            Reflection.getOrCreateKotlinClass(OfflineRepository::class.java), null, null) as OfflineRepository
        // The constructor arguments keep the resolution order: the API module first and the
        // repository last.
        return BillToUseCaseModuleKtbillToUseCaseModule1(module, module2, impl, repository)
    }

    companion object {
        @JvmField
        val `$instance`: BillToUseCaseModuleWithoutEquipmentFactory = BillToUseCaseModuleWithoutEquipmentFactory()
    }
}
