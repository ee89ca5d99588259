package com.zy.pelsatec.model.responseBean;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * Props-center entry on the "mine" page: how many props the user holds and up to three icon urls.
 */
public class PropsCenterEntranceResponse extends BaseResponse<PropsCenterEntranceResponse> {

    private int count;
    private List<String> iconUrl;

    public int getCount() {
        return count;
    }

    public List<String> getIconUrl() {
        return iconUrl;
    }
}
