/*
 * Loads the saved greeting records with the same request GreetPresenter.loadRecords makes, but
 * passes the whole response body to showRecords instead of splitting it into voices, words and
 * photos; a failure only shows the message through the inherited view.
 */
package app.greet;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class RecordPresenter extends BasePresenter<RecordView> {
    public void loadRecords(LifecycleOwner mOwner) {
        NetUtils.requestInterfaceNoParams(mOwner, 59, RecordResponse.class,
                new ApiCallback<RecordResponse>() {

                    @Override
                    public void onFailure(int errorCode, String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onData(RecordResponse bean) {
                        view.showRecords(bean.getResponseBean());
                    }
                });
    }
}
