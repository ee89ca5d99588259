/*
 * Receives the anti-cheat token and sends it with the user's id, ipAddr and regType as request 37.
 * It hands itself to a TokenCheckCallback so a failed check can retry with the same inputs.
 */
package app.home2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.network.NetUtils;

import app.login.AntiCheatHelper;

public class TokenFetchCallback implements AntiCheatHelper.TokenCallback {
    public final HomePresenter presenter;
    public final String ipAddr;
    public final int regType;
    public final LifecycleOwner owner;

    public TokenFetchCallback(HomePresenter presenter, String ipAddr, int regType, LifecycleOwner owner) {
        this.presenter = presenter;
        this.ipAddr = ipAddr;
        this.regType = regType;
        this.owner = owner;
    }

    @Override
    public void onToken(String token) {
        // The request body has the shape {userBase: {userId, ipAddr, regType}, ydAntiCheatToken:
        // token}.
        ArrayMap<String, Object> map1 = new ArrayMap<>();
        map1.put("userId", UserInfo.getInstance().getUserId());
        map1.put("ipAddr", ipAddr);
        map1.put("regType", regType);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userBase", map1);
        map.put("ydAntiCheatToken", token);
        // A new TokenCheckCallback is created for each token; the retry count lives on the
        // presenter, not here.
        NetUtils.requestCommonWithMapClass(owner, 37, map, CheckTokenBean.class, new TokenCheckCallback(this));
    }
}
