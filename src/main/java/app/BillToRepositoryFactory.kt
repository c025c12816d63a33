package app

import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class BillToRepositoryFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as DependencyScope, o2 as InjectionParameters)
    }

    fun invoke(inst: DependencyScope, scope: InjectionParameters): BillToUseCaseModuleKt {
        val repository = inst.resolve(
            Reflection.getOrCreateKotlinClass(OfflineRepository::class.java), null, null) as OfflineRepository
        return BillToUseCaseModuleKt(repository)
    }

    companion object {
        @JvmField
        val `$instance`: BillToRepositoryFactory = BillToRepositoryFactory()
    }
}
