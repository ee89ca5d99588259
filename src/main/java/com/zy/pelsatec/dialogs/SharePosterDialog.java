/*
 * A centred popup that shows a paged carousel of poster images, each overlaid with a QR code and
 * the invite code as text. onCreate builds the QR bitmap once from shareUrl and inviteCode, loads
 * the poster resource ids from an array resource and hands both to PosterAdapter. The save,
 * timeline and session buttons each render the visible page through getBitmapView when clicked, so
 * the output is the page on screen, overlays included. Saving first shows a permission explanation
 * and requests storage access.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.QrCodeUtils;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import app.share.PayManager;

import banner.BaseBannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SharePosterDialog extends CenterPopupView {
    public Banner bannerView;

    /**
     * inviteCode is used twice: as a query parameter inside the QR code and as the printed code on
     * every page.
     */
    public String shareUrl, inviteCode;

    /**
     * Filled in onCreate with one drawable resource id per entry of R.array.poster_image; each id
     * is one banner page.
     */
    public List<Integer> posterIds = new ArrayList<>();

    public PosterAdapter posterAdapter;

    public SharePosterDialog(Context context, String shareUrl, String shareInviteCode) {
        super(context);
        this.shareUrl = shareUrl;
        this.inviteCode = shareInviteCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_poster;
    }

    /**
     * Returns the poster page at the banner's current index, taken from the view holder that the
     * pager currently binds to that index.
     */
    private View getBitmapView() {
        int position = bannerView.getViewPager2().getCurrentItem();
        // ViewPager2 keeps its pages in an internal RecyclerView that is its first child, which is
        // why child 0 is cast before the holder for the current position is looked up.
        RecyclerView.ViewHolder holder = ((RecyclerView) bannerView.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.constraintLayout);

    }

    /**
     * The permission request casts the context to FragmentActivity, so the popup must be shown
     * from such an activity.
     */
    public final void saveToAlbum(Bitmap bitmap) {
        PopupHelper.getInstance().showPermissionDesc(getContext(), "存储权限说明", "需要开启存储权限，以保证您能正常分享图片。", PermissionUtils2.storageOnlyPermissions);
        PermissionUtils2.requestPermissionsFromActivity((FragmentActivity) getContext(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onRequestFinished() {

            }

            @Override
            public void onGranted() {
                // On success, writes the bitmap as PNG into an album directory named share. The
                // toast depends on whether the returned file is non-null and exists.
                File file = ImageUtils.save2Album(bitmap, "share", Bitmap.CompressFormat.PNG);
                if (file != null && file.exists()) {
                    ToastUtil.toastShortMessage("保存成功");
                } else {
                    ToastUtil.toastShortMessage("保存失败");
                }
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                // A plain denial opens the app's permission dialog for storage. A permanent denial
                // and the finish callback do nothing.
                DialogHelper.getInstance().showPermissionDialog(getContext(), "存储");
            }

            @Override
            public void onPermanentlyDenied(List<String> permissionsDeniedForever) {

            }
        }, PermissionUtils2.storageOnlyPermissions);
    }

    /**
     * Every page gets the same QR bitmap and invite code; only the poster image differs with the
     * bound data.
     */
    public static class PosterAdapter extends BaseBannerAdapter<Integer, PosterAdapter.PosterViewHolder> {
        public Bitmap bitmap;
        public String inviteCode;

        /**
         * Each bind appends the holder's view. A recycled view that is bound again therefore
         * appears again, so the list can hold duplicates.
         */
        public List<View> views = new ArrayList<>();

        public static class PosterViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;
            public ImageView codeImage;
            public TextView codeText;

            public PosterViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                codeText = itemView.findViewById(R.id.tv_code);
                codeImage = itemView.findViewById(R.id.iv_code);
            }
        }

        public PosterAdapter(List<Integer> lists, Bitmap bitmap, String inviteCode) {
            super(lists);
            this.bitmap = bitmap;
            this.inviteCode = inviteCode;
        }

        @Override
        public void onBindView(PosterViewHolder holder, Integer data, int position, int pageSize) {
            // data is a drawable resource id, loaded without transformation so the poster keeps
            // its own proportions.
            GlideImageLoader.loadNoTransform(holder.itemView, holder.image, data);
            holder.codeImage.setImageBitmap(bitmap);
            holder.codeText.setText(inviteCode);
            views.add(holder.itemView);
        }

        @Override
        public PosterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View itemView = BannerUtils.getView(parent, R.layout.item_banner_share);
            return new PosterViewHolder(itemView);
        }

        public List<View> getViews() {
            return views;
        }
    }

    /**
     * Clears the poster list and invite code references after the popup has closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        posterIds = null;
        inviteCode = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //关闭弹窗
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        bannerView = findViewById(R.id.banner);

        //生成二维码
        String qrCodeUrl = shareUrl + "?inviteCode=" + inviteCode;
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(qrCodeUrl, AutoSizeUtils.dp2px(getContext(), 55), AutoSizeUtils.dp2px(getContext(), 55));
        //添加白边
        Bitmap bitmapUrl = QrCodeUtils.createRoundedBitmap(AutoSizeUtils.dp2px(getContext(), 58), AutoSizeUtils.dp2px(getContext(), 58), AutoSizeUtils.dp2px(getContext(), 3), "#FFFFFF");
        qrCodeBitmap = QrCodeUtils.mergeBitmaps(bitmapUrl, qrCodeBitmap);
        Bitmap finalQrCodeBitmap = qrCodeBitmap;
        // The bitmap is taken at click time, so it reflects whichever page the user has swiped to.
        findViewById(R.id.download_btn).setOnClickListener(v -> {
            //保存图片到相册
            saveToAlbum(ConvertUtils.view2Bitmap(getBitmapView()));
        });

        View spaceButton = findViewById(R.id.ll_space);
        spaceButton.setOnClickListener(view -> {
            PayManager.getInstance().shareImageToTimeline(ConvertUtils.view2Bitmap(getBitmapView()));
        });
        View wxButton = findViewById(R.id.ll_wx);
        wxButton.setOnClickListener(view -> {
            PayManager.getInstance().shareImageToSession(ConvertUtils.view2Bitmap(getBitmapView()));
        });


        // The TypedArray must be recycled once read. getResourceId yields 0 for an entry that is
        // not a resource reference.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.poster_image);
        for (int i = 0; i < typedArray.length(); i++) {
            posterIds.add(typedArray.getResourceId(i, 0));
        }
        typedArray.recycle();

        // Gallery mode lets the neighbouring pages peek 30 on each side, with a 10 gap between
        // pages, and scales the side pages to 0.85.
        bannerView.setBannerGalleryEffect(30, 30, 10, 0.85f);
        // Without auto-looping, the page only changes on a swipe, so the page that is rendered is
        // the one the user chose.
        bannerView.isAutoLoop(false);
        CircleIndicator circleIndicator = findViewById(R.id.guide_indicator);
        posterAdapter = new PosterAdapter(posterIds, finalQrCodeBitmap, inviteCode);
        // false turns off infinite looping, so adapter positions map directly to poster indices.
        bannerView.setAdapter(posterAdapter, false);
        // The context is cast to LifecycleOwner, so the host must be one or this line throws.
        bannerView.addBannerLifecycleObserver(((LifecycleOwner) getContext()));
        // false keeps the indicator in its place in the layout instead of attaching it inside the
        // banner.
        bannerView.setIndicator(circleIndicator, false);
        bannerView.setIndicatorSpace(AutoSizeUtils.dp2px(getContext(), 18));
        bannerView.setIndicatorWidth(AutoSizeUtils.dp2px(getContext(), 6), AutoSizeUtils.dp2px(getContext(), 6));


    }
}
