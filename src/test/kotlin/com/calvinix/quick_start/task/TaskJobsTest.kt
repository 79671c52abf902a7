/*
 * Each test opens a task by id through the stage, taps its menu items and answers the dialogs that
 * follow. It then checks the screen, the task stored on the device and the status the stage
 * backend received. Stored and server statuses are awaited, since they change asynchronously after
 * the last tap. Where a result is sent, the pending-send cache is also awaited until it holds no
 * rows.
 */
package com.calvinix.quick_start.task

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.quick_start.R
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.task.TaskStage.Companion.get
import com.calvinix.quick_start.task.TaskStage.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The task's details, confirming, rejecting and undoing it through TaskInfoActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class TaskJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own stage, closed in
     * tearDown.
     */
    private val stage = TaskStage()

    @After
    fun tearDown() = stage.close()

    /**
     * Maps each button label to isEnabled, so the whole menu state compares as one map.
     */
    private fun enabled(buttons: Map<String, View>) = buttons.mapValues { it.value.isEnabled }

    @Test
    fun detailsShowTheTaskItsPositionsAndTheButtonsItsStatusAndUserTypeAllow() {
        val screen = stage.open("T-1")
        // T-1 shows its address, contact, status, the position sum 1500.00, the delivery price
        // 200.00 and both positions.
        assertTrue(texts(screen.findViewById(R.id.container)).containsAll(
            listOf("Garden Ave", "Anna Ivanova", "Новое", "1500.00", "200.00", "Kettle", "Toaster")))
        // a rotation keeps one details screen of the same task
        stage.recreate()
        // Exactly one fragment must sit in container_frag, tagged FRAG_DETAILS; a restore that
        // added a second details fragment would fail here.
        assertEquals(listOf("FRAG_DETAILS"), stage.fm.fragments.filter { it.id == R.id.container_frag }.map { it.tag })
        assertTrue(texts(stage.activity.findViewById(R.id.container)).contains("Garden Ave"))
        // created and to be paid on delivery: no separate payment, nothing to undo
        assertEquals(mapOf("Оплата" to false, "Маршрут" to true, "Позвонить" to true, "Отменить" to false,
            "Отклонить" to true, "Подтвердить" to true), enabled(stage.menu()))
        // The warehouse task hides the price panel and, of payment, reject and confirm, allows
        // only confirm.
        stage.open(stage.warehouseID)
        assertEquals(View.GONE, stage.activity.findViewById<View>(R.id.sum_price_info_panel).visibility)
        assertEquals(listOf(false, false, true), enabled(stage.menu()).let { listOf(it["Оплата"], it["Отклонить"], it["Подтвердить"]) })
        // the route's driver type is the user type: a driver may only navigate and sees no prices
        AppRepo.saveDriverInfo(DriverInfo().apply { userType = "driver" }, null)
        stage.open("T-1")
        assertEquals(View.GONE, stage.activity.findViewById<View>(R.id.sum_price_info_panel).visibility)
        // Keys, not enabled flags: for a driver the other buttons are absent from the menu.
        assertEquals(setOf("Маршрут"), stage.menu().keys)
    }

    @Test
    fun confirmAsksForTheSumThenSendsTheConfirmation() {
        stage.open("T-1")
        stage.menu(R.string.confirm_text)
        val sumDialog = stage.dialog<DialogFragment>("SumEnteringDialog").requireDialog()
        val sum = sumDialog.findViewById<EditText>(R.id.entered_sum_value)
        val done = sumDialog.findViewById<View>(R.id.done_btn)
        done.performClick()
        // Done with an empty sum only shows a snackbar.
        assertEquals(stage.activity.getString(R.string.enter_sum_msg_text), stage.snackbar())
        sum.setText("1000")
        done.performClick(); stage.idle()
        // 1700.0 is the expected sum, the positions' 1500 plus delivery 200; both sums are
        // formatted as doubles. alertTexts()[1] is the alert's message.
        assertEquals(stage.activity.getString(R.string.not_same_sum_entered_text, "1000.0", "1700.0"), stage.alertTexts()[1])
        // The same sum field and done button are used again below, so answering No must leave the
        // sum dialog open.
        stage.alertNo()
        sum.setText("1700")
        done.performClick(); stage.idle()
        assertEquals(stage.activity.getString(R.string.confirt_task_text), stage.alertTexts()[1])
        stage.alertYes()
        stage.await("stored confirmation") { stage.task("T-1").status == "EXECUTED" }
        stage.await("server got the confirmation") { stage.backend.taskStatus("T-1") == "EXECUTED" }
        // The server records the entered sum as paid.
        assertEquals(1700.0, stage.backend.task("T-1").path("paid").asDouble(), 0.0)
        stage.await("cache row deleted") { stage.cache.getAllTasks().get().isNullOrEmpty() }
    }

    @Test
    fun warehouseTaskIsConfirmedAndUndoneThroughTheWarehouseCalls() {
        val id = stage.warehouseID
        stage.open(id)
        stage.menu(R.string.confirm_text)
        // A warehouse task asks for no sum; the first alert after confirm already sends it.
        stage.alertYes()
        stage.await("warehouseConfirm") { stage.backend.taskStatus(id) == "EXECUTED" }
        stage.menu(R.string.undo_task_text)
        assertEquals(stage.activity.getString(R.string.restore_task_text), stage.alertTexts()[1])
        stage.alertYes()
        stage.await("stored undo") { stage.task(id).status == "CREATED" }
        stage.await("warehouseUndo") { stage.backend.taskStatus(id) == "CREATED" }
    }

    @Test
    fun longPressOnConfirmAsksForAReasonThenConfirms() {
        stage.open("T-2")
        stage.menu(R.string.confirm_text, long = true)
        stage.await("confirm reasons") { stage.latestDialog is AlertDialog }
        val reasons = stage.latestDialog as AlertDialog
        // The texts come in order: title, the one confirm reason, then the Cancel and OK buttons.
        assertEquals(listOf("Комментарий к подтверждению", "Handed to the receiver", "Отмена", "OK"), texts(reasons.window!!.decorView))
        // OK takes the reason. One alert then asks about the reason and a second about the
        // confirmation itself.
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); stage.idle()
        assertEquals(listOf("Подтвердить с комментарием ...", "Handed to the receiver ?", "Нет", "Да"), stage.alertTexts())
        stage.alertYes()
        stage.alertYes()   // "Confirm the task?"
        stage.await("confirmation with the reason") { stage.backend.taskStatus("T-2") == "EXECUTED" }
        // The chosen reason reaches the server as a code in noticeList.
        assertEquals("N1", stage.backend.task("T-2").path("noticeList")[0].asText())
    }

    @Test
    fun rejectTakesAReasonFromTheFilteredList() {
        stage.open("T-2")
        stage.menu(R.string.reject_task_text)
        stage.recreate()   // a rotation closes the restored reason list, which has no binding, before it starts
        // The rotation removed the reason list, so the menu must open a new one.
        assertNull(stage.fm.findFragmentByTag("TaskConfirmationListDialog"))
        stage.menu(R.string.reject_task_text)
        val dialog = stage.dialog<DialogFragment>("TaskConfirmationListDialog").requireDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rejectRecycler)
        // RecyclerView creates children only during layout, so the stage lays the list out on each
        // poll; the task offers two reject reasons.
        stage.await("reject reasons") { stage.layout(list); list.childCount == 2 }
        dialog.findViewById<EditText>(R.id.filtration_value).setText("dam")
        // The filter text "dam" leaves a single reason.
        stage.await("filtered reasons") { stage.layout(list); list.childCount == 1 }
        assertEquals(listOf("Goods damaged"), texts(list))
        list.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.done_btn).performClick(); stage.idle()
        assertEquals(listOf("Отклонить с причиной ...", "Goods damaged ?", "Нет", "Да"), stage.alertTexts())
        stage.alertYes()
        stage.await("stored rejection") { stage.task("T-2").status == "REJECTED" }
        stage.await("taskRejection") { stage.backend.taskStatus("T-2") == "REJECTED" }
        // The rejection reason is the second noticeList entry of T-2.
        assertEquals("N3", stage.backend.task("T-2").path("noticeList")[1].asText())
    }

    @Test
    fun undoReturnsAnExecutedTaskToWork() {
        stage.open("T-3")
        // Undo needs one alert only; then the stored and the server status both return to CREATED.
        stage.menu(R.string.undo_task_text)
        stage.alertYes()
        stage.await("stored undo") { stage.task("T-3").status == "CREATED" }
        stage.await("taskRecovery") { stage.backend.taskStatus("T-3") == "CREATED" }
    }
}
