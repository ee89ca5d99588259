/*
 * Screen callbacks on top of BaseView; FateMatchPresenter reports match data, diamond count, error
 * text and match end through showFateMatch, showMatchCount, showMatchMessage and showNoMatch.
 */
package com.zy.pelsatec.ui.home.homefragment;

import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.gamlib.base.BaseView;

public interface FateMatchView extends BaseView {
    void showFateMatch(FateMatchResponse responseBean);

    void showNoMatch();

    void hideMatchLoading();

    void showMatchMessage(String message);

    void showMatchCount(int count);

    void showFateMatchResult(FateMatchResponse fateMatchResponse);

    void setRefreshing(boolean enable);
}
