package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

/**
 * 话题列表数据
 */
public class DynamicTopicResponse extends BaseResponse<DynamicTopicResponse> {
}
