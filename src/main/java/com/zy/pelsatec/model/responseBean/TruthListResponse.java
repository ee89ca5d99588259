/*
 * An empty subclass of BaseResponse; everything it carries comes from that base.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class TruthListResponse extends BaseResponse<TruthListResponse> {

}
