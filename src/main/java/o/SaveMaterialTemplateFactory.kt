package o

object SaveMaterialTemplateFactory: Function2<InjectionScope, InjectionParameters, SaveMaterialTemplateUseCaseImpl> {
    override fun invoke(
        scope: InjectionScope,
        `it`: InjectionParameters
    ): SaveMaterialTemplateUseCaseImpl = SaveMaterialTemplateUseCaseImpl(
        scope.resolve(com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
    )

}
