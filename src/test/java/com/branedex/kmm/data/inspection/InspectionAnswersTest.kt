/*
 * Tests inspection answers and notes through use cases resolved from the global Koin context,
 * against a backend started once for the class. Each test signs in on a new Realm file name, and
 * stopAppAndDeleteDatabase removes that database afterwards. Answers are read back by reloading
 * the in-1 form through GetInspSerdyFormUseCase and flattening its sections into a map from
 * question id to value list. Required counts come from GetInspectionRequiredUseCase, run on a
 * representation built from that form. Connectivity is set through the vault flag, and offline
 * changes are sent by calling pushOfflineData.
 */
package com.branedex.kmm.data.inspection

import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntity
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionRequiredUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.GetInspSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpdateInspectionAnswerUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpsertInspectionQuestionNoteUseCase
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.representation.InspectionFormRepr
import com.branedex.kmm.network.representation.InspectionMainFormRepr
import com.branedex.kmm.network.representation.InspectionQuestionAnsRepr
import com.branedex.kmm.network.representation.InspectionRepr
import com.branedex.kmm.network.representation.InspectionSectionRepr
import com.branedex.kmm.network.representation.LinkedRepr
import com.branedex.kmm.network.representation.MetaDataRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.pointAt
import com.branedex.prism1.stopAppAndDeleteDatabase
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/**
 * Inspections: an answer to each type of question, and a note, reach the server's form through
 * the app's use cases, online or saved offline and pushed by the sync, and the required questions left
 * unanswered are counted until they are answered (an answer given offline and pushed when the network
 * returns: SyncErrorsActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class InspectionAnswersTest {
    /**
     * One backend for the class; its state carries over between tests.
     */
    companion object {
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The return value is not kept; signIn reads server.baseUrl instead.
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun signIn() {
        // Asking for the context as ReportedByUserParams makes Robolectric create that application
        // class. Nothing in this class starts Koin, yet GlobalContext.get() is used just below.
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // A new database file name for each test, made unique with nanoTime.
        KmmServiceLocator.dbName = "inspection-answers-${System.nanoTime()}.realm"
        pointAt(server.baseUrl)
        runBlocking {
            // The sign-in is asserted here, so a failed login stops the test before any answer is
            // tried.
            assertTrue(GlobalContext.get().get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
        }
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    /**
     * true marks the device online and false marks it offline.
     */
    private fun online(isOnline: Boolean) = KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", isOnline)

    private suspend fun form(): InspectionMainForm {
        // Only itemId is set on the params, and both callbacks are ignored.
        val loaded = GlobalContext.get().get<GetInspSerdyFormUseCase>()(InspectionParams().apply { itemId = "in-1" }, {}, {})
        // A failed load throws ClassCastException, and null data throws NullPointerException.
        return (loaded as KmmDataResponse.Success).data!!
    }

    private fun answers(form: InspectionMainForm) =
        form.form!!.children!!.flatMap { it.children!! }.associate { it.id to it.fieldValue.orEmpty() }

    /**
     * getRequiredCount takes the representation, so the domain form is wrapped in
     * InspectionMainFormRepr inside InspectionRepr.
     */
    private fun requiredLeft(form: InspectionMainForm) = GlobalContext.get().get<GetInspectionRequiredUseCase>()
        .getRequiredCount(InspectionRepr(form = InspectionMainFormRepr(form)))!!.totalRequiredQuestion

    /**
     * The vararg values become a RealmList, and the question id doubles as the answer entity's id.
     */
    private suspend fun answer(question: String, type: String, vararg value: String) =
        GlobalContext.get().get<UpdateInspectionAnswerUseCase>()(InspectionQuestionAnsParams().apply {
            serdyFormId = "in-1"
            inspectionQuestionId = question
            linkedEntity = LinkedEntities.ANSWER
            // The spread operator passes the values to realmListOf one by one.
            item = InspectionQuestionAnsEntity().apply { id = question; fieldType = type; fieldValue = realmListOf(*value) }
        }, {}, {})

    @Test
    fun eachQuestionTypeIsAnsweredOnTheServerAndRequiredOnesCountUntilAnswered() = runBlocking {
        online(true)
        // The backend's in-1 form starts with two required questions unanswered.
        assertEquals(2, requiredLeft(form()))

        val given = listOf(
            Triple("q-yesno", "yesno", listOf("yes")), Triple("q-passfail", "passfail", listOf("pass")),
            Triple("q-goodfairpoor", "goodfairpoor", listOf("fair")),
            Triple("q-completeincomplete", "completeincomplete", listOf("complete")),
            Triple("q-done", "done", listOf("true")), Triple("q-rating", "rating", listOf("4")),
            Triple("q-checkboxes", "customcheckboxes", listOf("true", "false")),
            Triple("q-radio", "customradiobuttons", listOf("Foam")), Triple("q-string", "string", listOf("Tag renewed"))
        )
        // drop(1) skips q-yesno, so one required question stays unanswered.
        for ((question, type, value) in given.drop(1)) {
            assertTrue(question, answer(question, type, *value.toTypedArray()) is KmmDataResponse.Success)
        }
        // the yes/no question is still open
        assertEquals(1, requiredLeft(form()))

        // Answers the last required question.
        assertTrue(answer("q-yesno", "yesno", "yes") is KmmDataResponse.Success)
        // a note on the question goes to the form's answers
        val noted = GlobalContext.get().get<UpsertInspectionQuestionNoteUseCase>()(InspectionQuestionAnsParams().apply {
            serdyFormId = "in-1"
            inspectionQuestionId = "q-yesno"
            linkedEntity = LinkedEntities.NOTES
            item = InspectionQuestionAnsEntity().apply { id = "q-yesno"; notes = "Bracket loose" }
        }, {}, {})
        assertTrue(noted is KmmDataResponse.Success)
        val answered = form()
        // Map equality means the form must hold exactly these nine questions, each with the value
        // list given.
        assertEquals(given.associate { it.first to it.third }, answers(answered))
        // Only the first section is searched, so q-yesno must be in it.
        assertEquals("Bracket loose", answered.form!!.children!![0].children!!.first { it.id == "q-yesno" }.notes)
        assertEquals(0, requiredLeft(answered))
    }

    @Test
    fun anAnswerChangedOfflineAfterOneGivenOnlineReachesTheServerAtTheSync() = runBlocking {
        online(true)
        // A lambda that builds new params, with an entity, for each load.
        val inspection = { InspectionParams().apply { itemId = "in-1"; item = InspectionEntity().apply { id = "in-1" } } }
        // Loaded once online before the first answer. The result is not checked.
        GlobalContext.get().get<GetInspSerdyFormUseCase>()(inspection(), {}, {})
        assertTrue(answer("q-passfail", "passfail", "pass") is KmmDataResponse.Success)
        online(false)
        // Loaded again offline. single() fails unless exactly one question has that id.
        val stored = (GlobalContext.get().get<GetInspSerdyFormUseCase>()(inspection(), {}, {}) as KmmDataResponse.Success).data!!
            .form!!.children!!.flatMap { it.children!! }.single { it.id == "q-passfail" }
        assertTrue(GlobalContext.get().get<UpdateInspectionAnswerUseCase>()(InspectionQuestionAnsParams().apply {
            serdyFormId = "in-1"
            inspectionQuestionId = "q-passfail"
            linkedEntity = LinkedEntities.ANSWER
            // Copies the stored answer and changes only its value, from pass to fail.
            item = InspectionQuestionAnsEntity(stored).apply { fieldValue = realmListOf("fail") }
        }, {}, {}) is KmmDataResponse.Success)
        // and a note on another question, saved offline too
        assertTrue(GlobalContext.get().get<UpsertInspectionQuestionNoteUseCase>()(InspectionQuestionAnsParams().apply {
            serdyFormId = "in-1"
            inspectionQuestionId = "q-rating"
            linkedEntity = LinkedEntities.NOTES
            item = InspectionQuestionAnsEntity().apply { id = "q-rating"; notes = "Sign faded" }
        }, {}, {}) is KmmDataResponse.Success)
        online(true)
        // Sends the queued answer and note now that the flag is back online.
        GlobalContext.get().get<OfflinePushRepository>().pushOfflineData()
        val pushed = form()
        // single() also fails if the pushed answer holds more than one value.
        assertEquals("fail", answers(pushed)["q-passfail"]?.single())
        assertEquals("Sign faded", pushed.form!!.children!![0].children!!.first { it.id == "q-rating" }.notes)
    }

    @Test
    fun aLinkedQuestionWithNeitherPhotoNorWorkOrderStillNeedsItsWorkOrder() {
        // answered, linked to nothing yet, and its meta asks for a work order
        val question = InspectionQuestionAnsRepr(id = "q-leak", fieldType = "yesno", fieldValue = listOf("no"),
            linked = LinkedRepr(id = "l-1"), meta = MetaDataRepr(requireWorkOrder = true))
        // Built entirely in memory, so no server or database is involved in this count.
        val form = InspectionMainFormRepr(form = InspectionFormRepr(children = listOf(
            InspectionSectionRepr(id = "s-1", children = listOf(question)))))
        val counts = GlobalContext.get().get<GetInspectionRequiredUseCase>().getRequiredCount(InspectionRepr(form = form))!!
        // The linked question still counts toward the work orders required.
        assertEquals(1, counts.totalRequiredWorkOrder)
        // It also counts as one required inspection item.
        assertEquals(1, counts.totalRequiredInspection)
    }
}
