/*
 * Drives the map tab of MainActivity over a route that RouteKit syncs, and reads the osmdroid
 * MapView's overlays to check the markers, their numbers and pins, and the route line. The first
 * test also uses the zoom, my-location and full-route buttons, taps a marker to open its task, and
 * checks the centre saved when the activity stops. The second builds an own route order by tapping
 * markers, with undo and redo, then confirms it and reads the order back through AppRepo.
 */
package com.calvinix.quick_start.route

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.app.ui.main.fragments.map.MapFragment
import com.calvinix.quick_start.app.ui.task.TaskInfoActivity
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.db_models.TaskModel
import com.calvinix.quick_start.repo.models.preferences_models.MapState
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map of the synced route, and building an own route order on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h800dp")
class MapJobsTest {

    @After
    fun stop() = RouteKit.tearDown()

    /**
     * Selecting the map item shows MapFragment, which is found by its canonical class name used as
     * tag; settle gives the map time to lay out.
     */
    private fun openMap(main: MainActivity): MapView {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_map
        RouteKit.settle(1000)
        val fragment = main.supportFragmentManager.findFragmentByTag(MapFragment::class.java.canonicalName) as MapFragment
        return fragment.binding.mapLayout
    }

    /**
     * Markers are keyed by their id, which the tests compare with task ids.
     */
    private fun markers(map: MapView) = map.overlays.filterIsInstance<Marker>().associateBy { it.id }

    /** The number drawn on a marker (the count layer over its pin). */
    private fun number(marker: Marker): String {
        // Layer 1 of the marker icon is the count; its text is read from the private mText field.
        val count = (marker.icon as LayerDrawable).getDrawable(1)
        return count.javaClass.getDeclaredField("mText").apply { isAccessible = true }.get(count) as String
    }

    /**
     * Layer 0 is the pin, identified by the drawable resource it was created from.
     */
    private fun pin(marker: Marker) = shadowOf((marker.icon as LayerDrawable).getDrawable(0)).createdFromResId

    /** Taps a marker's pin as a finger would: down and up over its icon, then the double-tap wait. */
    private fun tap(map: MapView, marker: Marker) {
        // Centring the map and drawing it once onto a bitmap make the projection match before the
        // marker's pixel point is taken.
        map.controller.setCenter(marker.position)
        map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
        val p = map.projection.toPixels(marker.position, null)
        val t = SystemClock.uptimeMillis()
        // The touch lands 10 px above the marker position, with down and up 50 ms apart.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y - 10f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y - 10f, 0))
        // The 600 ms settle covers the double-tap wait before the single tap counts.
        RouteKit.settle(600)
    }

    @Test
    fun mapShowsTheRouteAndItsControlsWork() {
        val main = RouteKit.mainWithSyncedRoute()
        val map = openMap(main)
        val markers = markers(map)
        val ids = RouteKit.localTasks().map { it.id }
        // Each local task has exactly one marker, and there is no extra marker.
        assertEquals(ids.toSet(), markers.keys)
        // The numbers follow the order of the local tasks, 1 to 4.
        assertEquals(listOf("1", "2", "3", "4"), ids.map { number(markers[it]!!) })
        assertEquals(R.drawable.ic_pin_complete, pin(markers["T-3"]!!))
        assertEquals(R.drawable.ic_pin_current, pin(markers["T-1"]!!))
        // One route line with 5 points is drawn for the 4 tasks.
        assertEquals(5, map.overlays.filterIsInstance<Polyline>().single().actualPoints.size)
        // Storing T-2 as REJECTED must change its pin while the map stays open.
        AppRepo.insertTasks(RouteKit.localTasks().onEach { if (it.id == "T-2") it.status = "REJECTED" }, null)
        RouteKit.await("the map follows a stored day") { pin(markers(map)["T-2"]!!) == R.drawable.ic_pin_rejected }
        RouteKit.settle(1500)

        val zoom = map.zoomLevelDouble
        main.findViewById<View>(R.id.zoom_plus).performClick()
        RouteKit.settle(1000)
        // Each zoom button moves the level by exactly 1.
        assertEquals(zoom + 1, map.zoomLevelDouble, 0.01)
        main.findViewById<View>(R.id.zoom_minus).performClick()
        RouteKit.settle(1000)
        assertEquals(zoom, map.zoomLevelDouble, 0.01)

        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A simulated fix; to_my_location must centre the map on it to within 0.001 degrees.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.745; longitude = 37.615; time = System.currentTimeMillis() })
        RouteKit.settle(500)
        main.findViewById<View>(R.id.to_my_location).performClick()
        RouteKit.settle(1500)
        assertEquals(55.745, map.mapCenter.latitude, 0.001)
        assertEquals(37.615, map.mapCenter.longitude, 0.001)

        main.findViewById<View>(R.id.to_full_route).performClick()
        RouteKit.settle(1500)
        val route = BoundingBox.fromGeoPoints(markers(map).values.map { it.position })
        // The full-route zoom must equal what the tile system computes for the markers' bounding
        // box in the map size less 100 px each way, and the centre must lie inside that box.
        assertEquals(MapView.getTileSystem().getBoundingBoxZoom(route, map.width - 100, map.height - 100), map.zoomLevelDouble, 0.01)
        assertTrue(route.contains(map.mapCenter))

        tap(map, markers(map)["T-1"]!!)
        // A tap on T-1 starts TaskInfoActivity.
        assertEquals(TaskInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val center = map.mapCenter
        // Pausing and stopping the activity saves the map centre as MapState, which is read back
        // through AppRepo.
        RouteKit.main!!.pause().stop()
        var saved: MapState? = null
        AppRepo.getMapState(object : RepoListener { override fun onReceiveMapState(model: MapState) { saved = model } })
        assertEquals(center.latitude, saved!!.lat, 1e-6)
        assertEquals(center.longitude, saved!!.lon, 1e-6)
    }

    @Test
    fun ownRouteOrderIsPickedOnTheMapAndConfirmedInTheBottomMenu() {
        val main = RouteKit.mainWithSyncedRoute()
        val map = openMap(main)
        // wh is the id of the first local task, and it is picked in the order like the others.
        val wh = RouteKit.localTasks()[0].id
        main.findViewById<View>(R.id.create_way_btn).performClick()
        RouteKit.settle(300)
        // Confirming the dialog enters route building, which swaps the bottom navigation for the
        // bottom menu.
        RouteKit.pressInLatestDialog(R.id.yes_btn)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_menu).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.navigation).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.action_stack_layout).visibility)

        // Tapping in this order numbers T-3, T-1, wh and T-2 as 1 to 4.
        for (id in listOf("T-3", "T-1", wh, "T-2")) tap(map, markers(map)[id]!!)
        assertEquals("4", number(markers(map)["T-2"]!!))
        main.findViewById<View>(R.id.undo_btn).performClick()
        // Undo removes the last pick; an unpicked marker shows 0.
        assertEquals("0", number(markers(map)["T-2"]!!))
        main.findViewById<View>(R.id.redo_btn).performClick()
        // Redo gives T-2 back its 4, and the whole order is intact.
        assertEquals(listOf("1", "2", "3", "4"), listOf("T-3", "T-1", wh, "T-2").map { number(markers(map)[it]!!) })

        main.findViewById<View>(R.id.confirm_btn).performClick()
        RouteKit.settle(500)
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottom_menu).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.create_way_btn).visibility)
        var way: List<TaskModel>? = null
        AppRepo.getWayMarkers(object : RepoListener { override fun onReceiveCompleteWay(taskList: ArrayList<TaskModel>) { way = taskList } })
        // The confirmed way is stored in tap order, not in the route's order.
        assertEquals(listOf("T-3", "T-1", wh, "T-2"), way!!.map { it.id })
    }
}
