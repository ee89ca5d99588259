package com.tencent.turingfd.sdk.ams.ad;

public final class Warden implements ResultPredicate {

	@Override
	public final boolean isSuccess(CallResult callResult) {
		return callResult.code != 0;
	}
}
