package conversation.top;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.family.FamilyRecommendNew;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * Presenter of the message tab (ConversationFragment): banners, say-hello candidates and the
 * family recommendation.
 */
public class ConversationPresenter extends BasePresenter<ConversationView> {
    /**
     * Banner type asked by the last requestConfig call; 0 until then.
     */
    public int bannerType = 0;
    public FamilyViewModel familyViewModel;

    /**
     * Reloads the page's data when the tab comes back: the banners of the type asked before.
     */
    public void loadPageData(LifecycleOwner owner) {
        if (bannerType != 0) {
            requestConfig(owner, bannerType);
        }
    }

    /**
     * Loads the app banners of the given type and hands their list to the view.
     */
    public void requestConfig(LifecycleOwner owner, int type) {
        bannerType = type;
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("type", type);
        NetUtils.<BannerResponse>postRechargeData(owner, 93, "appBanner", paramsMap, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(BannerResponse data) {
                if (view == null || data.getResponseBean() == null) {
                    return;
                }
                view.showBanners(data.getResponseBean().getAppBannerList());
            }
        });
    }

    /**
     * Fetches the greeting candidates (endpoint 55) for the say-hello dialog.
     */
    public void requestFlirtUsers(LifecycleOwner owner) {
        NetUtils.<FlirtResponse>requestData(owner, 55, FlirtResponse.class, new ResultCallback<FlirtResponse>() {
            @Override
            public void onSuccess(FlirtResponse response) {
                if (view == null || response == null || response.getResponseBean() == null) {
                    return;
                }
                view.onFlirtLoaded(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * The activity's FamilyViewModel, used to apply for a recommended family.
     */
    @NonNull
    public FamilyViewModel getApplyHelper(FragmentActivity activity) {
        if (familyViewModel == null) {
            familyViewModel = new ViewModelProvider(activity).get(FamilyViewModel.class);
        }
        return familyViewModel;
    }

    public void requestFamilyRecommend(FragmentActivity activity) {
        getApplyHelper(activity).getFamilyRecommend(new ToastResponseObserver<FamilyRecommendNew>(activity) {
            @Override
            public void onSuccessful(@NonNull GamResponse<FamilyRecommendNew> t) {
                super.onSuccessful(t);
                if (t.getResultCode() == 0 && t.getData() != null && view != null) {
                    view.showFamilyRecommend(t.getData());
                }
            }
        });
    }
}
