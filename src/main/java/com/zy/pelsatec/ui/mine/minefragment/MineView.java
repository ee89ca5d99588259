package com.zy.pelsatec.ui.mine.minefragment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.MedalWallGallery;
import com.zy.pelsatec.model.responseBean.MineResponse;
import com.zy.pelsatec.model.responseBean.PropsCenterEntranceResponse;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.model.responseBean.VipTaskResponse;

/**
 * Callbacks MinePresenter uses to push results to the "mine" screen.
 */
public interface MineView extends MvpView {
    void showMineInfo(MineResponse responseBean);
    void showUploadSuccess(String imageUrl);
    void showSignIn(SignInResponse responseBean);
    void showTask(TaskResponse signInResponse);
    void showActivityError(int errorCode, String errorMsg);
    void showSignInResult(SignInResponse responseBean);

    /**
     * Receives null when the VIP task request fails.
     */
    void showVipTask(VipTaskResponse responseBean);
    void showVipTaskReward();

    /** The current user's medal wall; a new-record dialog follows when it asks for a popup. */
    void showMedalWall(MedalWallGallery data);

    /** Props-center entry; null hides the count and icons. */
    void showProps(PropsCenterEntranceResponse response);
}
