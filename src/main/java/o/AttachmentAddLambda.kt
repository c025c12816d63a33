package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.data.Attachment

class AttachmentAddLambda(
  private val module: InspectionQuestionViewModel,
  private val function: (Attachment, Int) -> Unit
) : (Attachment, Int) -> Unit {

  override fun invoke(
    attachment: Attachment, i: Int
  ) {
    module.modified.update(true)
    module.viewModelScope.launch(AppDispatchers.io()) {
      val attachments = ArrayList(module.attachmentStore.items())
      // The new attachment goes in front of the existing ones
      attachments.add(0, attachment)
      module.attachmentStore.replaceItems(
        attachments
      )
      // Runs after the new list is stored but before commit.
      function(attachment, i)
      module.attachmentStore.commit()
      // Runs once the new list is stored and committed.
      withContext(Dispatchers.Main) {
        module.notifyChanged()
      }
    }
  }

}
