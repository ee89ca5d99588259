/*
 * A pass-through activity: createIntent packs a route path into an extra, and onCreate hands that
 * path to Router and then finishes at once.
 */
package com.zy.pelsatec.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import router.Router;

public class RouteDispatchActivity extends Activity {

    public static Intent createIntent(Context context, String routePath) {
        Intent intent = new Intent(context, RouteDispatchActivity.class);
        intent.putExtra("routePath", routePath);
        // NEW_TASK lets this intent be started from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String routePath = getIntent().getStringExtra("routePath");
        if (routePath != null && routePath.length() > 0) {
            Router.getInstance().build(routePath).navigation(this);
        }
        // Runs even when the path is null or empty, so the activity never stays on screen.
        finish();
    }
}
