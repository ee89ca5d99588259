/* Stand-in for CJT CameraLibrary (com.cjt2325.cameralibrary), which the registry does not serve: only the members this app uses. A plain view that draws nothing (there is no camera focus here). */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FoucsView extends View {
    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
