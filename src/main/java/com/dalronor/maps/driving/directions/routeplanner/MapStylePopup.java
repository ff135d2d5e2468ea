/*
 * The dialog is built through ContextBase's helper. The constructor inflates the binding, docks
 * the window at the bottom at full width, and wires each style row to select with its map type and
 * its picture. select clears all four pictures before marking one, so exactly one stays marked,
 * then tells the listener and closes.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.maps.GoogleMap;
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogSelectMayStyleBinding;

/**
 * Bottom sheet of map styles. A picked style is marked and passed to the listener as a GoogleMap
 * map type; 0 stands for the automatic style, the normal map.
 */
public class MapStylePopup extends ContextBase {
    /**
     * Differs from MAP_TYPE_NORMAL, so the listener can tell the automatic row from the typical
     * row.
     */
    public static final int STYLE_AUTOMATIC = 0;

    public final DialogSelectMayStyleBinding binding;
    public MapStylePopupListener listener;

    public MapStylePopup(Context context) {
        super(context);
        binding = DialogSelectMayStyleBinding.inflate(LayoutInflater.from(context));
        helper.setContentView(binding.getRoot());
        Window window = helper.getWindow();
        // With no window, the default gravity and width are kept.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        binding.ivDialogSelectMapStyleClose.setOnClickListener(v -> helper.dismiss());
        binding.rlDialogMapStyleAutomatic.setOnClickListener(v -> select(STYLE_AUTOMATIC, binding.ivDialogSelectMapStyleAutomatic));
        binding.rlDialogMapStyleTypical.setOnClickListener(v -> select(GoogleMap.MAP_TYPE_NORMAL, binding.ivDialogSelectMapStyleTypical));
        binding.rlDialogMapStyleSatellite.setOnClickListener(v -> select(GoogleMap.MAP_TYPE_SATELLITE, binding.ivDialogSelectMapStyleSatellite));
        binding.rlDialogMapStyleTerrian.setOnClickListener(v -> select(GoogleMap.MAP_TYPE_TERRAIN, binding.ivDialogSelectMapStyleTerrian));
        // Automatic starts marked; the marks live only as long as this popup object.
        binding.ivDialogSelectMapStyleAutomatic.setSelected(true);
    }

    public void setListener(MapStylePopupListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the picked style's picture only, tells the listener and closes.
     */
    public void select(int mapType, View picked) {
        // Tapping Satellite clears all four pictures, marks its own, passes MAP_TYPE_SATELLITE and
        // closes. With no listener set, the mark still moves and the popup still closes.
        binding.ivDialogSelectMapStyleAutomatic.setSelected(false);
        binding.ivDialogSelectMapStyleTypical.setSelected(false);
        binding.ivDialogSelectMapStyleSatellite.setSelected(false);
        binding.ivDialogSelectMapStyleTerrian.setSelected(false);
        picked.setSelected(true);
        if (listener != null) {
            listener.onMapStyleSelected(mapType);
        }
        helper.dismiss();
    }

    /**
     * Receives 0 or GoogleMap's normal, satellite or terrain type.
     */
    public interface MapStylePopupListener {
        void onMapStyleSelected(int mapType);
    }
}
