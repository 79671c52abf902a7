/*
 * Shows one day's result panel and its task list. A presenter taken from Koin is attached in
 * onCreate and detached in onDestroy, and the view is bound in onCreateView. Between those points
 * the presenter can call back through the IView methods: the user and day result go into the data
 * binding, and the tasks go to a RecyclerView adapter that also reports item events to the
 * presenter. Scrolling the list slides the result panel out of view and back, and a chosen task
 * opens TaskInfoActivity.
 */
package com.calvinix.quick_start.app.ui.day_statistic.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.TaskInfoActivity
import com.calvinix.quick_start.base.adaptes.tasks_adapter.TasksNormalAdapter
import com.calvinix.quick_start.base.interfaces.HidingScrollListener
import com.calvinix.quick_start.databinding.FragMainStatisticBinding
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.other_models.DayResultsModel
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MainStatisticFragment : Fragment(), IView {

    var LOG: Logger = LoggerFactory.getLogger(MainStatisticFragment::class.java)
    /**
     * Resolved when the fragment is constructed. The same instance is set on the layout binding
     * and passed to the adapter.
     */
    val mPresenter: MainStatisticPresenter = get()

    /**
     * Created in onCreateView. setUser and showDayResultInfo throw if they are called before that,
     * even though the presenter is attached earlier, in onCreate.
     */
    lateinit var binding: FragMainStatisticBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponents(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_main_statistic,
            container, false
        )
        binding.presenter = mPresenter

        return binding.root
    }

    /**
     * Created on the first initRecycler call and reused on every later call.
     */
    lateinit var adapter: TasksNormalAdapter<TaskModel, MainStatisticPresenter>

    override fun setUser(currentUser: UserModel) {
        binding.user = currentUser
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
    }

    override fun initRecycler(tasks: List<TaskModel>) {
        LOG.debug("")

        // requireView throws until onCreateView has returned a view, so this must only run after
        // the view exists.
        val recycler = requireView().findViewById<RecyclerView>(R.id.task_items)
        // The adapter gets its own list, so later changes to the caller's list do not alter the
        // items it shows.
        val tmp = ArrayList<TaskModel>()
        tmp.addAll(tasks)

        // The first call sets up the adapter, layout manager and scroll listener. Later calls only
        // swap the items, so the scroll listener is added just once.
        if (!::adapter.isInitialized) {
            adapter = TasksNormalAdapter(mPresenter, R.layout.item_day_statistic)
            adapter.onNewData(tmp)

            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(this.context)

            // Slide the day result panel away while the list scrolls down
            recycler.addOnScrollListener(object : HidingScrollListener() {
                override fun onHide() {
                    hideViews()
                }

                override fun onShow() {
                    showViews()
                }
            })
        } else {
            adapter.mItems = tmp
            adapter.notifyDataSetChanged()
        }

        // An empty list shows the empty-state text in place of a blank list.
        if (tasks.isEmpty()) {
            requireView().findViewById<TextView>(R.id.empty_tasks).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.empty_tasks).visibility = View.GONE
        }
    }

    private fun hideViews() {
        LOG.info("")
        val dayResultInfo = requireView().findViewById<View>(R.id.day_result_info_panel)
        // Moves the panel up by its own height. For example, a 120 px panel goes to -120, just out
        // of view, on a curve that starts slowly.
        dayResultInfo.animate().translationY((-dayResultInfo.height).toFloat())
            .setInterpolator(
                AccelerateInterpolator(
                    2.0F
                )
            )
    }

    fun showViews() {
        val dayResultInfo = requireView().findViewById<View>(R.id.day_result_info_panel)
        // Returns the panel to its laid-out position.
        dayResultInfo.animate().translationY(0F).setInterpolator(
            DecelerateInterpolator(2.0F)
        )
        LOG.info("")
    }

    override fun showDayResultInfo(currentDayResult: DayResultsModel) {
        binding.model = currentDayResult
    }

    override fun showTaskInfo(taskNumber: String) {
        LOG.debug("")
        val intent = Intent(this.context,
            TaskInfoActivity::class.java)
        // TaskInfoActivity has to read the task number under this same extra key.
        intent.putExtra("TASK_ID_EXTRAS", taskNumber)
        this.startActivity(intent)
    }
}
