/*
 * Static configuration for body-slimming effects: the asset path of the body bundle, the list of
 * UI items with their label and icon resources, and default vector parameters keyed by the same
 * names. The item keys used in createSlimItems match the map keys in createSlimParams, so a caller
 * can look up an item's parameters by its key. Both methods build new collections on every call,
 * so callers may change what they receive.
 */
package renvifen;

import com.faceunity.nama.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import model.SlimItem;
import model.Vec4;

public class RenviFenConfig {
    //身形bundle
    public static final String BODY_SLIM_BUNDLE = "graphics" + File.separator + "body_slim.bundle";

    /**
     * Returns seven items in display order, each pairing a key with a label string and closed/open
     * selector drawables; any key added here also needs an entry in createSlimParams.
     */
    public static ArrayList<SlimItem> createSlimItems() {
        ArrayList<SlimItem> items = new ArrayList<>();

        //身形BodySlimStrength
        items.add(new SlimItem("RenviFenStrength", R.string.slimming, R.drawable.icon_body_slimming_close_selector, R.drawable.icon_body_slimming_open_selector));
        //美腿LegSlimStrength
        items.add(new SlimItem("LegSlimStrength", R.string.long_legs, R.drawable.icon_body_stovepipe_close_selector, R.drawable.icon_body_stovepipe_open_selector));
        //瘦腰WaistSlimStrength
        items.add(new SlimItem("WaistSlimStrength", R.string.thin_waist, R.drawable.icon_body_waist_close_selector, R.drawable.icon_body_waist_open_selector));
        //瘦肩ShoulderSlimStrength
        items.add(new SlimItem("ShoulderSlimStrength", R.string.beautify_shoulder, R.drawable.icon_body_shoulder_close_selector, R.drawable.icon_body_shoulder_open_selector));
        //美臀HipSlimStrength
        items.add(new SlimItem("HipSlimStrength", R.string.beautify_hip_slim, R.drawable.icon_body_hip_close_selector, R.drawable.icon_body_hip_open_selector));
        //小头HeadSlim
        items.add(new SlimItem("HeadSlim", R.string.beautify_head_slim, R.drawable.icon_body_little_head_close_selector, R.drawable.icon_body_little_head_open_selector));
        //瘦腿
        items.add(new SlimItem("", R.string.beautify_leg_thin_slim, R.drawable.icon_body_thin_leg_close_selector, R.drawable.icon_body_thin_leg_open_selector));

        return items;
    }

    /**
     * Every entry has a fourth component of 1.00, and only the shoulder entry has non-zero first
     * and second components (0.5 and 0.5). A HashMap keeps no order, so the list from
     * createSlimItems is what fixes display order.
     */
    public static HashMap<String, Vec4> createSlimParams() {
        HashMap<String, Vec4> params = new HashMap<>();

        //身形BodySlimStrength
        params.put("RenviFenStrength", new Vec4(0.0, 0.0, 0.0, 1.00));
        //美腿LegSlimStrength
        params.put("LegSlimStrength", new Vec4(0.0, 0.0, 0.0, 1.00));
        //瘦腰WaistSlimStrength
        params.put("WaistSlimStrength", new Vec4(0.0, 0.0, 0.0, 1.00));

        //瘦肩ShoulderSlimStrength
        params.put("ShoulderSlimStrength", new Vec4(0.5, 0.5, 0.00, 1.00));
        //美臀HipSlimStrength
        params.put("HipSlimStrength", new Vec4(0.0, 0.0, 0.0, 1.00));
        //小头HeadSlim
        params.put("HeadSlim", new Vec4(0.0, 0.0, 0.0, 1.00));

        //瘦腿
        params.put("", new Vec4(0.0, 0.0, 0.0, 1.00));

        return params;
    }


}
