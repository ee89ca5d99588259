/*
 * Reads a bundled asset as a list of text lines through the application context from
 * Utils.getApp(). Any failure, such as a missing asset, is printed and the lines read so far are
 * returned, so the result is never null and may be empty.
 */
package com.zy.pelsatec.utils;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AssetReadUtils {
    public static List<String> readAssetLines(String assetName) {
        List<String> arrayList = new ArrayList<>();
        try (InputStreamReader inputStreamReader = new InputStreamReader(Utils.getApp().getAssets().open(assetName));
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                arrayList.add(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
