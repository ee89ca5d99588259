package app.talk;

import com.zy.gamlib.base.BasePresenter;

/**
 * Description: 闲聊-话题详情
 */
public class TopicDetailsPresenter extends BasePresenter<Object> {
}
