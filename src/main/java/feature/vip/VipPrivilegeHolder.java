/*
 * Base holder for VIP privilege rows. It keeps the item view as rootView, and its bind does
 * nothing, so each subclass overrides bind to fill its own views.
 */
package feature.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.model.responseBean.VipResponse;

public class VipPrivilegeHolder extends RecyclerView.ViewHolder {
    public View rootView;

    public VipPrivilegeHolder(View view) {
        super(view);
        this.rootView = view;
    }

    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {

    }
}
