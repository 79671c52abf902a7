/*
 * Data-binding adapters that the Android data binding library calls when a layout sets one of the
 * named attributes; each one receives the view and the bound value and sets text, visibility,
 * background or a listener. Most adapters return at once on a null model and leave the view as it
 * was. Visibility adapters often set GONE or INVISIBLE first and then show the view, so a reused
 * view never keeps the previous item's state. Helpers shared by several adapters format distances,
 * travel times and position totals, and getUserTypeAnswer decides permissions from the
 * USER_ACTIONS_ keys declared at the end. A recurring test, "warehouse" occurring anywhere in a
 * task id, hides payment, ID and price views for those tasks.
 */
package com.calvinix.quick_start.utils.binding

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.calvinix.quick_start.R
import com.calvinix.quick_start.base.interfaces.ItemListener
import com.calvinix.quick_start.repo.models.api_models.Route
import com.calvinix.quick_start.repo.models.base.IModel
import com.calvinix.quick_start.repo.models.db_models.ContactPerson
import com.calvinix.quick_start.repo.models.db_models.PositionModel
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.other_models.BMBClass
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel
import com.calvinix.quick_start.repo.models.other_models.PhoneNumber
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.drawable.CalendarDrawable
import com.calvinix.quick_start.utils.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.slf4j.LoggerFactory

/**
 * A null error leaves whatever error the layout already shows; only a non-null value replaces it.
 */
@BindingAdapter("errorBinding")
fun errorBinding(view: TextInputLayout, error:String?){
    if(error == null) return
    view.error = error
}

/**
 * A null flag keeps the layout's current error-enabled state.
 */
@BindingAdapter("errorEnabled")
fun errorEnabled(view: TextInputLayout, visible: Boolean?){
    if(visible == null) return
    view.isErrorEnabled = visible
}

/**
 * The listener returns true, so the long press is consumed and nothing else handles it. A view
 * holds one long-click listener, so each bind replaces the previous one, and a null item keeps the
 * earlier listener in place.
 */
@BindingAdapter("bindOnLongClick")
fun bindOnLongClick(view: View, item: BMBClass?){
    if(item == null) return
    view.setOnLongClickListener(object : View.OnLongClickListener{
        override fun onLongClick(p0: View?): Boolean {
            item.onLongClickAction()
            return true
        }

    })
}



/**
 * Stacks two drawables: the calendar icon below, and a CalendarDrawable on top that draws the
 * chosen day as "dd/MM", for example "05/03" for 5 March, using the device's default time zone.
 * The text is dark gray when the chosen date lies before the start of today, and white otherwise.
 */
@BindingAdapter("bindCalendarDay")
fun bindCalendarDay(view: ImageButton, daySettings: DaySettingsModel?){
    if(daySettings == null) return
    val calendar = view.context.resources.getDrawable(R.drawable.ic_calendar_new_white)
    val dateFormater = SimpleDateFormat("dd/MM")
    val date = dateFormater.format(Date(daySettings.chosenDate))
    // A date exactly at today's start is not earlier than it, so it keeps the white color.
    val calendarColor = if (Utils.getStartOfDayInMillis() > daySettings.chosenDate) Color.DKGRAY else Color.WHITE
    val date2 = CalendarDrawable(view.context.resources, date, calendarColor)
    view.setImageDrawable(LayerDrawable(arrayOf(calendar, date2)))
}

@BindingAdapter("bindInfoButton")
fun bindInfoButton(view: View, model: TaskModel?){
    // Hidden first, so a view reused from a task that had comments does not stay visible.
    view.visibility = View.GONE
    if(model == null) return
    if(model.comments.isNotEmpty()){
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter ("bindSumToGetForProduct")
/**
 * The item must not be null, because the !! throws otherwise. The amount uses Double.toString, so
 * 150.0 shows as "150.0 грн", while the not-payable case shows the fixed "0.00 грн".
 */
fun bindSumToGetForProduct(view: TextView, item: TaskModel?) {
    if(item!!.needPay){
        view.text = item.amountOfPayment.toString() + " грн"
    } else {
        view.text = "0.00 грн"
    }
}

@BindingAdapter ("bindSumToGetForDelivery")
/**
 * Same rule as the product sum, also gated on needPay, but it shows the shipping amount.
 */
fun bindSumToGetForDelivery(view: TextView, item: TaskModel?) {
    if(item!!.needPay){
        view.text = item.amountOfShippingPayment.toString() + " грн"
    } else {
        view.text = "0.00 грн"
    }
}

@BindingAdapter("baseSimSelector")
fun baseSimSelector(view: View, baseSimSelector: UserModel?){
    view.visibility = View.GONE
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        val subscription = SubscriptionManager.from(view.context)
        if ((subscription.activeSubscriptionInfoList?.size ?: 0) > 1 ){
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("bindImei")
fun bindImei(view: TextInputEditText, userModel: UserModel?){
    val log = LoggerFactory.getLogger(BindingAdapter::class.java)
    var imei = userModel?.imei ?: ""

    if((userModel == null) || userModel.imei.isEmpty()){
        try{
            val tm = view.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                tm.getImei(0)
            else
                tm.deviceId

        }catch (e:Exception){
            log.error("",e)
            log.error("", "Problem with IMEI in Android Q. I think")
        }
    }
    // The field's existing Editable is cleared and refilled, so the shown text is always replaced,
    // even with an empty string.
    view.editableText.clear()

    view.editableText.append(imei)
}

@BindingAdapter("bindSlotNumber")
fun bindSlotNumber(view: TextView, number: PhoneNumber?){
    // The slot index is zero-based in the model and shown one-based, so slote 0 shows "1".
    if(number != null) view.text = (number.slote + 1).toString()
}

@BindingAdapter("bindPhoneNumber")
fun bindPhoneNumber(view: TextView, number: PhoneNumber?){
    // A null PhoneNumber changes nothing, but a PhoneNumber with a null number shows the not_found
    // string.
    if(number == null) {
        return
    }
    if(number.number != null){
        view.text = number.number
    } else {
        view.text = view.context.getString(R.string.not_found)
    }
}

@BindingAdapter("bindWayPointWorkTime")
fun bindWayPointWorkTime(view: TextView, model: TaskModel?){
    if(model == null) return
    // Both times must be present, as in "09:00 - 18:00"; if either one is empty the text is "-".
    if(model.end_time.isNotEmpty() && model.start_time.isNotEmpty()){
        view.text = "${model.start_time} - ${model.end_time}"
    } else {
        view.text = "-"
    }
}

@BindingAdapter("bindContactPerson")
fun bindContactPerson(view: TextView, model: TaskModel?){
    if(model == null) return
    if(model.contact_person.isNotEmpty()){
        view.text = model.contact_person
    } else {
        view.text = "-"
    }
}

@BindingAdapter("bindPriceLayout")
fun bindPriceLayout(view: View, model: TaskModel?){
    if(model == null) return
    // The view is set visible only for warehouse ids; for any other task its visibility stays as
    // the layout or an earlier bind left it.
    if("warehouse".toRegex().containsMatchIn(model.id)){
        view.visibility = if("warehouse".toRegex().containsMatchIn(model.id)){
            View.VISIBLE
        } else View.GONE
    }

}

@BindingAdapter("bindPriceView")
fun bindPriceView(view: View, model: TaskModel?){
    if(model == null) return
    // Shown only when the task carries a waypoint id.
    view.visibility  = if(model.id_waypoint.isNotEmpty()) View.VISIBLE else  View.GONE
}

@BindingAdapter("bindAllPositionQuantity")
fun bindAllPositionQuantity(view: TextView, model: PositionModel?){
    if(model == null) return
    // A nonzero returned quantity shows in parentheses with a minus, so 3 becomes "(- 3)"; zero
    // hides the view.
    if(model.returnedQuantity != 0){
        val quantity = String.format("%d", model.returnedQuantity)
        view.text = "(- ${quantity})"
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindAllPositionSum")
fun bindAllPositionSum(view: TextView, model: PositionModel?){
    if(model == null) return
    if(model.returnedQuantity != 0){
        // The returned value is quantity times price with two decimals: 3 × 12.5 gives "(-
        // 37.50)". The default locale may render the decimal separator as a comma.
        val sum = String.format("%.2f", model.returnedQuantity.toDouble() * model.price)
        view.text = "(- ${sum})"
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindPositionTaskId")
fun bindPositionTaskId(view: TextView, model: PositionModel?){
    if(model == null) return
    // An empty id leaves whatever text the view already had.
    if(model.deliveryTaskID.isNotEmpty()){
        view.text = model.deliveryTaskID
    }
}

@BindingAdapter("bindPositionDeliveryCode")
fun bindPositionDeliveryCode(view: TextView, model: PositionModel?){
    if(model == null) return
    // An empty code leaves the view's existing text in place.
    if(model.deliveryCode.isNotEmpty()){
        view.text = model.deliveryCode
    }
}

@BindingAdapter("bindPositionTaskIdVisibility")
fun bindPositionTaskIdVisibility(view: View, model: PositionModel?){
    // Starts hidden, so a null model also leaves the view hidden.
    view.visibility = View.GONE
    if(model == null) return
    if(model.deliveryTaskID.isNotEmpty()){
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindPositionDeliveryCodeVisibility")
fun bindPositionDeliveryCodeVisibility(view: View, model: PositionModel?){
    // Same pattern as the task-id visibility, driven by deliveryCode.
    view.visibility = View.GONE
    if(model == null) return
    if(model.deliveryCode.isNotEmpty()){
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindFloatText")
fun bindFloatText(view: EditText, number: Float){
    // toInt truncates toward zero, so 2.9 shows "2" and -1.5 shows "-1".
    view.setText(number.toInt().toString())
}

@BindingAdapter("bindReturnViewVisibility")
fun bindReturnViewVisibility(view: View, model: PositionModel?){
    val log = LoggerFactory.getLogger("BindingAdapter")
    // Visible only for a strictly positive returned quantity.
    view.visibility = View.GONE
    if(model == null) return
    if(model.returnedQuantity > 0){
        view.visibility = View.VISIBLE
    }
    // Logs the position id with the raw visibility constant, where 0 means VISIBLE and 8 means
    // GONE.
    log.info("${model.positionID}| ${view.visibility}")
}

@BindingAdapter("bindReturnedValue")
fun bindReturnedValue(view: TextView, model: PositionModel?){
    if(model == null) return
    // There is no zero check, so an unreturned position shows "0.00".
    val value = String.format("%.2f", model.price * model.returnedQuantity.toDouble())
    view.text = value
}

@BindingAdapter("bindReturnedReason")
fun bindReturnedReason(view: TextView, model: PositionModel?){
    if(model == null) return
    view.text = model.rejectReason
}

@BindingAdapter("bindPositionReturned")
fun bindPositionReturned(view: TextView, model: PositionModel?){
    if(model == null) return
    // Zero shows an empty text instead of "0".
    if(model.returnedQuantity == 0){
        view.text = ""
    } else {
        view.text = model.returnedQuantity.toString()
    }
}

@BindingAdapter("bindEmptyRouteModel")
fun bindEmptyRouteModel(view: View, model: RouteModel?){
    if(model == null) return
    // This adapter and bindFullRouteModel are mirror images: a route with zero tasks shows the
    // empty-state view and hides the full one.
    view.visibility = if (model.numberOfTask == 0) View.VISIBLE else  View.GONE
}

@BindingAdapter("bindFullRouteModel")
fun bindFullRouteModel(view: View, model: RouteModel?){
    if(model == null) return
    view.visibility = if (model.numberOfTask == 0) View.GONE else  View.VISIBLE
}

@BindingAdapter("backGroundColor")
fun backGroundColor(view: View, item: TaskModel?) {
    if (item == null) return
    val res: Resources = view.context.resources
    // Each status can arrive as a numeric code or a name, and both forms map to the same color.
    // Any other status yields 0, and setBackgroundResource(0) removes the background.
    var color: Int = when (item.status) {
        "0", "CREATED" ->            R.color.task_background_created
        "5", "PLANNED" ->          R.color.background_created
        "6", "UNCOMPLETED" -> R.color.task_background_uncompleted
        "2", "REJECTED" ->           R.color.task_background_rejected
        "EXECUTED", "1" ->         R.color.task_background_executed
        else -> 0
    }

    view.setBackgroundResource(color)


}

@BindingAdapter("backGroundSelector")
fun backGroundSelector(view: View, item: TaskModel?) {
    if (item == null) return
    val res: Resources = view.context.resources
    // Maps status to a selector drawable in place of a plain color; PLANNED shares the gray
    // selector with CREATED. An unmatched status gives 0, which clears the background.
    val color: Int = when (item.status) {
        "CREATED", "0", "PLANNED" ->         R.drawable.button_selector_gray
        "6", "UNCOMPLETED" -> R.drawable.button_selector_orange
        "2", "REJECTED" ->           R.drawable.button_selector_red
        "EXECUTED", "1" ->         R.drawable.button_selector_green
        else -> 0
    }
    view.setBackgroundResource(color)

}

@BindingAdapter("timeFormation")
fun timeFormation(view: TextView, time: Long) {
    with(view.context.resources) {
        // The light color is set first, so a view reused from a past date does not stay red after
        // rebinding.
        view.setTextColor(getColor(android.R.color.background_light))

        view.text = Utils.getDayOnMainFormat(time)

        if (Utils.getStartOfDayInMillis() > time) {
            view.setTextColor(Color.RED)
        }
    }
}

@BindingAdapter("isItPast")
fun isItPast(view: TextView, time: Long) {
    // Only visibility and color change here; the text comes from the layout. The view shows only
    // when the time is before the start of today.
    view.visibility = View.GONE

    if (Utils.getStartOfDayInMillis() > time) {
        view.setTextColor(Color.RED)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTaskType")
fun bindTaskType(view: TextView, taskModel: TaskModel?){
    if(taskModel == null) return
    // The delivery text is the default, so DELIVERY, DELIVERY_ADD and any unknown type all show
    // it. TAKING and TAKING_ADD share the taking text.
    var taskTypeText = view.context.resources.getString(R.string.task_type_delivery)
    when(taskModel.type){
        DELIVERY ->{
            taskTypeText = view.context.resources.getString(R.string.task_type_delivery)
        }
        TAKING -> {
            taskTypeText = view.context.resources.getString(R.string.task_type_taking)
        }
        TAKING_ADD -> {
            taskTypeText = view.context.resources.getString(R.string.task_type_taking)
        }
    }
    view.text = taskTypeText
}


@BindingAdapter("bindContactPersonType")
fun bindContactPersonType(view: TextView, item: ContactPerson){
    // The item is non-null; any type outside the six listed shows an empty text.
    view.text = when(item.type){
        "SUPERVISOR"            -> view.context.getString(R.string.contact_person_type_supervisor)
        "ACCOUNTANT"            -> view.context.getString(R.string.contact_person_type_accountant)
        "RECEIVER"              -> view.context.getString(R.string.contact_person_type_receiver)
        "SALES_REPRESENTATIVE"  -> view.context.getString(R.string.contact_person_type_sales_representative)
        "DIRECTOR"              -> view.context.getString(R.string.contact_person_type_director)
        "WAREHOUSE_MANAGER"     -> view.context.getString(R.string.contact_person_type_warehouse_manager)
        else -> ""
    }
}


@BindingAdapter("bindTaskTextStatus")
fun bindTaskTextStatus(view: TextView, item: TaskModel?){
    if(item == null) return
    // PLANNED shares the created text, while "5" and SHEDULED map to the in-process text. Any
    // other status clears the text.
    view.text = when(item.status){
        "0","CREATED","PLANNED" -> view.context.getString(R.string.on_create_task_status_text)
        "5","SHEDULED"    -> view.context.getString(R.string.on_procces_task_status_text)
        "6","UNCOMPLETED" -> view.context.getString(R.string.on_uncomplete_task_status_text)
        "2","REJECTED"    -> view.context.getString(R.string.on_reject_task_status_text)
        "EXECUTED", "1" -> view.context.getString(R.string.on_confirm_task_status_text)

        else -> ""
    }
}

@BindingAdapter("bindButtonVisibility", "buttonType")
fun bindButtonVisibility(view: View, task: TaskModel?, buttonType: String){
    if(task == null) return
    when (buttonType){
        "ACCEPT" -> {
            when(task.status){
                "CREATED", "0" -> {
                    view.visibility = View.VISIBLE
                }
                "EXECUTED", "1", "2", "REJECTED" -> {
                    view.visibility = View.GONE
                }
            }
        }
        "REJECT" -> {
            when(task.status){
                "CREATED", "0" -> {
                    view.visibility = View.VISIBLE
                    if("warehouse".toRegex().containsMatchIn(task.id)){
                        view.visibility = View.GONE
                    }
                }
                "EXECUTED", "1", "2", "REJECTED" -> {
                    view.visibility = View.GONE
                }
            }
        }
        "UNDO" -> {
            when(task.status){
                "CREATED", "0" -> {
                    view.visibility = View.GONE
                }
                "EXECUTED", "1", "2", "REJECTED" -> {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }
}

@BindingAdapter("bindEnabled")
fun bindEnabled(view: View, disabled: Boolean){
    // The flag is inverted: true disables the view.
    view.isEnabled = !disabled
}

@BindingAdapter("app:bindBtnActions","app:bindBtnListener")
fun bindBtnPresenter(view: View, model: BMBClass, listener: ItemListener<IModel>){
    // Returning false means the long press is not consumed, so other handling of the press can
    // still run. bindOnLongClick instead returns true.
    view.setOnLongClickListener(object : View.OnLongClickListener{


        override fun onLongClick(p0: View?): Boolean {
            listener.onItemLongClicked(model)
            return false
        }
    })
}

@BindingAdapter("bindBackgroundColor")
fun bindBackgroundColor(view: View, item: BMBClass){
    // The order matters: for a disabled item, the second call overrides the item's main color.
    view.setBackgroundResource(item.mainColorSrc)
    if(item.isDisabled){
        view.setBackgroundResource(R.color.task_background_uncompleted)
    }
}

@BindingAdapter("bindImage")
fun bindImage(imageView: ImageView, id: Int) {
    // A log line is written on every bind; the resource id goes straight to the ImageView.
    val log = LoggerFactory.getLogger("BindingAdapter")
    log.info("glide is work")
    imageView.setImageResource(id)
}

@BindingAdapter("toJson")
fun toJson(view: TextView, any: Any?){
    // Serializes any non-null object with a fresh Gson instance; a null value leaves the text
    // unchanged.
    if(any != null){
        val mapper = Gson()
        view.text = mapper.toJson(any)
    }
}

@BindingAdapter("bindTaskWeight")
fun bindTaskWeight(view: TextView, item: TaskModel?){
    if(item == null) return
    val uom = view.context.resources.getString(R.string.kilograms)
    // Three decimals plus the kilograms string, so a weight of 12.5 shows "12.500" followed by the
    // unit.
    val text: String = String.format("%.3f", item.weight)
    view.text = "$text $uom"
}

@BindingAdapter("bindTaskPrePayment")
fun bindTaskPrePayment(view: TextView, item: TaskModel?){
    if(item == null) return
    // A true shippingPayment flag selects the postpayment text; false selects the prepayment text.
    if(item.shippingPayment){
        view.setText(R.string.postpayment_text)
    } else {
        view.setText(R.string.prepayment_text)
    }
}

@BindingAdapter("bindTaskPrePaymentVisibility")
fun bindTaskPrePaymentVisibility(view: View, item: TaskModel?){
    // INVISIBLE, not GONE, keeps the view's space in the layout, so rows stay aligned whether or
    // not the view is shown.
    view.visibility = View.INVISIBLE
    if(item == null) return

    if("warehouse".toRegex().containsMatchIn(item.id)){
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTaskVolume")
fun bindTaskVolume(view: TextView, item: TaskModel?){
    if(item == null) return
    val text: String = String.format("%.3f", item.volume)
    // Three decimals and a trailing space, with no unit appended.
    view.text = "$text "
}

@BindingAdapter("bindTaskWeight")
fun bindTaskWeight(view: TextView, item: DayResultsModel?){
    if(item == null) return
    val uom = view.context.resources.getString(R.string.kilograms)
    val text: String = String.format("%.3f", item.sumWeight)
    view.text = "$text $uom"
}

@BindingAdapter("bindTaskVolume")
fun bindTaskVolume(view: TextView, item: DayResultsModel?){
    if(item == null) return
    val text: String = String.format("%.3f", item.sumVolume)
    view.text = "$text "
}

@BindingAdapter("bindTaskId")
fun bindTaskId(view: TextView, item: TaskModel?){
    if(item == null) return
    // For warehouse tasks the text is not touched at all; otherwise an empty extraID shows "-".
    if("warehouse".toRegex().containsMatchIn(item.id)) return
    val text: String = if(item.extraID.isEmpty()) "-" else item.extraID
    view.text = text
}

@BindingAdapter("bindDeliveryCode")
fun bindDeliveryCode(view: TextView, item: TaskModel?){
    if(item == null) return
    val deliveryCode: String = if(item.deliveryCode.isEmpty()) "-" else item.deliveryCode
    view.text = deliveryCode
}

@BindingAdapter("bindTaskIdVisibility")
fun bindTaskIdVisibility(view: View, item: TaskModel?){
    // Hidden while INVISIBLE keeps its space; only non-warehouse tasks are shown.
    view.visibility = View.INVISIBLE
    if(item == null) return
    if("warehouse".toRegex().containsMatchIn(item.id)){
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindDeliveryCodeVisibility")
fun bindDeliveryCodeVisibility(view: View, item: TaskModel?){
    // Same warehouse rule as bindTaskIdVisibility, applied to the delivery code view.
    view.visibility = View.INVISIBLE
    if(item == null) return
    if( "warehouse".toRegex().containsMatchIn(item.id)){
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTimeWindows")
fun bindTimeWindows(view: TextView, item: TaskModel?){
    if(item == null) return
    // An empty availability window shows "-".
    val text: String = if(item.availability_windows.isEmpty()) "-" else item.availability_windows
    view.text = text
}

@BindingAdapter("bindTaskPositions", "bindTask")
fun bindTaskAllPrice(view: TextView, items: List<PositionModel>?, model: TaskModel?){
    if(model == null) return
    if(items != null && items.isNotEmpty()) {
        val text = getPositionsPrice(items)
        val price = if(text == "-") text else String.format("%.2f", text.toString().toDouble())
        view.text = price
    } else {
        val price = String.format("%.2f", model.amountOfPayment)
        view.text = price
    }
}

@BindingAdapter("bindFactDaySum")
fun bindFactDaySum(view: TextView, model: DayResultsModel?){
    if(model == null) return
    val price = String.format("%.2f", model.factualSumOfDay)
    view.text = price
}

@BindingAdapter("bindPlanDaySum")
fun bindPlanDaySum(view: TextView, model: DayResultsModel?){
    if(model == null) return
    val price = String.format("%.2f", model.planedSumOfDay)
    view.text = price
}

/**
 * Returns "-" for a null or empty list; otherwise it returns the string form of
 * Utils.getTaskSumPrice.
 */
fun getPositionsPrice(items: List<PositionModel>?): CharSequence {
    return if(items != null){
        if(items.isNotEmpty()) Utils.getTaskSumPrice(items).toString() else "-"
    } else {
        "-"
    }
}

@BindingAdapter("bindDistance")
fun bindDistance(view: TextView, item: Route?){
    if(item == null) return
    // Route distance goes through the same meters and kilometers formatting as the Int overload.
    val distanceText = convertDistanceText(view.context, item.distance)
    view.text = distanceText
}

@BindingAdapter("bindTaskPaid")
fun bindTaskPaid(view: TextView, item: TaskModel?){
    if(item == null) return
    // The amount already paid, with two decimals.
    val price = String.format("%.2f", item.wasPaid)
    view.text = price
}

@BindingAdapter("bindPaidSumStatistic")
fun bindPaidSumStatistic(view: TextView, item: TaskModel?){
    if(item == null) return
    val price = String.format("%.2f", item.wasPaid)
    view.text = price
    var color = view.context.resources.getColor(R.color.task_background_sheduled_2)
    // A payment at or above the expected amount uses the executed color, and anything less uses
    // the scheduled color. For example, 100.0 paid against 100.0 gives the executed color. The
    // comparison is an exact Double comparison.
    if(item.wasPaid > item.amountOfPayment || item.wasPaid == item.amountOfPayment)
        color = view.context.resources.getColor(R.color.task_background_executed_2)
    view.setTextColor(color)
}

@BindingAdapter("bindPaidLayout")
fun bindPaidLayout(view: View, item: TaskModel?){
    if(item == null) return
    // Only an exact 0.0 hides the layout.
    if(item.wasPaid == 0.0){
        view.visibility = View.GONE

    } else {
        view.visibility = View.VISIBLE
    }

}

@BindingAdapter("bindShippingLayout")
fun bindShippingLayout(view: View, item: TaskModel?){
    if(item == null) return
    // The layout is shown only for tasks with a shipping payment.
    if(!item.shippingPayment) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindTaskShippingPayment")
fun bindTaskShippingPayment(view: TextView, item: TaskModel?){
    if(item == null) return
    // The shipping amount with two decimals.
    val price = String.format("%.2f", item.amountOfShippingPayment)
    view.text = price
}

@BindingAdapter("bindPaymentLayoutVisibility")
fun bindPaymentLayoutVisibility(view: View, item: TaskModel?){
    if(item == null) return
    // Warehouse tasks have no payment layout.
    if("warehouse".toRegex().containsMatchIn(item.id)){
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bindExpectedEnteringSumVisibility")
fun bindExpectedEnteringSumVisibility(view: View, item: Double?){
    if(item == null) return
    // A null sum keeps the current visibility; exactly 0.0 hides the view.
    if(item != 0.0){
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bindDriverText")
fun bindDriverText(view: TextView, model: DriverInfo?){
    if(model == null) return
    // The bound DriverInfo's userName, set as is.
    view.text = model.userName
}

@BindingAdapter("bindCarText")
fun bindCarText(view: TextView, model: DriverInfo?){
    if(model == null) return
    // The transport text, set as is; a null model leaves the view unchanged.
    view.text = model.transport
}

@BindingAdapter("bindDistance")
fun bindDistance(view: TextView, distance: Int){
    val distanceText = convertDistanceText(view.context, distance)
    view.text = distanceText
}

@BindingAdapter("bindDeliveryWindow")
fun bindDeliveryWindow(view: View, deliveryWindow: String){
    // The window string is non-null here; empty hides the view.
    view.visibility = if(deliveryWindow.isEmpty())
        View.GONE
    else
        View.VISIBLE
}

@BindingAdapter("bindTaskInfo")
fun bindTaskInfo(view: View, taskModel: TaskModel?){
    if(taskModel == null) {
        return
    }
    // The view is hidden for the task at position 1 and shown for any other position.
    if(taskModel.position == 1){
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

fun convertDistanceText(context: Context, distance: Int): String {
    // Under 1000 the value is shown in meters with no decimals, so 850 gives "850" plus the meters
    // string. Otherwise it is shown in kilometers with one decimal, so 1234 gives "1.2" plus the
    // kilometers string. A negative value also takes the meters branch, and the decimal separator
    // follows the default locale.
    var metrixes: String = context.getString(R.string.metrics_text_kilometers)
    val text: String
    if(distance < 1000) {
        metrixes = context.getString(R.string.metrics_text_meters)
        text = String.format("%.0f", distance.toDouble())
    } else {
        text = String.format("%.1f", distance.toDouble() / 1000)
    }
    return "$text $metrixes"
}

@BindingAdapter("bindDistanceTime")
fun bindDistanceTime(view: TextView, taskModel: TaskModel?){
    if(taskModel == null) {
        return
    }
    // The task's travel_time goes through setTimeText.
    setTimeText(view, taskModel.travel_time)
}

@BindingAdapter("bindDistanceTime")
fun bindDistanceTime(view: TextView, model: RouteModel?){
    if(model == null) {
        return
    }
    // The route's total time, with the same formatting as the task overload.
    setTimeText(view, model.time)
}


/**
 * The time is in seconds. The hours come from the whole part of time / 3600, and the minutes from
 * the fractional part times 60, truncated. So 5400 gives 1.5 hours and shows "1 h 30 min" with the
 * resource strings, 900 shows "15 min", and leftover seconds are dropped.
 */
private fun setTimeText(view: TextView, time: Int) {
    val minutes: String = view.context.getString(R.string.metrics_text_minutes)
    val hours: String = view.context.getString(R.string.metrics_text_hours)
    val timeHours: Double = time.toDouble() / 3600
    val timeMinuts: Int = ((timeHours - timeHours.toInt()) * 60).toInt()
    val timeText: String =
    if(timeHours.toInt() > 0){
        "${timeHours.toInt()} $hours $timeMinuts $minutes"
    } else {
        "$timeMinuts $minutes"
    }

    view.text = timeText
}

/**
 * Treats the value as milliseconds and formats it as HH:mm in UTC, so it reads as a duration
 * rather than a wall-clock time: 5400000 gives "01:30". The display wraps around after 24 hours.
 */
fun convertDistanceTimeText(time: Int): String {
    val date = Date(time.toLong())
    val format = SimpleDateFormat("HH:mm")
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(date)
}

@BindingAdapter("app:visibilityByUserType", "app:actionType")
fun visibilityByUserType(view: View, userModel: UserModel?, actionType: String?){
    if(userModel == null) return
    val userType = userModel.userType
    // actionType must be non-null because of the !!. A null userModel returns before this line and
    // leaves the visibility as it was.
    val perm = getUserTypeAnswer(userType, actionType!!)
    // Hidden first, then shown only when the permission table allows it.
    view.visibility = View.GONE
    if(perm){
        view.visibility = View.VISIBLE
    }
}

fun getUserTypeAnswer(userType: String, actionType: String): Boolean{
    // An empty user type is allowed every action.
    if(userType.isEmpty()){
        return true
    }

    // A table from action key to a map of user type to permission. A lookup such as driver with
    // USER_ACTIONS_WITH_TASKS_CHANGING gives false, while forwarder gives true. Only forwarders
    // may change tasks and see contact info, positions and prices; every role may use the
    // connection action. The table is rebuilt on every call.
    val map = hashMapOf(
        USER_ACTIONS_WITH_TASKS_CHANGING to hashMapOf(
            "driver" to false,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO to hashMapOf(
            "driver" to false,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_LOCATION to hashMapOf(
            "driver" to true,
            "loader" to true,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_CONNECTION to hashMapOf(
            "driver" to true,
            "loader" to true,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_SEE_POSITION to hashMapOf(
            "driver" to false,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_SEE_TASK_PRICE to hashMapOf(
            "driver" to false,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_LOCATION to hashMapOf(
            "driver" to true,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_LOCATION to hashMapOf(
            "driver" to true,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_LOCATION to hashMapOf(
            "driver" to true,
            "loader" to false,
            "forwarder" to true,
        ),
        USER_ACTIONS_WITH_LOCATION to hashMapOf(
            "driver" to true,
            "loader" to false,
            "forwarder" to true,
        ),
    )

    // Unknown actions or user types are allowed
    return map[actionType]?.let { it[userType] } ?: true

}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, path: String?) {
}

const val USER_ACTIONS_WITH_ = ""
/**
 * Action keys passed as actionType into visibilityByUserType and looked up in the
 * getUserTypeAnswer table.
 */
const val USER_ACTIONS_WITH_TASKS_CHANGING = "USER_ACTIONS_WITH_TASKS_CHANGING"
const val USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO = "USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO"
const val USER_ACTIONS_WITH_CONNECTION = "USER_ACTIONS_WITH_CONNECTION"
const val USER_ACTIONS_WITH_LOCATION = "USER_ACTIONS_WITH_LOCATION"
const val USER_ACTIONS_WITH_SEE_POSITION = "USER_ACTIONS_WITH_SEE_POSITION"
const val USER_ACTIONS_WITH_SEE_TASK_PRICE = "USER_ACTIONS_WITH_SEE_TASK_PRICE"
/**
 * Task type values compared with TaskModel.type in bindTaskType. DELIVERY_ADD has no branch there
 * and so gets the default delivery text.
 */
val DELIVERY = "DELIVERY"
val DELIVERY_ADD = "DELIVERY_ADD"
val TAKING = "TAKING"
val TAKING_ADD = "TAKING_ADD"
