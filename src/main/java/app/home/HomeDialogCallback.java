/*
 * Connects a popup handled by PopManager2 to HomeActivity. Confirming passes the popup's data,
 * cast to a raw List, to the activity's friend-list sender, while cancel and dismiss hand this
 * callback back to PopManager2.
 */
package app.home;

import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

import java.util.List;

public final class HomeDialogCallback implements PopCallback {
        public final HomeActivity activity;

        public HomeDialogCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void define(Object data) {
            HomeActivity.sendFriendList(activity, (List) data);
        }

        @Override
        public void cancel() {
            PopManager2.onCancel(this);
        }

        @Override
        public void dialogDismiss() {
            PopManager2.onDismiss(this);
        }
    }
