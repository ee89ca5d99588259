/*
 * Turns an anti-cheat token into a token-check request. When the token arrives, onToken puts the
 * current user id, stored IP address and registration type into a nested userBase map, adds the
 * token at the top level, and sends request 37. The CheckTokenBean reply goes to a
 * CheckTokenCallback that holds this object.
 */
package app.home;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.manager.YDWatchManManager;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.pelsatec.network.NetUtils;

/**
 * Anti-cheat token callback
 */
public class AntiCheatTokenCallback implements YDWatchManManager.TokenCallback {

    /**
     * The presenter, address, type and owner are kept so that CheckTokenCallback can read them
     * back and resend the same check after a failure.
     */
    public final HomePresenter presenter;
    public final String ipAddr;
    public final int regType;
    public final LifecycleOwner owner;

    public AntiCheatTokenCallback(HomePresenter presenter, String ipAddr, int regType, LifecycleOwner owner) {
        this.presenter = presenter;
        this.ipAddr = ipAddr;
        this.regType = regType;
        this.owner = owner;
    }

        @Override
        public void onToken(String token) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            ArrayMap<String, Object> base = new ArrayMap<>();
            base.put("userId", UserInfo.getInstance().getUserId());
            base.put("ipAddr", ipAddr);
            base.put("regType", regType);
            params.put("userBase", base);
            params.put("ydAntiCheatToken", token);
            NetUtils.requestInterfaceMapTyped(owner, 37, params, CheckTokenBean.class, new CheckTokenCallback(this));
        }
    }
