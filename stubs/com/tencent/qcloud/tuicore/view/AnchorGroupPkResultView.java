/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/* Plain stand-in for the group-PK result badge: it keeps the values it is given and draws nothing. */
public class AnchorGroupPkResultView extends View {
    private int drawRes;
    private int winRes;
    private int failRes;
    private Integer result;
    private Integer winNum;

    public AnchorGroupPkResultView(Context context) {
        super(context);
    }

    public AnchorGroupPkResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultDrawables(int drawRes, int winRes, int failRes) {
        this.drawRes = drawRes;
        this.winRes = winRes;
        this.failRes = failRes;
    }

    public void setResult(Integer result, Integer winNum) {
        this.result = result;
        this.winNum = winNum;
    }
}
