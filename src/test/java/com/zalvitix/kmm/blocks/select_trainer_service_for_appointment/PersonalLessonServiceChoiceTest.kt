/*
 * Checks, against the backend AppRun serves after signing in by API, that a service the client
 * picks is used only for that trainer's personal-lesson form. The client picks it among the
 * services bought from a trainer. The purchased-services presenter lists the rows, and clicking
 * one goes back. formServiceFor then assembles the form's service presenter for a trainer and
 * reports whether it shows a service or asks for one. ApplyForPersonalLessonScreenStorage and the
 * current user outlive a test, so setUp and tearDown reset them.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment

import android.os.Looper
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.assembler.ClientPurchasedTrainerServicesAssembler
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedServiceItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedTrainerServicesView
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.assembler.SelectTrainerServiceForAppointmentAssembler
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation.SelectTrainerServiceView
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import bramerex.ru.zalvitix.app.AppRun
import bramerex.ru.zalvitix.network.ServiceFactory

/**
 * The service of the personal-lesson form against the stand-in backend: the one picked among the services bought from
 * the trainer is the form's, and another trainer's form starts without it.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalLessonServiceChoiceTest {

    /**
     * This is the same instance the presenters get from getInstance, so what the test writes here
     * is what they read.
     */
    private val storage = ApplyForPersonalLessonScreenStorage.getInstance()
    /**
     * Synchronised because view callbacks may arrive on other threads while the test thread reads
     * the list.
     */
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        AppRun.signInByApi()
        // Clears whatever an earlier test left in the shared storage.
        storage.clearState()
    }

    @After
    fun tearDown() {
        FkKmm.currentUser = null
        storage.clearState()
        ServiceFactory.clearRetrofit()
    }

    private fun awaitCalls(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (calls.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the single call the form's view gets: a service id when the form shows one, or
     * "choose" when it asks the user to select a service. calls.single fails if no call or several
     * calls came within the wait.
     */
    private fun formServiceFor(trainerId: String): String {
        calls.clear()
        // The storage's trainer is switched as well, so the form presenter and the storage agree
        // on the trainer.
        storage.trainerId = trainerId
        SelectTrainerServiceForAppointmentAssembler().assemble(trainerId, "").apply {
            attachView(object : RecordingView(), SelectTrainerServiceView {
                override fun setSelectService() { calls += "choose" }
                override fun showService(service: Service) { calls += service.serviceId }
                override fun showSelectServiceScreen() {}
            })
            requestData()
        }
        awaitCalls(1)
        return calls.single()
    }

    @Test
    fun theServicePickedIsTheFormsUntilAnotherTrainersForm() {
        storage.trainerId = "T01"
        val rows = mutableListOf<ClientPurchasedServiceItem>()
        val purchased = ClientPurchasedTrainerServicesAssembler().assemble(null)
        purchased.attachView(object : RecordingView(), ClientPurchasedTrainerServicesView {
            override val trainerId = "T01"
            override val clientId = ""
            override fun showServices(data: List<BaseItem>) {
                // Only the purchased-service rows are kept, and other item types in the list are
                // ignored.
                rows += data.filterIsInstance<ClientPurchasedServiceItem>()
                calls += "services"
            }
        })
        // The test makes no explicit request call, so the list must come from attaching the view.
        awaitCalls(1)
        assertEquals(listOf("Пакет 10 персональных тренировок" to "6"), rows.map { it.title to it.value })

        // Picking the row ends with back, which the base view records as "back".
        purchased.onServiceClicked(rows.single().service!!)
        assertEquals(listOf("services", "back"), calls)
        assertEquals("S06", formServiceFor("T01"))
        // T03's only service bought is S07: the S06 picked for T01 is not carried over
        assertEquals("S07", formServiceFor("T03"))
    }

    /**
     * Records back and the dialogs into the test's calls list. It is inner so it can reach that
     * list, and open so each use can add the screen-specific callbacks.
     */
    private open inner class RecordingView : BaseFKView {
        override fun back() { calls += "back" }
        override fun showProgressBar() {}
        override fun hideProgressBar() {}
        override fun proceedLoading() {}
        override fun showFKDialog(
            title: String, message: CharSequence, positiveButton: String, negativeButton: String,
            listener: BaseFKView.DialogClickListener?
        ) { calls += "showFKDialog($message)" }
        override fun showDefaultNetworkErrorDialog() { calls += "showDefaultNetworkErrorDialog" }
        override fun showDefaultErrorDialog() { calls += "showDefaultErrorDialog" }
    }
}
