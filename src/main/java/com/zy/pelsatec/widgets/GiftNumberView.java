/*
 * Builds a gift message row that shows the sender's avatar and name, the gift name and image, a
 * line of text for the gift's direction, and a quantity badge. Each constructor inflates the
 * layout and caches the child views. setGiftInfo then fills them in one call, choosing the badge
 * from a fixed set of drawables by the gift count.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

public class GiftNumberView extends LinearLayout {
    public ImageView headView;
    public TextView userNameView;
    public TextView giftNameView;
    public ImageView giftView;
    public ImageView numberView;
    public TextView whoView;

    /**
     * This constructor also calls initView, so the child view fields are set.
     */
    public GiftNumberView(Context context) {
        super(context);
        initView();
    }

    /**
     * Chains to the three-argument constructor, which calls initView.
     */
    public GiftNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing true attaches the inflated children straight to this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_number, this, true);
        headView = findViewById(R.id.ivHead);
        userNameView = findViewById(R.id.tvUserName);
        giftNameView = findViewById(R.id.tvGiftName);
        giftView = findViewById(R.id.tvGift);
        numberView = findViewById(R.id.ivNumber);
        whoView = findViewById(R.id.tvWho);
    }

    public void setGiftInfo(boolean isToOther, String userName,
                            String headUrl,String giftName,
                            String giftUrl, int giftNum) {
        ImageLoader2.loadCircle(getContext(), headView, headUrl);
        userNameView.setText(userName);
        giftNameView.setText(giftName);
        // The two direction texts differ in length, and the shorter one is padded with spaces.
        if(isToOther){
            whoView.setText("送给对方");
        }else{
            whoView.setText("送你    ");
        }
        // The gift image is loaded with a thumbnail, while the avatar above is loaded as a circle.
        ImageLoader2.loadWithThumbnail(getContext(), giftView, giftUrl);
        // Only these eight quantities have a badge image. Any other number clears the badge.
        switch (giftNum) {
            case 10:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_10);
                break;
            case 30:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_30);
                break;
            case 66:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_66);
                break;
            case 99:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_99);
                break;
            case 188:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_188);
                break;
            case 520:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_520);
                break;
            case 1314:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_1314);
                break;
            case 3344:
                numberView.setImageResource(R.drawable.zentetec_ic_gift_number_3344);
                break;
            default:
                // Clearing the badge here stops a reused view from keeping the previous gift's
                // badge. For example, a count of 5 shows no badge.
                numberView.setImageDrawable(null);
                break;
        }
    }
}
