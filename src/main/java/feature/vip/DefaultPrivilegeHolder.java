/*
 * A privilege row with no views of its own: bind only calls the base method, which does nothing
 * with the privilege or position.
 */
package feature.vip;

import android.view.View;

import com.zy.pelsatec.model.responseBean.VipResponse;

public class DefaultPrivilegeHolder extends VipPrivilegeHolder {

    public DefaultPrivilegeHolder(View view) {
        super(view);
    }

    @Override
    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bind(vipPrivilege, position);
    }
}
