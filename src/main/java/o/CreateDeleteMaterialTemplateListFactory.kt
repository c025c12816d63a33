package o

import android.app.Application

object CreateDeleteMaterialTemplateListFactory : Function2<ensureSymbolTable, setSourceName, DeleteMaterialTemplateListUseCase> {
    override fun invoke(scope: ensureSymbolTable, defParams: setSourceName): DeleteMaterialTemplateListUseCase {
        return create(scope, defParams)
    }

    fun create(scope: ensureSymbolTable, defParams: setSourceName): DeleteMaterialTemplateListUseCase{
        var application: Application = scope.RemoteActionCompatParcelizer(Application::class, null, null)
        return DeleteMaterialTemplateListUseCase(application)
    }
}
