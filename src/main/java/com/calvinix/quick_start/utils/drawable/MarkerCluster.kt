/*
 * Groups map markers into clusters that reach a fixed pixel radius, converted to meters for the
 * current view, and draws a count badge for each cluster with more than one marker. clusterer
 * first refreshes the meter radius and copies the item list. It then seeds a cluster from the
 * first remaining marker again and again, and createCluster takes that seed and every neighbour in
 * range out of the shared copy. renderer keeps single markers as they are and asks
 * buildClusterMarker for a pin bitmap with the cluster size written on it. Create the object with
 * the Context constructor, because buildClusterMarker reads the text paint and context that only
 * that constructor sets.
 */
package com.calvinix.quick_start.utils.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.calvinix.quick_start.R
import org.osmdroid.bonuspack.clustering.MarkerClusterer
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import kotlin.math.pow
import kotlin.math.sqrt

class MarkerCluster : MarkerClusterer {

    /**
     * Anchor of the cluster marker icon, as fractions of its width and height; 0.5 and 0.5 center
     * the icon on the position.
     */
    var mAnchorU = 0.5f
    var mAnchorV = 0.5f
    /**
     * Where the count text is centered inside the icon, as fractions of its width and height.
     */
    var mTextAnchorU = 0.5f
    var mTextAnchorV = 0.5f
    protected lateinit var mTextPaint: Paint
    /**
     * Above this zoom level, createCluster gives every marker its own cluster.
     */
    protected var mMaxClusteringZoomLevel = 17
     /**
      * Clustering radius on screen; each clusterer call derives mRadiusInMeters from it.
      */
     protected var mRadiusInPixels = 100
     protected var mRadiusInMeters = 0.0
    private lateinit var mContext: Context
     /**
      * Markers not yet assigned to a cluster; createCluster removes from this list, which is what
      * lets the loop in clusterer end.
      */
     private lateinit var mClonedMarkers: ArrayList<Marker>

    constructor() : super()

    constructor(ctx: Context) : this() {
        //set paint for text:
        mTextPaint = Paint()
        mTextPaint.color = Color.WHITE
        // 15 scaled by display density, so a density-2 screen gets 30-pixel text.
        mTextPaint.textSize = (15 * ctx.resources.displayMetrics.density)
        mTextPaint.isFakeBoldText = true
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.isAntiAlias = true
        //set default bitmap:
        val clusterIcon =
            (ctx.resources.getDrawable(R.drawable.marker_cluster) as BitmapDrawable).bitmap
        // buildClusterMarker replaces this default icon with the pin drawable.
        setIcon(clusterIcon)
        mContext = ctx
    }

    fun setRadius(radius: Int) {
        mRadiusInPixels = radius
    }

    /** Do not do anything if zoom level is over this value  */
    fun setMaxClusteringZoomLevel(zoom: Int) {
        mMaxClusteringZoomLevel = zoom
    }

    override fun clusterer(mapView: MapView): ArrayList<StaticCluster> {
        val clusters = ArrayList<StaticCluster>()
        convertRadiusToMeters(mapView)
        // Working on a copy leaves mItems intact while clustered markers are removed.
        mClonedMarkers = ArrayList(mItems);
        // Each pass removes at least its seed marker, so the loop runs at most once per marker.
        while (!mClonedMarkers.isEmpty()) {
            val m = mClonedMarkers.get(0)
            clusters.add(createCluster(m, mapView))
        }
        return clusters
    }

    private fun createCluster(m: Marker, mapView: MapView): StaticCluster {
        // The cluster is centered on the seed marker, not on an average of its members, so which
        // markers join depends on list order.
        val center = m.position
        val cluster = StaticCluster(center)
        cluster.add(m)
        mClonedMarkers.remove(m)
        if (mapView.zoomLevel > mMaxClusteringZoomLevel) return cluster

        //go through all the markers of the list
        val it = mClonedMarkers.iterator()
        while (it.hasNext()) {
            val neighbour = it.next()
            val neighbourPosition = neighbour.position

            // Distance in meters from the seed, compared with the meter radius computed for this
            // view.
            var distance = center.distanceToAsDouble(neighbourPosition)
            if (distance <= mRadiusInMeters) {
                cluster.add(neighbour)
                // Removing through the iterator keeps the iteration valid and stops later clusters
                // from taking the same neighbour.
                it.remove()
            }
        }
        return cluster
    }

    override fun buildClusterMarker(cluster: StaticCluster, mapView: MapView): Marker {
        val m = Marker(mapView)
        m.position = cluster.position
        m.infoWindow = null

        m.setAnchor(mAnchorU, mAnchorV)

        val drawable =
            (ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_marker_pin, null) as BitmapDrawable)
        // The pin is reloaded on every call, and its size sets the size of the badge.
        mClusterIcon = drawable.bitmap

        val icon = Bitmap.createBitmap(
            mClusterIcon.width,
            mClusterIcon.height,
            mClusterIcon.config!!
        );
        val canvas = Canvas(icon)
        canvas.drawBitmap(mClusterIcon, 0F, 0F, null)

        //write size on the bitmap:
        val text = "" + cluster.getSize()
        //recompute y so that it's on the vertical center of clusterIcon:
        val textHeight = (mTextPaint.descent() + mTextPaint.ascent()).toInt()
        val x = mTextAnchorU * icon.width
        // Ascent is negative, so textHeight is usually negative. For example, ascent -28 and
        // descent 7 give -21, which halves to -10, so the baseline lies 10 pixels below the anchor
        // point and the text's middle sits near that point.
        val y = mTextAnchorV * icon.height - textHeight / 2
        canvas.drawText(text, x, y, mTextPaint)

        m.icon = BitmapDrawable(mapView.context.resources, icon)
        return m
    }

    override fun renderer(clusters: ArrayList<StaticCluster>, canvas: Canvas, mapView: MapView) {
        //a single item keeps its own marker, larger clusters get a count marker
        for (cluster in clusters) {
            // Clusters with more than one marker get a new bitmap on every renderer call.
            if (cluster.getSize() == 1) cluster.setMarker(cluster.getItem(0)) else cluster.setMarker(
                buildClusterMarker(cluster, mapView)
            )
        }
    }

    /** Converts the radius in pixels to meters at the current view level. */

    private fun convertRadiusToMeters(mapView: MapView) {
        val screenRect = mapView.getIntrinsicScreenRect(null)
        val screenDiagonal = sqrt(
            (screenRect.right - screenRect.left).toDouble().pow(2.0)
                    + (screenRect.bottom - screenRect.top).toDouble().pow(2.0)
        )
        // Example: a 1080 by 1920 pixel view has a diagonal of about 2203 pixels; with a 4406 m
        // box diagonal that is 2 m per pixel, so a 100-pixel radius becomes 200 m.
        val diagonalInMeters = mapView.boundingBox.diagonalLengthInMeters
        //metersPerPixel:
        val mpp = diagonalInMeters / screenDiagonal
        //mRadiusInMeters:
        mRadiusInMeters = mRadiusInPixels * mpp
    }
}
