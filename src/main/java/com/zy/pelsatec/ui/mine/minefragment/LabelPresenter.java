/*
 * Builds the label list for the label screen. It picks a CSV asset from the type and the current
 * user's gender, puts the passed-in labels first as selected, then adds the remaining asset labels
 * as unselected, and hands the result to the view.
 */
package com.zy.pelsatec.ui.mine.minefragment;

import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LabelBean;
import com.zy.pelsatec.utils.AssetReadUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelPresenter extends BasePresenter<LabelView> {

    public LabelPresenter(){

    }

    @Override
    public void handleApiError(Exception e) {

    }

    public List<String> labelNames;
    public List<LabelBean> labels;

    /**
     * Type 1 reads the asset for the user's own gender and type 2 the opposite one. For example, a
     * man with type 2 gets label_women.csv. Each call replaces both fields.
     */
    public void loadLabels(int type,List<String> list){
        labels = new ArrayList<>();
        if (type == 1){
            if (UserInfo.getInstance().isMan()){
                labelNames = AssetReadUtils.readAssetLines("label_man.csv");
            }else {
                labelNames = AssetReadUtils.readAssetLines("label_women.csv");
            }
        }else if (type == 2){
            if (UserInfo.getInstance().isMan()){
                labelNames = AssetReadUtils.readAssetLines("label_women.csv");
            }else {
                labelNames = AssetReadUtils.readAssetLines("label_man.csv");
            }
        }

        if (list != null && list.size() > 0){
            for (String label:list){
                labels.add(new LabelBean(label,true));
            }
            // Removing the selected names from the asset list keeps each label from showing twice,
            // once selected and once unselected.
            labelNames.removeAll(list);
        }

        for (String label:labelNames){
            labels.add(new LabelBean(label,false));
        }
        mvpView.showLabels(labels);
    }

    public void notifyTip(String lab){
        mvpView.showTip(lab);
    }
}
