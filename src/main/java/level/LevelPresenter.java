package level;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamlib.base.BasePresenter;

/** Loads the user's charm and rich levels for the level tabs. */
public class LevelPresenter extends BasePresenter<LevelView> {

    static final String UNAVAILABLE = "等级信息暂不可用";

    /** The level request has no id in the app, so the tab is told the data is unavailable. */
    public void loadLevel(LifecycleOwner owner) {
        if (view != null) {
            view.onError(UNAVAILABLE);
        }
    }
}
