/*
 * Shows a map screen as a passive view that passes map drawing, zooming and marker work to a
 * MapHelper and sends user and broadcast events to a MapPresenter. In onStart the helper is built
 * and bound to the layout and presenter, the fragment attaches itself to the presenter, settings
 * are requested and two receivers are registered. onStop detaches the presenter and helper and
 * unregisters both receivers. Presenter callbacks through IView either go to the helper, toggle
 * button visibility, open TaskInfoActivity, send a broadcast, or show dialogs whose answers return
 * to the presenter.
 */
package com.calvinix.quick_start.app.ui.main.fragments.map

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.main.fragments.map.interafaces.IView
import com.calvinix.quick_start.app.ui.main.fragments.map.utils.MapHelper
import com.calvinix.quick_start.app.ui.task.TaskInfoActivity
import com.calvinix.quick_start.base.dialogs.MyAlertDialog
import com.calvinix.quick_start.databinding.FragMapBinding
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.utils.utils.CONFIRM_NEW_WAY
import com.calvinix.quick_start.utils.utils.NEW_LOCATION
import com.calvinix.quick_start.utils.utils.registerNotExportedReceiver
import java.util.ArrayList
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapFragment: Fragment(), IView {

    var LOG: Logger = LoggerFactory.getLogger(MapFragment::class.java)

    /**
     * Resolved from Koin when the fragment object is constructed, so it exists before any
     * lifecycle callback runs.
     */
    val mPresenter: MapPresenter = get()
    lateinit var binding: FragMapBinding
    /**
     * Assigned only in onStart, so any IView call that reaches the helper before the first onStart
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mapHelper: MapHelper
    val imageList = arrayListOf<Int>(R.drawable.ic_done_map_changing, R.drawable.ic_start_map_changing)
    /**
     * Holds only the most recently shown dialog; calling closeAlertDialog before either dialog
     * method has run throws because the property is still unassigned.
     */
    lateinit var alertDialog: MyAlertDialog
    val changeLocationReceiver = ChangeLocationReceiver()
    /**
     * A missing CONFIRM_NEW_WAY extra is read as false, but a null intent throws on the forced
     * unwrap.
     */
    val confirmNewWayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mPresenter.onCreateNewWayBtnPressed(intent!!.getBooleanExtra(CONFIRM_NEW_WAY, false))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LOG!!.debug( "")
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_map, container, false)
        return binding.root
    }

    override fun onStart() {
        LOG!!.debug( "")
        super.onStart()
        // A new helper is built on every start, so each stop/start cycle begins with a fresh map
        // helper bound to the same binding.
        mapHelper = MapHelper(context!!)
        mapHelper.initMap(binding.mapLayout, mPresenter)
        binding.presenter = mPresenter
        // The helper and binding are set up before attaching, so presenter callbacks that arrive
        // right after onAttach find mapHelper initialised.
        mPresenter.onAttach(this)
        mPresenter.loadSettings()
        // Registration here is paired with unregistration in onStop; Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered, so the
        // two must stay balanced.
        context!!.registerNotExportedReceiver(changeLocationReceiver, IntentFilter(NEW_LOCATION))
        context!!.registerNotExportedReceiver(confirmNewWayReceiver, IntentFilter(CONFIRM_NEW_WAY))
    }

    override fun onStop() {
        LOG!!.debug( "")
        super.onStop()
        // The presenter is detached before the helper is torn down, so it stops calling into the
        // view first.
        mPresenter.onDetach()
        mapHelper.onDetach()
        context!!.unregisterReceiver(changeLocationReceiver)
        context!!.unregisterReceiver(confirmNewWayReceiver)
    }

    override fun setMapSettings(mapSettings: MapSettingsModel) {
        LOG!!.debug( "")
        mapHelper.setMapSettings(mapSettings)
    }

    override fun moveMapToUserLocation() {
        mapHelper.moveMapToUserLocation()
    }

    override fun moveMapToFullRoute() {
        // Full-route view uses the same fit-to-markers zoom as zoomMapToMarkers.
        mapHelper.zoomMapToMarkers()
    }

    override fun setMapZoom(zoomSize: Double) {
        LOG!!.debug( "")
        mapHelper.zoomingOfMap(zoomSize)
    }

    override fun addMarkersToMap(taskModel: ArrayList<TaskModel>) {
        LOG!!.debug( "")
        mapHelper.addWayMarksToMap(taskModel)
    }

    override fun zoomMapToMarkers() {
        LOG!!.debug( "")
        mapHelper.zoomMapToMarkers()
    }

    override fun fabVisibility(isVisible: Boolean) {
        LOG!!.debug( "")
        setVisibility(binding.createWayBtn, isVisible)
    }

    override fun stackBtnVisibility(isVisible: Boolean) {
        LOG!!.debug( "")
        setVisibility(binding.actionStackLayout, isVisible)
    }

    private fun setVisibility(view: View, isVisible: Boolean){
        LOG!!.debug( "")
        // GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
        view.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun showWayMarkInfo(taskId: String) {
        LOG!!.debug( "")
        showTaskInfo(taskId)
    }

    fun showTaskInfo(taskId: String){
        LOG!!.debug( "")
        val intent = Intent(context, TaskInfoActivity::class.java)
        // TaskInfoActivity has to read the id back under this same "TASK_ID_EXTRAS" key.
        intent.putExtra("TASK_ID_EXTRAS", taskId)
        startActivity(intent)
    }

    override fun setMarkersIsEmpty() {
        LOG!!.debug( "")
        mapHelper.setMarkersIsEmpty()
    }

    override fun removeAllMarkers() {
        LOG!!.debug( "")
        mapHelper.removeAllMarkers()
    }

    override fun drawWayOnMap(wayPointList: ArrayList<TaskModel>) {
        LOG!!.debug( "")
        mapHelper.drawWayOnMap(wayPointList)
    }

    override fun setWayPointIcon(index: String, iconType: Int, number: Int) {
        mapHelper.setMarkerIcon(index, iconType, number)
    }

    override fun showWayCreationAlert() {
        LOG!!.debug( "")
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!)
        // Only a positive button is set, so the sole action that reaches the presenter is creating
        // the new way.
        builder
            .setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.create_new_scheduler_text))
            .setIcon(R.drawable.ic_info)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes_text)) {
                mPresenter.creteNewWay()
            }
            .setCancelable(true)
        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun showBottomPanel() {
        LOG!!.debug( "")
        // The safe call means nothing is sent while the fragment has no context; whatever listens
        // for this action string shows the panel.
        context?.sendBroadcast(Intent("com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER"))
    }

    override fun showIncompletePathWarningDialog() {
        LOG!!.debug( "")
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!)
        builder
            .setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.stop_creation_new_scheduler_text))
            .setIcon(R.drawable.ic_info)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes_text)) {
                // Answers reach the presenter as 1 for yes and -1 for no.
                mPresenter.onWarningAnswer(1)
            }
            .setNegativeButton(getString(R.string.no_text)) {
                mPresenter.onWarningAnswer(-1)
            }
            .setCancelable(false)
        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun closeAlertDialog() {
        LOG!!.debug( "")
        alertDialog.cancel()
    }

    override fun clearWayMarkers() {
        LOG!!.debug( "")
        mapHelper.clearAll()
    }

    override fun changeLocationView(locationModel: LocationModel) {
        LOG!!.debug( "")
        mapHelper.changeLocationView(locationModel)
    }

    /**
     * Inner so it can use the fragment's presenter and logger.
     */
    inner class ChangeLocationReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            LOG!!.debug( "")
            // A null context makes the broadcast be ignored; otherwise the intent and its location
            // extra are force-unwrapped, so a broadcast without that parcelable throws a
            // NullPointerException.
            if (context != null) {
                val locationModel: LocationModel = intent!!.getParcelableExtra("com.calvinix.last_mile.app.ui.main.NEW_LOCATION")!!
                mPresenter.onLocationChanged(locationModel)
                LOG!!.debug("SetWayReceiver $locationModel ")
            }
        }
    }
}
