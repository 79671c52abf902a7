/*
 * Declares what the map screen's view must offer, on top of the base view interface. It covers
 * placing task markers, drawing a route through task points, moving and zooming the camera,
 * toggling panels and buttons, and showing route dialogs. Callers decide when each is called, and
 * the implementation decides how it is drawn.
 */
package com.calvinix.quick_start.app.ui.main.fragments.map.interafaces

import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import java.util.ArrayList

interface IView : com.calvinix.quick_start.base.interfaces.IView {
    fun closeAlertDialog()
    fun addMarkersToMap(taskModel: ArrayList<TaskModel>)
    fun drawWayOnMap(wayPointList: ArrayList<TaskModel>)
    fun moveMapToUserLocation()
    fun setMapSettings(mapSettings: MapSettingsModel)
    fun setMapZoom(zoomSize: Double)
    fun changeLocationView(locationModel: LocationModel)
    fun showBottomPanel()
    fun showIncompletePathWarningDialog()
    fun stackBtnVisibility(isVisible: Boolean)
    fun fabVisibility(isVisible: Boolean)
    fun zoomMapToMarkers()
    fun moveMapToFullRoute()
    fun removeAllMarkers()
    fun clearWayMarkers()
    fun setMarkersIsEmpty()
    fun showWayCreationAlert()
    fun showWayMarkInfo(taskModel: String)
    /**
     * The point is picked by a string index; the implementing view gives meaning to the icon type
     * code and the number.
     */
    fun setWayPointIcon(index: String, iconType: Int, number: Int)
}
