/*
 * Shows one day's tasks in a swipe-to-refresh list whose rows can be reordered by drag and drop,
 * and acts as the IView for TasksPresenter. The presenter is attached in onStart and detached in
 * onDestroy, and it drives the screen through calls such as initRecycler, setRouteInfo and
 * showDaySettings. A drop within one route renumbers every task, saves the list through the
 * repository and sends that route's new order. A drop onto another route or involving the first
 * row is rolled back. The scroll position is kept in mListState so that rebuilds and saved
 * instance state can restore it.
 */
package com.calvinix.app.ui.main.fragments.tasks

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.authorization.AuthorizationActivity
import com.calvinix.quick_start.app.ui.main.fragments.tasks.TasksPresenter
import com.calvinix.quick_start.app.ui.main.fragments.tasks.interfaces.IView
import com.calvinix.quick_start.app.ui.task.TaskInfoActivity
import com.calvinix.quick_start.base.adaptes.draged_recycler_adapter.BaseDraggableAdapter
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.base.dialogs.MyAlertDialog
import com.calvinix.quick_start.base.interfaces.HidingScrollListener
import com.calvinix.quick_start.databinding.FragTasksV2Binding
import com.calvinix.quick_start.repo.models.api_models.TaskOrder
import com.calvinix.quick_start.repo.models.db_models.RouteModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.DaySettingsModel
import com.calvinix.quick_start.utils.utils.Converter
import com.calvinix.quick_start.utils.utils.Utils

import java.util.Calendar
import java.util.GregorianCalendar

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

val STATE_NORMAL = 0
val STATE_RELEASE_TO_REFRESH = 1
val STATE_REFRESHING = 2
val STATE_DONE = 3

class TasksFragment :
    Fragment(),
    IView
{
    var LOG: Logger = LoggerFactory.getLogger(TasksFragment::class.java)

    // Resolved from Koin when the fragment object is built, so the presenter lives as long as this
    // instance.
    val mPresenter: TasksPresenter = get()

    lateinit var binding: FragTasksV2Binding
    lateinit var adapter: BaseDraggableAdapter<TaskModel, TasksPresenter>
    lateinit var alertDialog: MyAlertDialog
    private var dialog: BaseDialog? = null
    private var dragDropManager: RecyclerViewDragDropManager? = null
    var mListState: Parcelable? = null
    val TASK_LIST_STATE = "TASK_LIST_STATE"

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so mPresenter and mListState survive
        // while the views are recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LOG.debug("")
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_tasks_v2, container, false)

        binding.presenter = mPresenter

        // The restored list state is used later by initRecycler to put the layout manager back at
        // the old scroll position.
        if(savedInstanceState!=null)mListState =
            savedInstanceState.getParcelable(
                TASK_LIST_STATE
            )

        return binding.root
    }

    override fun onStart() {
        LOG.debug("")
        super.onStart()
        // onAttach runs on every start, but onDetach runs only once, from onDestroy.
        mPresenter.onAttach(this)
    }

    override fun onStop() {
        LOG.debug("")
        super.onStop()

    }

    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mListState is refreshed on every scroll event, so this saves the latest position, or
        // null if the list never scrolled.
        outState.putParcelable(
            TASK_LIST_STATE,
            mListState
        )
    }

    override fun setRouteInfo(dayTask: RouteModel) {
        LOG.debug("")
        binding.model = dayTask
    }

    // May run more than once on the same RecyclerView, so it first tears down the previous drag
    // manager and scroll listeners. Each task is passed through Converter.clone, and the adapter
    // gets the new list. Drag handling changes the items in that list, not in the caller's list.
    override fun initRecycler(tasks: List<TaskModel>) {

        LOG.debug("| task size = ${tasks.size}")
        val cloned = arrayListOf<TaskModel>()
        val startTime = System.currentTimeMillis();
        for(task in tasks){
            cloned.add(Converter.clone(task))
        }
        LOG.info("Cloning Time:${System.currentTimeMillis()-startTime}")

        lateinit var rv: RecyclerView
        rv = requireView().findViewById(R.id.tasks_recycler)
        // Without release and clearOnScrollListeners, every rebuild would stack another drag
        // manager and another pair of scroll listeners.
        dragDropManager?.release()
        rv.clearOnScrollListeners()
        //RV layout
        val mLayoutManager = LinearLayoutManager(context)
        // Applied before the layout manager is attached, so the first layout already uses the
        // restored position.
        mListState?.apply {
            mLayoutManager.onRestoreInstanceState(mListState)
        }
        rv.layoutManager = mLayoutManager
        //refresh method

        val mySwipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.tasks_recycler_layout)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The pull distance is a fifth of the screen height, e.g. 1920 px gives 384 px.
        mySwipeRefreshLayout.setSlingshotDistance(displayMetrics.heightPixels/5)
        mySwipeRefreshLayout.setOnRefreshListener {
                    // The spinner is turned off at once, and the reload is left to the presenter.
                    mySwipeRefreshLayout.isRefreshing = false
                    mPresenter.refreshDayData()
            }

        //DragNDrop Adapter
        adapter = BaseDraggableAdapter(mPresenter, R.layout.item_task_v2)
        adapter.onNewData(cloned)
        rv.adapter = adapter

        // The plain adapter set above is replaced by the wrapped one below. Only the wrapped
        // adapter supports dragging.
        val mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        dragDropManager = mRecyclerViewDragDropManager
        // Dragging starts only on a long press, not on a plain move.
        mRecyclerViewDragDropManager.setInitiateOnMove(false)
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true)

        //wrap for hold D&D
        val wrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(adapter)
        rv.adapter = wrappedAdapter
        mRecyclerViewDragDropManager.attachRecyclerView(rv)

        mRecyclerViewDragDropManager.setOnItemDragEventListener(object : RecyclerViewDragDropManager.OnItemDragEventListener {
            override fun onItemDragStarted(position: Int) {
                // The first row can't be moved, so its drag is cancelled, but the bottom panel is
                // still shown.
                if (position==0){
                    mRecyclerViewDragDropManager.cancelDrag()
                }
                showBottomPanel()
            }

            override fun onItemDragPositionChanged(fromPosition: Int , toPosition: Int) {
            }

            override fun onItemDragFinished(fromPosition: Int , toPosition: Int , result: Boolean) {
                if(fromPosition != 0 && toPosition != 0){
                    // Picks the row next to the drop spot on the side the item came from. Dragging
                    // from 2 to 5 gives neighbour 4, the row it passed last. If the item was
                    // dropped where it started, the neighbour is the item itself, so the check
                    // passes.
                    val neighbour = if (toPosition > fromPosition) toPosition - 1 else if (toPosition < fromPosition) toPosition + 1 else toPosition
                    // The drop is accepted only if the dropped task and its neighbour share a
                    // routeId.
                    if(adapter.mItems[toPosition].routeId.equals(adapter.mItems[neighbour].routeId)){
                        // Positions are renumbered 1-based in list order, e.g. rows 0..3 get 1..4.
                        adapter.mItems.forEachIndexed { index, taskModel ->
                            LOG.debug("sendTasksToRepo OldNum ${taskModel.position} NewNum ${index +1} ${javaClass.simpleName}")
                            taskModel.position = index+1
                        }
                        mPresenter.mRepo.insertTasks(adapter.mItems , mPresenter)
                        // The route is taken from the dropped task. With routes A,A,B,B and a drop
                        // in B, only the two B tasks are sent, as orders 1 and 2.
                        val tasksFromSameRoute =
                            adapter.mItems.filter{
                                it.routeId.equals(adapter.mItems[toPosition].routeId)
                            }
                        // order within the route: skip the tasks of other routes
                        val toRequest =
                            tasksFromSameRoute.mapIndexed { index, it -> TaskOrder(it.extraID, index + 1) }
                        mPresenter.mRepo.updateTasksOrder(toRequest, mPresenter.route, mPresenter)
                        adapter.notifyDataSetChanged()
                    }
                    else {
                        // Cross-route drop: the drag is cancelled, and if the adapter already
                        // applied the move, it is undone.
                        mRecyclerViewDragDropManager.cancelDrag()
                        if (result) revertDrop(fromPosition, toPosition)
                    }
                }
                else {
                    // Drops from or onto the first row are rolled back in the same way.
                    mRecyclerViewDragDropManager.cancelDrag()
                    if (result) revertDrop(fromPosition, toPosition)
                }

            }

            override fun onItemDragMoveDistanceUpdated(offsetX: Int , offsetY: Int) {
            }
        })

        rv.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The layout manager state is saved on every scroll so that later rebuilds and
                // onSaveInstanceState restore the newest position.
                mListState =  recyclerView.layoutManager!!.onSaveInstanceState()
            }
        })

        // Slides the info panel out or in as the list scrolls.
        rv.addOnScrollListener(object : HidingScrollListener() {
            override fun onHide() {
                hideViews()
            }
            override fun onShow() {
                showViews()
            }
        })

        // The empty label depends on the incoming list, which has the same size as the cloned one.
        if (tasks.isEmpty()) {
            requireView().findViewById<TextView>(R.id.empty_tasks).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.empty_tasks).visibility = View.GONE
        }
    }

    // Asks the adapter to move the item from its dropped index back to its old index, then
    // notifies that move.
    private fun revertDrop(fromPosition: Int, toPosition: Int) {
        // Moves the dropped task from toPosition back to fromPosition.
        if (fromPosition == toPosition) return
        adapter.onMoveItem(toPosition, fromPosition)
        adapter.notifyItemMoved(toPosition, fromPosition)
    }

    private fun hideViews() {

        val view = requireView().findViewById<View>(R.id.info_panel)
        // Moves the panel up by its full height so it leaves the top edge. The animator starts on
        // its own without an explicit start.
        view.animate()
            .translationY(-view.height.toFloat())
            .setInterpolator(AccelerateInterpolator(2f))
    }

    override fun showViews(){
        val view = requireView().findViewById<View>(R.id.info_panel)
        view.animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
    }

    private fun showSnackBar(text: String)
    {
        // The snackbar is anchored to the host activity's drawer layout. A NullPointerException is
        // thrown if there is no activity or no such view.
        val view: View? = activity?.findViewById(R.id.drawer_layout) ?: throw NullPointerException()
        Snackbar.make(view!!, text, Snackbar.LENGTH_LONG).show()
    }

    override fun updateTaskView(item: TaskModel) {
        // Task positions are 1-based and adapter rows 0-based, so position 3 updates row 2. The
        // item is passed as the change payload.
        adapter.notifyItemChanged(item.position - 1, item)
    }

    override fun showBottomPanel() {
        // Sends a broadcast with a fixed action and no extras.
        context
            ?.sendBroadcast(Intent("com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER"))
    }

    override fun showIncompletePathWarningDialog() {
        LOG.debug("")
        // Kept in alertDialog so that closeAlertDialog can cancel it. Because the field is
        // lateinit, closeAlertDialog must follow this call. Yes reports 1 to the presenter and No
        // reports -1.
        alertDialog =
            MyAlertDialog.Builder(
                requireContext(),
                requireFragmentManager()
            )
                .setTitle(requireContext().getString(R.string.attention_text))
                .setMessage(requireContext().getString(R.string.complete_create_new_scheduler_text))
                .setIcon(R.drawable.ic_info)
                .setCancelable(false)
                .setPositiveButton(requireContext().getString(R.string.yes_text)) {
                    mPresenter.onWarningAnswer(1)
                }
                .setNegativeButton(requireContext().getString(R.string.no_text)) {
                    mPresenter.onWarningAnswer(-1)
                }
                .setCancelable(false)
                .create()
        alertDialog.show()
    }

    override fun closeAlertDialog() {
        LOG.debug("")
        alertDialog.cancel()
    }

    override fun hideDialog() {
        LOG.debug("")
        dialog?.hide()
    }

    override fun getTasksFromView() {
        LOG.debug("")
        // The presenter gets a new list holding the same task objects, so changes to that list
        // don't touch the adapter's mItems.
        arrayListOf<TaskModel>().let {
            it.addAll(adapter.mItems)
            mPresenter.sendTasksToRepo(it)
        }
    }

    override fun showDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        // The presenter can call this before onCreateView. The call then retries every 50 ms on
        // the current thread's looper until binding exists.
        if(!::binding.isInitialized){
            LOG.debug("!::binding.isInitialized")
            Handler()
                .postDelayed({showDaySettings(daySettings)}, 50)
            return
        }

        binding.daySettings = daySettings
        binding.notifyChange()
    }

    override fun showCalendarActionsView() {
    }

    override fun showCalendarView(time: Long) {
        LOG.debug("")
        val cal = GregorianCalendar()
        cal.timeInMillis = time
        // Opens with the given time's year, 0-based month and day of month.
        DatePickerDialog(
            requireContext(),
            pickerListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DATE)
        ).show()
    }

    // Builds local midnight of the picked date, adds the Utils time-zone correction and hands the
    // result to the presenter. For example, picking the 5th of the first month gives
    // GregorianCalendar(year, 0, 5).
    val pickerListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        var calendar = GregorianCalendar(year, monthOfYear, dayOfMonth)
        var targetDate = calendar.timeInMillis

        val timezoneOffset = Utils.getTimeZoneCorrectionInMillis()
        targetDate += timezoneOffset
        LOG.debug("TimeZone=$timezoneOffset")

        // Formatted only for the log line below.
        val date = Utils.getDayOnMainFormat(targetDate)
       LOG.debug("OnDateSetListener Date=$date")

        mPresenter.onSelectedNewDate(targetDate)
    }

    override fun showRouteVersionFailureInfo() {
        LOG.debug("")
    }

    override fun showTaskInfo(taskNumber: String) {
        LOG.debug("")
        val intent = Intent(requireContext() , TaskInfoActivity::class.java)
        intent.putExtra("TASK_ID_EXTRAS", taskNumber)
        startActivity(intent)
    }

    override fun showShedulesLoadingInfo(status: Int?) {
        LOG.debug("")
        // Only statuses 0 or 400 and above are shown. Null and 1 to 399 are ignored. 401, 500 and
        // 0 have their own messages, and any other code, e.g. 404, uses the no-internet text.
        if (status != null && (status >= 400 || status == 0)) {
            val text = when (status) {
                401 -> getString(R.string.error_auth)
                500 -> getString(R.string.error_access)
                0 -> getString(R.string.error_connect)
                else -> getString(R.string.error_no_inet)
            }
            showSnackBar(text)
        }
    }

    override fun showInformation() {
        val failureResponse = getString(R.string.error_no_inet)
        showSnackBar(failureResponse)
    }

    override fun showShedulesParsingInfo(status: Int) {
        LOG.debug("")
        // Negative statuses and statuses above 2 return without showing anything.
        val resId = if (status >= 0)
            when (status) {
                0 -> R.string.error_invalid_getsched_answer
                1 -> R.string.getsched_success
                2 -> R.string.error_no_route
                else -> return
            }
        else return
        showSnackBar(getString(resId))
    }

    override fun showDrawerMenu() {
        LOG.debug("")
        // If there is no activity or no drawer, nothing happens.
        val drawer: DrawerLayout? = activity?.findViewById(R.id.drawer_layout)
        drawer?.openDrawer(Gravity.LEFT)
    }

    override fun showAdditionalInformation(item: TaskModel) {
        LOG.debug("")
        MyAlertDialog
            .Builder(
                requireContext(),
                requireFragmentManager()
            ).setTitle(getString(R.string.addition_info_text))
            .setMessage(item.comments)
            .create().show()
    }

    override fun showFailureRequestError(message: String, status: Int) {
        // status isn't used, and only the message is shown.
        showSnackBar(message)
    }

    override fun showAuthView() {
        val intent = Intent(requireActivity(), AuthorizationActivity::class.java)
        // Together with NEW_TASK, this clears the current task so the authorization screen becomes
        // its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
