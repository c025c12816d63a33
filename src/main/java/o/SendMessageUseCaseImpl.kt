/*
 * A view model that passes every LoadAssigneesUseCaseImpl member to the supplied delegate and
 * starts the delegate's refresh as soon as it is constructed. Through Koin it reaches the note,
 * answer, attachment, connectivity and offline collaborators, and it keeps inspection, selection,
 * count, rating and attachment state in fields of its own.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpdateInspectionAnswerUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpsertInspectionQuestionNoteUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.attachment.AttachmentRepositoryImpl
import com.branedex.kmm.data.offline.OfflineRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Kotlin interface delegation sends each LoadAssigneesUseCaseImpl call on this object to delegate,
 * so outside callers and the init block act on the same instance.
 */
class SendMessageUseCaseImpl(private val delegate: LoadAssigneesUseCaseImpl
): ViewModel(), KoinComponent, LoadAssigneesUseCaseImpl by delegate{

    private var title: String = ""
    private val description :String = ""
    private var subtitle: String = ""

    /**
     * Koin's inject is lazy, so each dependency is resolved on first access, and a missing
     * definition fails there rather than at construction.
     */
    private val upsertNoteUseCase by inject<UpsertInspectionQuestionNoteUseCaseImpl>()
    private val updateAnswerUseCase by inject<UpdateInspectionAnswerUseCaseImpl>()
    private val deleteAttachmentUseCase by inject<DeleteInspAttachmentuseCaseImpl>()
    private val attachmentRepository by inject<AttachmentRepositoryImpl>()
    private val addAttachmentUseCase by inject<AddAttachmentUseCaseImpl>()
    private val getConnectivityProfileUseCase by inject<GetUserConnectivityProfileImpl>()
    private var inspectionLiveData = cancelImpersonationdefault<Inspection>()
    private val selectedIds = MutableLiveData<String>()
    private val countLiveData = MutableLiveData<Int>()
    private val ratingLiveData = MutableLiveData<Int>()
    private val attachmentModelsLiveData = MutableLiveData< List<AttachmentItem> >()
    private val attachmentsLiveData = MutableLiveData<List< Attachment>>()
    private val offlineRepository by inject<OfflineRepository>()

    /**
     * Because the refresh is launched in viewModelScope, it is cancelled when the view model is
     * cleared. It runs after the field initialisers above, since Kotlin runs those and init blocks
     * in declaration order.
     */
    init {
        // Let the delegate load its data as soon as the view model is created.
        viewModelScope.launch {
            delegate.refresh()
        }

    }
}
