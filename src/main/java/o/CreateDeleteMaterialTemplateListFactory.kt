/*
 * Produces a DeleteMaterialTemplateListUseCase around the Android Application fetched from the
 * Koin scope, so the use case receives the process-wide application context; invoke forwards to
 * create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.app.Application

object CreateDeleteMaterialTemplateListFactory : Function2<Scope, ParametersHolder, DeleteMaterialTemplateListUseCase> {
    override fun invoke(scope: Scope, defParams: ParametersHolder): DeleteMaterialTemplateListUseCase {
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): DeleteMaterialTemplateListUseCase{
        var application: Application = scope.get<Application>(Application::class, null, null)
        return DeleteMaterialTemplateListUseCase(application)
    }
}
