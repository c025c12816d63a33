/*
 * Handles a saved answer by marking the module modified, notifying observers and flagging the form
 * as answered, all synchronously, before launching a coroutine that emits the answer with its
 * text.
 */
package o

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns

class AnswerSaveLambda(
  private val module: InspectionQuestionViewModel,
  private val text: String
) : (InspectionQuestionAns?) -> Unit {

  override fun invoke(ans: InspectionQuestionAns?) {
    module.modified.update(true)
    module.notifyChanged()
    InspectionQuestionViewModel.formState(module).answered.update(true)
    // Publishes the saved answer together with its text on the module's scope
    module.viewModelScope.launch {
      val events = InspectionQuestionViewModel.answerEvents(module)
      // A null answer is still emitted, paired with the same text.
      events.emit(ans to text)
    }
  }

}
