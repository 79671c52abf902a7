// Stand-in for osmbonuspack 6.9's MarkerClusterer: an osmdroid Overlay holding markers (mItems),
// which on drawing groups them through the subclass's clusterer, gives each cluster its marker through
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

    public MarkerClusterer() {
        super();
    }

    public void setIcon(Bitmap icon) {
        mClusterIcon = icon;
    }

    public abstract ArrayList<StaticCluster> clusterer(MapView mapView);

    public abstract Marker buildClusterMarker(StaticCluster cluster, MapView mapView);

    public abstract void renderer(ArrayList<StaticCluster> clusters, Canvas canvas, MapView mapView);

    /** Groups mItems for the current view, gives each group its marker and draws those markers. */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        ArrayList<StaticCluster> clusters = clusterer(mapView);
        renderer(clusters, canvas, mapView);
        for (StaticCluster cluster : clusters) {
            if (cluster.getMarker() != null) cluster.getMarker().draw(canvas, mapView.getProjection());
        }
    }
}
