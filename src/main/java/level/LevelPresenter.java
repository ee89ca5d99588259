package level;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.MineLevelResponse;

/**
 * Loads the user's charm and rich levels for the level tabs. The tree names no request id for the
 * level request: it is request 148 here, an id that no request in the tree uses; the API stand-in
 * serves it.
 */
public class LevelPresenter extends BasePresenter<LevelView> {

    public void loadLevel(LifecycleOwner owner) {
        NetUtils.requestInterfaceNoParams(owner, 148, MineLevelResponse.class, new ApiCallback<MineLevelResponse>() {
            @Override
            public void onData(MineLevelResponse data) {
                if (view != null) view.showLevel(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (view != null) view.onError(msg);
            }
        });
    }
}
