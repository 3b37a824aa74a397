/*
 * Stand-in for AMap 3D map SDK's SupportMapFragment: a support Fragment that shows the stand-in map view.
 * The map is "loaded" once the fragment first resumes; the my-location layer runs while it is resumed.
 */
package com.amap.api.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private MapCanvas canvas;

    public AMap getMap() {
        return canvas().map;
    }

    private MapCanvas canvas() {
        if (canvas == null) {
            canvas = new MapCanvas(getActivity());
        }
        return canvas;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapCanvas view = canvas();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        final AMap map = getMap();
        map.setShowing(true);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                map.onLoaded();
            }
        });
    }

    @Override
    public void onPause() {
        getMap().setShowing(false);
        super.onPause();
    }
}
