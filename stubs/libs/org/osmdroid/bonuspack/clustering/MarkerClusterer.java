// Stand-in for osmbonuspack 6.9's MarkerClusterer: an osmdroid Overlay holding markers, which on
// drawing groups them through the subclass's clusterer, gives each cluster its marker through
// renderer (buildClusterMarker) and draws those markers.
package org.osmdroid.bonuspack.clustering;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;

public abstract class MarkerClusterer extends Overlay {
    protected ArrayList<Marker> mItems = new ArrayList<>();
    protected Bitmap mClusterIcon;
    protected ArrayList<StaticCluster> mClusters;
    private double mLastZoomLevel = Double.NaN;

    public MarkerClusterer() {
        super();
    }

    public void add(Marker marker) {
        mItems.add(marker);
        mClusters = null;
    }

    public void setIcon(Bitmap icon) {
        mClusterIcon = icon;
    }

    public abstract ArrayList<StaticCluster> clusterer(MapView mapView);

    public abstract Marker buildClusterMarker(StaticCluster cluster, MapView mapView);

    public abstract void renderer(ArrayList<StaticCluster> clusters, Canvas canvas, MapView mapView);

    /** Clusters again when the markers or the zoom level changed, then draws each cluster's marker. */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        if (mClusters == null || mapView.getZoomLevelDouble() != mLastZoomLevel) {
            mClusters = clusterer(mapView);
            renderer(mClusters, canvas, mapView);
            mLastZoomLevel = mapView.getZoomLevelDouble();
        }
        for (StaticCluster cluster : mClusters) {
            if (cluster.getMarker() != null) cluster.getMarker().draw(canvas, mapView.getProjection());
        }
    }
}
