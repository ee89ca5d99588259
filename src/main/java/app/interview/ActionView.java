/*
 * View contract that adds one callback for a successful action request.
 */
package app.interview;

import com.zy.gamlib.base.BaseView;

public interface ActionView extends BaseView {
    void onActionSuccess();
}
