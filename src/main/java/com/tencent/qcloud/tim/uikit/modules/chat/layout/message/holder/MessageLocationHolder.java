/*
 * Shows a location message as a static map picture with a place name and address, without a bubble
 * or padding. layoutVariableViews reads the location element from the IM message and builds the
 * map picture address from its latitude and longitude. It reads the name and address from the
 * element's description, which it parses as JSON. A tap on the content frame goes to the item
 * click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import kotlin.Unit;

import org.json.JSONObject;

import app.view.ClickThrottleListener;

import kotlin.jvm.functions.Function1;

/**
 * 地理位置消息
 */
public class MessageLocationHolder extends MessageContentHolder {

    /**
     * Format template with four %s slots: the first pair sets the map center and the second pair
     * sets the marker point. Both pairs get the same coordinates.
     */
    public static final String MAP_STATIC = "https://apis.map.qq.com/ws/staticmap/v2/?center=%s,%s&scale=2&zoom=18&size=900*450&maptype=roadmap&markers=icon:https://assets.example/icon/location_icon2.png|%s,%s&key=YOUR_MAP_KEY";
    private ImageView map;
    private TextView name;
    private TextView address;

    public MessageLocationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_empty_location;
    }

    @Override
    public void initVariableViews() {
        name = rootView.findViewById(R.id.name);
        address = rootView.findViewById(R.id.address);
        map = rootView.findViewById(R.id.map);
    }

    /**
     * Returns early, leaving the views as they were, when the message has no location element.
     * Also sets a transparent frame background so only the map card shows.
     */
    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        msgContentFrame.setBackgroundColor(0);
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMLocationElem ve = v2TIMMessage.getLocationElem();
        if(ve == null) {
            return;
        }
        double lat = ve.getLatitude();
        double lng = ve.getLongitude();
        // With lat 22.5 and lng 113.9, each %s gets Double.toString, so the center and the marker
        // both read "22.5,113.9".
        String url = String.format(MAP_STATIC, lat, lng, lat, lng);
        String desc = ve.getDesc();
        // A description that is not valid JSON is caught, and name and address keep their previous
        // text. Missing keys give empty strings through optString.
        try {
            JSONObject jsonObject = new JSONObject(desc);
            name.setText(jsonObject.optString("name"));
            address.setText(jsonObject.optString("address"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        GlideEngine.loadOriginImage(map, url);
        if (onItemClickListener != null) {
            // The click is wrapped in ClickThrottleListener with 500. The listener is set only
            // when onItemClickListener exists.
            msgContentFrame.setOnClickListener(new ClickThrottleListener(500, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    onItemClickListener.onMessageClick(msgContentFrame, position, msg);
                    return null;
                }
            }));
        }
    }

    @Override
    public void setContentFramePadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        msgContentFrame.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setDefaultBubble(boolean isRight) {

    }

    @Override
    public void setResBubble(int resId) {

    }

    @Override
    public void setContentFramePadding() {
        setContentFramePadding(0, 0, 0, 0);
    }

    @Override
    public void setBubble(boolean isRight, String path) {

    }
}
