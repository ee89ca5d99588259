/*
 * Callbacks the cover-video presenter uses to push a saved video, profile data, save and remove
 * errors, and removal success to the screen.
 */
package app.covervideo;

import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.gamlib.base.BaseView;

public interface CoverVideoView extends BaseView {
    public void showCoverVideo(UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo);

    public void showUserProfile(UserProfileInfoResponse userProfile);

    public void onCoverVideoSaveError(String message);

    public void onCoverVideoRemoveError(String message);

    public void onCoverVideoRemoved();
}
