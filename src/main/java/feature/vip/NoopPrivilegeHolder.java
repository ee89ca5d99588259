/*
 * A privilege row whose bind only calls the empty base method, so its layout is shown exactly as
 * inflated.
 */
package feature.vip;

import android.view.View;

import com.zy.pelsatec.model.responseBean.VipResponse;

public class NoopPrivilegeHolder extends VipPrivilegeHolder {

    public NoopPrivilegeHolder(View view) {
        super(view);
    }

    @Override
    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bind(vipPrivilege, position);
    }

}
