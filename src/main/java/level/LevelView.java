package level;

import com.zy.gamlib.base.BaseView;
import com.zy.pelsatec.model.responseBean.MineLevelResponse;

/** View of the charm / rich level tabs: gets the user's level data. */
public interface LevelView extends BaseView {
    void showLevel(MineLevelResponse level);
}
