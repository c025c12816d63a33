/*
 * Contract for loading, querying, saving and submitting a single inspection. Methods that take a
 * Continuation follow Kotlin's suspend calling convention. Their Object return is either the
 * result or the coroutine-suspended marker, and outcomes reach the caller through the given
 * success and error callbacks or listeners. The query methods return data directly with no
 * callback.
 */
package o;

import com.branedex.kmm.common.params.InspectionParams;
import com.branedex.kmm.core.interfaces.data.Attachment;
import com.branedex.kmm.core.interfaces.data.Inspection;
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns;
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionRequiredCountDetails;
import com.branedex.kmm.network.service.KmmDataResponse;
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface InspectionRepository {

    // Inspection access
    boolean isLoaded();
    InspectionState currentState();
    boolean isComplete();
    long getTimestamp();

    // Inspection loading and fetching
    Object fetchAnswers(String recordId, String questionId, Function1<? super KmmDataResponse<? extends InspectionQuestionAns>, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation) throws Throwable;
    /**
     * Success yields an Integer and failure yields a String message.
     */
    Object fetchGroup(GroupByCompanion catalogGroupByCompanion, Function1<? super Integer, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation) throws Throwable;
    /**
     * Progress and messages go to the InspectionUpdateListener rather than through the return
     * value.
     */
    Object fetchQuestions(String inspectionId, InspectionUpdateListener hydratorContract, Continuation<? super Unit> continuation) throws Throwable;
    /**
     * Results arrive through BuildingListener as a Building object or a status string.
     */
    Object loadInspection(String inspectionId, BuildingListener networkContract, Continuation<? super Unit> continuation) throws Throwable;
    Object loadQuestionAnswers(QuestionField question, Function1<? super InspectionQuestionAns, Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation) throws Throwable;
    /**
     * Unlike its neighbours, this method takes no Continuation and no callbacks.
     */
    Object saveInspection(Inspection inspection);
    /**
     * onUploaded receives an Attachment together with an Integer, and onError receives a String.
     */
    Object uploadAttachments(List<AttachmentDataObject> attachments, String inspectionId, Function2<? super Attachment, ? super Integer, Unit> onUploaded, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation) throws Throwable;
    Object submitInspection(InspectionParams params, InspectionUpdateListener hydratorContract, Continuation<? super Unit> continuation) throws Throwable;

    // Inspection queries
    Inspection getInspection();
    QuestionField findField(String sectionLabel, boolean deficiency, int depth, int line);
    InspectionRequiredCountDetails getRequiredCountDetails();
    List<InspectionSection> getSections();
}
