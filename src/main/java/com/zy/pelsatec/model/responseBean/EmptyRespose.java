/*
 * Carries only BaseResponse's own fields, with Object as the type argument.
 */
package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class EmptyRespose extends BaseResponse<Object> {
}
