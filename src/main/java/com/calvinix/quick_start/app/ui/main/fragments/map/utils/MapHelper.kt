/*
 * Drives an osmdroid MapView for a task map: it configures tiles, GPS location and optional
 * overlays, places one marker per task, draws a route from the tasks' JSON tracks, and saves and
 * restores the view. initMap must run first, because it assigns the lateinit map and presenter and
 * registers this object with AppRepo. setMapSettings then adds the overlays and asks AppRepo for
 * the map state, which onReceiveMapState applies. addWayMarksToMap collects marker positions in
 * markersPosition, and onReceiveMapState and zoomMapToMarkers fit the view to them;
 * removeAllMarkers empties that list. onDetach unregisters and saves the state through the
 * presenter.
 */
package com.calvinix.quick_start.app.ui.main.fragments.map.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.main.fragments.map.MapPresenter
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.LocationModel
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.MapSettingsModel
import com.calvinix.quick_start.repo.models.preferences_models.MapState
import com.calvinix.quick_start.utils.drawable.MarkerCountDrawable
import com.calvinix.quick_start.utils.utils.Point2D
import com.calvinix.quick_start.utils.utils.Utils
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.TileSystemWebMercator
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.MinimapOverlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay
import org.osmdroid.views.overlay.compass.CompassOverlay
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.Random
import android.preference.PreferenceManager

class MapHelper(val context: Context) : RepoListener {
    var LOG: Logger = LoggerFactory.getLogger(MapHelper::class.java)

    /**
     * Updated by each zoom event and by a restored state. saveMapState stores this value, not the
     * map's live zoom level.
     */
    var mapZoom = 12.5
    /**
     * Assigned in initMap, so changeLocationView and moveMapToUserLocation throw if they are
     * called before it.
     */
    lateinit var mLocationOverlay: MyLocationNewOverlay
    var mCompassOverlay: CompassOverlay? = null
    var mMinimapOverlay: MinimapOverlay? = null
    var mGestureOverlay: RotationGestureOverlay? = null
    var scaleBarOverlay: ScaleBarOverlay? = null
    var pathOverlay: Polyline? = null
    var startPoint: GeoPoint = GeoPoint(50.458453, 30.414732)
    /**
     * Used only to work out the zoom that fits markersPosition inside the screen.
     */
    var tileSystem = TileSystemWebMercator()
    val mRepo = AppRepo
    lateinit var map: MapView
    /**
     * Set by the click listener of whichever task marker was tapped last; showWayPointInfo acts on
     * it.
     */
    var selectedMarker: Marker? = null
    /**
     * Holds the last marker added and persists across calls and across removeAllMarkers, so the
     * first marker of a new batch is compared with the last marker of the previous batch.
     */
    lateinit var prevMarker: Marker
    /**
     * The order is significant: findMarkerIcon returns indexes into this list, and
     * setMarkersIsEmpty uses index 3.
     */
    val standardIcon = arrayListOf(
        R.drawable.ic_pin_complete,
        R.drawable.ic_pin_on_process,
        R.drawable.ic_pin_current,
        R.drawable.ic_pin_tap,
        R.drawable.ic_pin_inbounds,
        R.drawable.ic_pin_rejected,
        R.drawable.ic_pin_planed
    )
    val wayPointType = arrayListOf(
        R.drawable.ic_marker_complete,
        R.drawable.ic_marker_on_process,
        R.drawable.ic_marker_current,
        R.drawable.ic_marker_empty,
        R.drawable.ic_marker_inbounds,
        R.drawable.ic_marker_rejected,
        R.drawable.ic_marker_planed
    )
    val xShiftList = arrayListOf(20, 20, 20, 20)
    val yShiftList = arrayListOf(20, 20, 20, 20)

    /**
     * Full display pixels from the system resources; onReceiveMapState subtracts 100 from each
     * dimension to leave a margin.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    lateinit var mPresenter: MapPresenter
    /**
     * Reset to 0 on every scroll and zoom event.
     */
    var zoomCount = 0
    /**
     * Positions of every marker added since the last removeAllMarkers, in insertion order.
     */
    var markersPosition = arrayListOf<GeoPoint>()
    /**
     * Degrees per overlap label: label 1 turns a marker 80°, and label 2 turns it 160°.
     */
    val MARKER_ROTATION_ANGLE = 80.0f

    fun initMap(map: MapView, mPresenter: MapPresenter) {
        this.map = map
        this.mPresenter = mPresenter
        map.tag = "mapView"

        // Loads osmdroid's global configuration from the default shared preferences before the
        // tile source is set.
        Configuration.getInstance()
            .load(context, PreferenceManager.getDefaultSharedPreferences(context))
        map.setTileSource(TileSourceFactory.MAPNIK)
        map.setBuiltInZoomControls(false)
        // Returns false so the touch still reaches the map for panning; the presenter is only
        // notified.
        map.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                mPresenter.onTouchView()
                return false
            }
        })
        val locationProvider = GpsMyLocationProvider(context)
        // Asks for location updates at most every 2000 ms, with no minimum distance between them.
        locationProvider.setLocationUpdateMinTime(2000)
        locationProvider.setLocationUpdateMinDistance(0f)
        mLocationOverlay = MyLocationNewOverlay(locationProvider, map)
        mLocationOverlay.enableMyLocation()
        map.overlays.add(mLocationOverlay)

        map.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                zoomCount = 0
                return false
            }

            // Force-unwraps the event and records its zoom level, so a later saveMapState persists
            // it.
            override fun onZoom(event: ZoomEvent?): Boolean {
                zoomCount = 0
                mapZoom = event!!.zoomLevel
                return true
            }
        })
        // Must be paired with the removeListener call in onDetach.
        mRepo.addListener(this)
    }

    fun onDetach() {
        mRepo.removeListener(this)
        saveMapState()
    }

    /**
     * Fits the view to markersPosition rather than to the saved centre. The saved zoom is applied
     * only when computing the fitting zoom throws. The saved latitude and longitude are never
     * used, and mapZoom takes state.zoom even when a different zoom is applied.
     */
    override fun onReceiveMapState(state: MapState) {
        LOG.debug("")
        mapZoom = state.zoom
        map.setMinZoomLevel(4.0)
        map.setMaxZoomLevel(20.0)
        val bbox: BoundingBox = BoundingBox.fromGeoPoints(markersPosition)
        try {
            val boundingBoxZoom =
                tileSystem.getBoundingBoxZoom(
                    bbox,
                    screenWidth - 100,
                    screenHeight - 100
                )
            // Clamps to the maximum zoom set above; for example, a computed 22.3 becomes 20.0.
            if (boundingBoxZoom > 20) {
                map.controller.setZoom(20.0)
            } else {
                map.controller.setZoom(boundingBoxZoom)
            }
        } catch (e: Exception) {
            map.controller.setZoom(state.zoom)
        }
        // The map is centred on the markers' box whichever zoom branch ran.
        val geoPoint: GeoPoint = bbox.center
        map.setExpectedCenter(GeoPoint(geoPoint))
    }

    /**
     * Each call creates new minimap, gesture, compass and scale-bar overlays and appends them in
     * that order, then requests the stored map state.
     */
    fun setMapSettings(mapSettings: MapSettingsModel) {
        LOG.debug("")
        showMiniMap(mapSettings.minimap)
        canUseGesture(mapSettings.gestureRotation, mapSettings.gestureScale)
        showCompass(mapSettings.compass)
        showScaleBar(mapSettings.scalebar)
        mRepo.getMapState(this)
    }

    private fun canUseGesture(gestureRotation: Boolean, gestureScale: Boolean) {
        LOG.debug("")
        mGestureOverlay = RotationGestureOverlay(context, map)
        map.overlays.add(mGestureOverlay)
        // Pinch zoom follows gestureScale. The rotation overlay is always added and is only
        // enabled or disabled.
        map.setMultiTouchControls(gestureScale)
        mGestureOverlay?.setEnabled(gestureRotation)
    }

    private fun showMiniMap(isEnabled: Boolean) {
        LOG.debug("")
        // The minimap shares the main map's tile request handler and is drawn at 200 by 200
        // pixels.
        mMinimapOverlay = MinimapOverlay(context, map.tileRequestCompleteHandler)
        mMinimapOverlay?.setWidth(200)
        mMinimapOverlay?.setHeight(200)
        map.overlays.add(mMinimapOverlay)
        mMinimapOverlay?.setEnabled(isEnabled)
    }

    private fun showScaleBar(isEnabled: Boolean) {
        LOG.debug("")
        scaleBarOverlay = ScaleBarOverlay(map)
        map.overlays.add(scaleBarOverlay)
        // Centre a bar about one inch wide horizontally
        val metrics = map.context.resources.displayMetrics
        // x is half the screen width minus half an inch of pixels; for example, width 1080 and
        // xdpi 420 give 540 − 210 = 330. The bar sits 10 px from the top.
        scaleBarOverlay?.setScaleBarOffset(
            ((metrics.widthPixels / 2).toFloat() - metrics.xdpi / 2).toInt(),
            10
        )
        scaleBarOverlay?.setEnabled(isEnabled)
    }

    private fun showCompass(isEnabled: Boolean) {
        LOG.debug("")
        val compassOverlayProvider = InternalCompassOrientationProvider(context)
        mCompassOverlay = CompassOverlay(context, compassOverlayProvider, map)
        map.overlays.add(mCompassOverlay)
        mCompassOverlay?.apply {
            // The overlay is always added; the flag only decides whether orientation sensing is
            // switched on.
            if (isEnabled) {
                enableCompass()
            } else {
                disableCompass()
            }
        }
    }

    fun zoomingOfMap(zoomValue: Double) {
        LOG.debug("")
        // Only the sign matters, and zero zooms out; both directions animate over 500 ms.
        if (zoomValue > 0) {
            map.controller.zoomIn(500)
        } else {
            map.controller.zoomOut(500)
        }
    }

    /**
     * Creates a marker for each task and records its position. A marker that lies within 10 units
     * of the previous one gets an overlap label that rotates it. The method then sets the icon and
     * counter and inserts the marker at overlay index 1, above the route at index 0. Because each
     * insert pushes earlier markers up, markers added earlier are drawn on top.
     */
    fun addWayMarksToMap(tasks: ArrayList<TaskModel>) {
        LOG.debug("")
        val size = tasks.size

        for (i in 0 until size) {
            val task = tasks[i]
            val startMarker = Marker(map)
            startMarker.position = GeoPoint(task.lat, task.lon)
            markersPosition.add(startMarker.position)
            // Anchors the bottom centre, so the pin's tip sits on the coordinate.
            startMarker.setAnchor(
                Marker.ANCHOR_CENTER,
                Marker.ANCHOR_BOTTOM
            )
            // The first marker ever added has no predecessor to compare with.
            if (this::prevMarker.isInitialized) {
                val pp = prevMarker.position
                val currentPoint = Point2D()
                currentPoint.x = task.lat
                currentPoint.y = task.lon
                val prevPoint = Point2D()
                prevPoint.x = pp!!.latitude
                prevPoint.y = pp.longitude
                // Markers that nearly overlap get an increasing label used to rotate them apart
                if (Utils.calculateDistanceBetweenGeoPoints(currentPoint, prevPoint) < 10) {
                    // A null or empty label counts as 0, and a non-numeric one throws. For three
                    // tasks at one spot, the labels are none, "1" and "2".
                    var currentLabel: Int = prevMarker.subDescription?.let {
                        if (it.isNotEmpty()) {
                            it.toInt()
                        } else {
                            0
                        }
                    } ?: 0
                    startMarker.subDescription = (++currentLabel).toString()
                }
            }
            startMarker.id = task.id
            // The task's position is shown as the number on the marker's counter.
            setMarkerIcon(
                startMarker,
                findMarkerIcon(task),
                task.position
            )
            // The listener captures its task. Returning true marks the click as handled, after the
            // selection is stored for showWayPointInfo and the presenter is told the marker id.
            startMarker.setOnMarkerClickListener { marker, _ ->
                LOG.debug("Task Positions is: ${task.position}")
                selectedMarker = marker
                mPresenter.onWayMarkPressed(marker.id)
                true
            }
            map.overlays.add(1, startMarker)
            prevMarker = startMarker
        }
    }

    /**
     * Centres the map first, then animates a fit with a 50 px border, a zoom cap of 20 and a
     * duration of 1000 ms; any exception is only logged.
     */
    fun zoomMapToMarkers() {
        LOG.debug("")
        try {
            if (markersPosition.isEmpty()) return
            val bbox: BoundingBox = BoundingBox.fromGeoPoints(markersPosition)
            val mapController = map.controller
            mapController.setCenter(bbox.center)
            map.zoomToBoundingBox(bbox, true, 50, 20.0, 1000)
        } catch (ex: Exception) {
            LOG.error("", Utils.stackTraceToString(ex))
        }
    }

    // Returns an index into standardIcon
    private fun findMarkerIcon(taskModel: TaskModel): Int {
        // Status names and numeric codes share icons: "CREATED", "PLANNED" and "0" give 2,
        // "EXECUTED" and "1" give 0, "REJECTED" and "2" give 5, "UNCOMPLETED" and "6" give 4. Any
        // other value falls back to 2.
        return when (taskModel.status) {
            "CREATED" -> 2
            "PLANNED" -> 2
            "REJECTED" -> 5
            "EXECUTED" -> 0
            "UNCOMPLETED" -> 4
            "0" -> 2
            "1" -> 0
            "2" -> 5
            "6" -> 4
            else -> 2
        }
    }

    /**
     * Toggles the info window of the last tapped marker and does nothing before any tap.
     */
    fun showWayPointInfo() {
        LOG.debug("")
        if (selectedMarker == null) return
        if (selectedMarker!!.isInfoWindowShown) selectedMarker!!.closeInfoWindow()
        else selectedMarker!!.showInfoWindow()

    }

    /**
     * Resets every marker to icon 3 with counter 0 and removes route polylines, keeping the
     * markers themselves.
     */
    fun setMarkersIsEmpty() {
        LOG.debug("")
        val overlays = map.overlays
        overlays.forEach {
            if (it is Marker) {
                setMarkerIcon(it, 3, 0)
            }
            if (it is Polyline) {
                map.overlays.remove(it)
            }
        }
    }


    /**
     * Updates every marker whose id matches, so duplicate ids are all changed.
     */
    fun setMarkerIcon(id: String, iconType: Int, number: Int) {
        LOG.debug("")
        val overlays = map.overlays
        overlays.forEach {
            if (it is Marker && it.id == id) {
                setMarkerIcon(it, iconType, number)
            }
        }
    }


    /**
     * The marker is rotated by its label, and the counter is rotated by 360 minus that, so the
     * counter cancels the marker's turn; label 1 gives a marker at 80° and a counter at 280°.
     * Without a label, the existing rotation is kept. iconType must index standardIcon, which
     * means 0 to 6.
     */
    private fun setMarkerIcon(marker: Marker, iconType: Int, number: Int) {
        if (marker.subDescription != null && marker.subDescription.isNotEmpty()) {
            marker.rotation = (marker.subDescription.toInt() * MARKER_ROTATION_ANGLE)
        }
        var markerIcon = context.resources.getDrawable(standardIcon[iconType])
        val counterToDrawable = MarkerCountDrawable(context.resources, number.toString())
        counterToDrawable.rotation = (360 - marker.rotation )
        val layerDrawable = LayerDrawable(arrayOf(markerIcon, counterToDrawable))

        marker.icon = layerDrawable
        map.invalidate()
    }

    /**
     * Its empty onBoundsChange means a bounds change doesn't resize the layers.
     */
    class LayerDrawableMy(val layers: Array<Drawable>) : LayerDrawable(layers) {
        override fun onBoundsChange(bounds: Rect) {}
    }

    /**
     * Inclusive at both ends; min 3 and max 5 give nextInt(3) + 3, which is 3, 4 or 5.
     */
    fun getRandomNumberInRange(min: Int, max: Int): Int {
        if (min >= max) {
            throw IllegalArgumentException("max must be greater than min")
        }
        val r = Random()
        return r.nextInt(max - min + 1) + min
    }

    /**
     * Requires the context to be an Activity. The line is 5 px wide, or 8 px when the display's
     * longer side exceeds 800 px. Each task's track is read as a JSON list of [latitude,
     * longitude] pairs, and all of them are joined into one polyline inserted at index 0, beneath
     * every other overlay.
     */
    fun drawWayOnMap(wayPointList: ArrayList<TaskModel>) {
        // set route on a map
        LOG.debug("")
        pathOverlay = Polyline()
        pathOverlay?.apply {
            val paint = getPaint()
            paint.strokeWidth = 5f
            val wm = (context as Activity).windowManager
            val d = wm.defaultDisplay
            val p = Point()
            d.getSize(p)
            val height = maxOf(p.x, p.y)
            if (height > 800) {
                paint.strokeWidth = 8f
            }
            paint.color = Color.BLUE
            val geoPoints: ArrayList<GeoPoint> = arrayListOf()
            wayPointList.forEach {
                try {
                    val listDecoded: List<List<Double>> =
                        Gson().fromJson(
                            it.track,
                            object : TypeToken<List<List<Double>>>() {}.getType()
                        )
                    listDecoded.forEach { item ->
                        geoPoints.add(GeoPoint(item[0], item[1]))
                    }
                } catch (ex: java.lang.Exception) {
                    LOG.error("", ex)
                }
            }
            setPoints(geoPoints)
            map.overlays.add(0, pathOverlay)
            map.invalidate()
        }
    }

    /**
     * The reified T lets TypeToken capture the full generic type, such as List<List<Double>>.
     */
    inline fun <reified T> Gson.fromJson(json: String): T =
        this.fromJson(json, object : TypeToken<T>() {}.type)


    /**
     * Replaces the position list and removes only markers and polylines; the location, compass and
     * other overlays stay. prevMarker is not cleared.
     */
    fun removeAllMarkers() {
        LOG.debug("")
        markersPosition = arrayListOf()
        val overlays = map.overlays
        overlays.forEach {
            if (it is Marker) {
                map.overlays.remove(it)
            }
            if (it is Polyline) {
                map.overlays.remove(it)
            }
        }
    }

    fun changeLocationView(locationModel: LocationModel) {
        LOG.debug("")
        // Moves the overlay's current location object in place instead of replacing it.
        mLocationOverlay.myLocation.setCoords(locationModel.lat, locationModel.lon)
    }

    fun clearAll() {
        LOG.debug("")
        removeAllMarkers()
    }

    /**
     * Stores the map's current centre together with mapZoom, then hands the state to the presenter
     * for saving.
     */
    fun saveMapState() {
        val mapState = MapState()
        mapState.lat = map.mapCenter.latitude
        mapState.lon = map.mapCenter.longitude
        mapState.zoom = mapZoom
        mPresenter.saveMapState(mapState)
    }

    fun moveMapToUserLocation() {
        val userLocation = mLocationOverlay.myLocation
        // Skips when there is no fix or the latitude is exactly 0.0; otherwise it animates to zoom
        // 18 over 1000 ms.
        if (userLocation != null && userLocation.latitude != 0.0) {
            map.controller.animateTo(userLocation, 18.0, 1000)
        }
    }
}
