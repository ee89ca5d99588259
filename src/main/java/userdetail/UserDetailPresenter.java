package userdetail;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;

import java.io.File;

import app.like.DynamicDetailView;
import app.like.ProfilePresenter;

/**
 * Presenter of the user detail screen (NewUserDetailActivityV2): sends the profile requests of
 * app.like.ProfilePresenter and hands their results to the UserDetailView callbacks.
 */
public class UserDetailPresenter extends BasePresenter<UserDetailView> {
    public final ProfilePresenter profilePresenter = new ProfilePresenter();

    @Override
    public void attachView(UserDetailView view) {
        super.attachView(view);
        profilePresenter.attachView(new ViewBridge(view));
        // The ban dialog acts on the screen this presenter is bound to.
        profilePresenter.mActivity = mActivity;
    }

    @Override
    public void detachView() {
        super.detachView();
        profilePresenter.detachView();
    }

    public void getUserDetail(LifecycleOwner owner, long targetUserId, boolean fromServer) {
        profilePresenter.loadUserDetail(owner, targetUserId, fromServer);
    }

    public void getNextUserId(LifecycleOwner owner, long targetUserId, boolean fromServer, int listType) {
        profilePresenter.loadLikeList(owner, targetUserId, fromServer, listType);
    }

    public void checkDynamic(LifecycleOwner owner, String targetUserId) {
        profilePresenter.loadMoments(owner, targetUserId);
    }

    public void addBlacklist(LifecycleOwner owner, long targetUserId) {
        profilePresenter.addToBlacklist(owner, targetUserId);
    }

    public void deleteBlacklist(LifecycleOwner owner, long targetUserId) {
        profilePresenter.removeFromBlacklist(owner, targetUserId);
    }

    public void showRemoveBlackListDialog(Context context, long targetUserId) {
        profilePresenter.confirmBlacklist(context, targetUserId);
    }

    public void modifyRemark(LifecycleOwner owner, String targetUserId, String remark) {
        profilePresenter.editRemark(owner, targetUserId, remark);
    }

    public void showBannedDialog(Activity host, BannedRecord bannedRecord, boolean isShowCancel) {
        profilePresenter.showBanDialog(host, bannedRecord, isShowCancel);
    }

    public void sayHello(LifecycleOwner owner, Context context, String toUserId) {
        profilePresenter.sayHello(owner, context, toUserId);
    }

    public void likeVoiceSign(LifecycleOwner owner, long targetUserId) {
        profilePresenter.likeUser(owner, targetUserId);
    }

    public void unlikeVoiceSign(LifecycleOwner owner, long targetUserId) {
        profilePresenter.dislikeUser(owner, targetUserId);
    }

    public void follow(Context context, long targetUserId) {
        profilePresenter.addLike(context, targetUserId);
    }

    public void unfollow(LifecycleOwner owner, long targetUserId) {
        profilePresenter.unlikeUser(owner, targetUserId);
    }

    public void bidGuard(LifecycleOwner owner, String toUserId, int diamond) {
        profilePresenter.requestPayment(owner, toUserId, diamond);
    }

    public void uploadHeadImage(File file) {
        profilePresenter.uploadImage(file);
    }

    public void playStarTip(String tag, SVGAImageView svgaImageView) {
        profilePresenter.playTipSvga(tag, svgaImageView);
    }

    public void handleSendError(AppCompatActivity activity, String error, String toUserId) {
        profilePresenter.showContactTip(activity, error, toUserId);
    }

    /**
     * Turns the ProfilePresenter callbacks into the matching UserDetailView ones.
     */
    public static final class ViewBridge implements DynamicDetailView {
        public final UserDetailView view;

        public ViewBridge(UserDetailView view) {
            this.view = view;
        }

        @Override
        public void onDynamicChecked(CheckDynamicResponse dynamicResponse) {
            view.onCheckDynamic(dynamicResponse);
        }

        @Override
        public void onUserDetailLoaded(UserDetailResponse userDetailResponse, boolean isUpdate) {
            view.onUserDetail(userDetailResponse, isUpdate);
        }

        @Override
        public void onUserDetailChecked(UserDetailResponse userDetail) {
            view.onGuardianUpdate(userDetail);
        }

        @Override
        public void onLikeStateChanged(boolean liked) {
            view.onDeleteBlacklist(liked);
        }

        @Override
        public void onFailed(String msg) {
            view.showCenterDialog(msg);
        }

        @Override
        public void showTip(String msg) {
            view.onHeadUploaded(msg);
        }

        @Override
        public void onRetry() {
            view.onAddBlacklist();
        }

        @Override
        public void onShowLoading() {
            view.onUnfollowSuccess();
        }

        @Override
        public void onLoadFinish() {
            view.onFollowSuccess();
        }

        @Override
        public void onDataEmpty() {
            view.onSayHelloSuccess();
        }

        @Override
        public void onOrderCreated(String data, String business) {
            view.onRemarkResult(data, business);
        }

        @Override
        public void moneyNotEnough() {
            view.moneyNotEnough();
        }

        @Override
        public void showNoFreeDialog(String tips) {
            view.showNoFreeDialog(tips);
        }

        @Override
        public void onResultCode(int code, String msg) {
            view.onLoadError(code, msg);
        }

        @Override
        public void onErrorMessage(String msg) {
            view.onNextUserId(msg);
        }

        @Override
        public void showMessage(String message) {
            view.showMessage(message);
        }

        @Override
        public void onError(String message) {
            view.onError(message);
        }

        @Override
        public void networkError(int code, String message) {
            view.networkError(code, message);
        }

        @Override
        public void showLoading(String... msg) {
            view.showLoading(msg);
        }

        @Override
        public void hideLoading() {
            view.hideLoading();
        }

        @Override
        public boolean isNetworkConnected() {
            return view.isNetworkConnected();
        }
    }
}
