package o

import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl
import o.LabeledStatement
import o.isBooleanLiteral

class EquipmentUseCaseProvider(private val component: isBooleanLiteral) :
    () -> GetEquipmentDetailsUseCaseImpl {
    override fun invoke(): GetEquipmentDetailsUseCaseImpl {
        // Resolution goes through read() when the component is a LabeledStatement, and through
        // getKoin() otherwise. The two trailing arguments are always null.
        return (if (component is LabeledStatement) component.read()
            else component.getKoin().write.MediaBrowserCompatCustomActionResultReceiver)
            .RemoteActionCompatParcelizer(
                GetEquipmentDetailsUseCaseImpl::class,
                null, null
            )
    }

}
