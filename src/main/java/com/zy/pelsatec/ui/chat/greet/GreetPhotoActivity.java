/*
 * Shows the user's greeting photo album as a three-column grid, lets them add photos up to a limit
 * of three, and lets them delete photos that are not under review. Records loaded through the
 * presenter arrive in showRecords, which fills both the photos list and the adapter. The upload
 * path runs from the permission request to an album picker limited to the free slots, then
 * compression, then one COS upload per file, and finally sendPhotoMessage once every upload in the
 * batch has returned a URL. A successful send or delete reloads the records, and tapping a cell
 * opens GreetPhotoDetailPop, whose delete callback goes back to the presenter.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.ActivityGreetPhotoBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import photo.PhotoSelectCallback;
import app.cos.CosManager;
import app.greet.VoiceRecordPresenter;
import app.greet.VoiceRecordView;
import service.ServiceLocator2;

/**
 * Acts as the VoiceRecordView for the presenter, which reports back through showRecords,
 * onSendSuccess, onDeleteSuccess and onError.
 */
public class GreetPhotoActivity extends BaseActivity<ActivityGreetPhotoBinding, VoiceRecordPresenter> implements VoiceRecordView {

    /**
     * Local copy of the server's photo list. Its size drives the three-photo limit in onClick and
     * openAlbum, and its indices are used as page indices of the detail pop.
     */
    public List<FastMessageBean> photos = new ArrayList<>();
    public PhotoAdapter adapter;

    /**
     * Keyed by the URL returned from COS, with the "<name>-<width>-<height>" descriptor as the
     * value. It is cleared when a new batch is picked, so its size counts only the current batch.
     */
    public Map<String, String> uploadedPaths = new HashMap<>();

    /**
     * Number of photos picked in the current batch; uploadFile sends once uploadedPaths holds
     * this many uploads.
     */
    public int photoCount;

    @Override
    public void beforeCreate() {
        // Creates a presenter only when none is set, then attaches this activity so the
        // presenter's callbacks reach it.
        if (presenter == null) {
            presenter = new VoiceRecordPresenter();
        }
        presenter.attachView(this);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GreetPhotoActivity.class);
    }

    public final void initView() {
        ToolbarViews.findTitle(binding.toolBar).setText("招呼相册");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.photoAlbumRcv.setLayoutManager(gridLayoutManager);
        adapter = new PhotoAdapter();
        binding.photoAlbumRcv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // Starts the first load; the grid and tip views are switched only when showRecords runs.
        presenter.loadRecords(this);
        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.upload_photo_btn});
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showPhotoDetail(view, position);
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Photos still under review (status 0) can't be deleted. For any other status, the string
        // id is converted to an int for the delete request.
        if (this.adapter.getData().get(position).getStatus() == 0) {
            ToastUtil.toastShortMessage("图片正在审核中");
            return;
        }
        presenter.deleteRecord(this, CommonUtils.parseIntOrMinusTwo(this.adapter.getData().get(position).getId()));
    }

    @Override
    public void showRecords(RecordResponse recordResponse) {
        hideLoading();
        // A missing or empty list only swaps the grid for the tip view; photos and the adapter
        // keep their previous contents.
        if (recordResponse == null || recordResponse.getUserSendPhotos() == null || recordResponse.getUserSendPhotos().isEmpty()) {
            binding.photoAlbumRcv.setVisibility(View.GONE);
            binding.tipLl.setVisibility(View.VISIBLE);
        } else {
            binding.photoAlbumRcv.setVisibility(View.VISIBLE);
            binding.tipLl.setVisibility(View.GONE);
            photos.clear();
            photos.addAll(recordResponse.getUserSendPhotos());
            adapter.setList(recordResponse.getUserSendPhotos());
            // Three is the album limit: once it is reached, the button switches to the cancel
            // background.
            if (photos.size() >= 3) {
                binding.uploadPhotoBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_cancel_btn));
            } else {
                binding.uploadPhotoBtn.setBackground(getResources().getDrawable(com.zy.gamlib.R.drawable.zentetec_bg_add_recorder_btn));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.upload_photo_btn) {
            // Same limit as in showRecords, checked again before any permission prompt.
            if (photos.size() >= 3) {
                ToastUtils.showShort("已达上限，请删除不需要的选项后再添加喔");
                return;
            }
            requestStoragePermission();
        }
    }

    public void requestStoragePermission() {
        // The tip popup is shown first, then the camera and storage permissions are requested;
        // only onGranted continues to the album.
        PopupHelper.getInstance().showPermissionTip(this, "需要开启存储和相机权限，以保证您能正常的拍照和存储照片。");
        PermissionUtils2.request(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> permissions) {
                // Builds a readable list of the forever-denied permissions. Starting from one
                // space, each match appends its name and a space; trim then drops the outer spaces
                // and inner ones become 、. With both denied, " 相机 存储 " trims to "相机 存储", which
                // becomes "相机、存储".
                String permissionName = " ";
                for (String str : permissions) {
                    if (str.equals(Manifest.permission.CAMERA)) {
                        permissionName += "相机 ";
                    }
                    if (str.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionName += "存储 ";
                    }
                }
                permissionName = permissionName.trim();
                if (permissionName.contains(" ")) {
                    permissionName = permissionName.replaceAll(" ", "、");
                }
                IMineHostService mIMineHostService = ServiceLocator2.getMineHostService();
                // The dialog is shown only when the locator returns a service; otherwise nothing
                // happens.
                if (mIMineHostService != null) {
                    mIMineHostService.showPermissionDeniedDialog(GreetPhotoActivity.this, permissionName);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onGranted() {
                openAlbum();
            }
        }, PermissionUtils2.cameraStoragePermissions);
    }

    public final void openAlbum() {
        // The picker limit is the number of free slots, 3 minus the current count; with two photos
        // the user may pick one.
        PhotoHelper.getInstance().pickPhotosWithSelection(this, new ArrayList<>(), 3 - (photos == null ? 0 : photos.size()), new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photoArrayList, boolean isOriginal) {
                // Resets the batch state before compression starts, so results from an earlier
                // batch don't count toward this one.
                uploadedPaths.clear();
                photoCount = photoArrayList.size();
                compressAndUpload(photoArrayList);
            }
        });
    }

    /**
     * 先压缩再上传
     */
    public final void compressAndUpload(ArrayList<Photo> photos) {
        // The loading dialog stays until the send result, an error or a failed step hides it.
        showLoading("图片上传中");

        for (int i = 0; i < photos.size(); i++) {
            final Photo photo = photos.get(i);
            final int index = i;
            // Photos with an empty path or a missing file are skipped. No upload starts for them,
            // so the batch can't complete and is not sent; as on an upload failure, the loading
            // dialog is hidden.
            if (!TextUtils.isEmpty(photo.path)) {
                File file = new File(photo.path);
                if (file.exists()) {
                    // Compression is asynchronous, so the uploads of one batch can start and
                    // finish in any order.
                    ImageCompressUtils.compressImage(this, file, new ImageCompressUtils.CompressCallback() {
                        @Override
                        public void onFileCompressed(final File file) {
                            //保存后的文件
                            String path = "";
                            // Descriptor format is "<name>-<width>-<height>", with 300 used for any field that
                            // is not positive. For example, name="a.jpg", width=0, height=600 gives
                            // "a.jpg-300-600".
                            path = path + photo.name;
                            if (photo.width > 0) {
                                path += "-" + photo.width;
                            } else {
                                path += "-300";
                            }

                            if (photo.height > 0) {
                                path += "-" + photo.height;
                            } else {
                                path += "-300";
                            }

                            // index is the position in the picked list, not the order of
                            // completion, so uploadFile counts the finished uploads instead.
                            uploadFile(file, path, index);

                        }

                        @Override
                        public void onListCompressed(final List<File> list) {

                        }

                        @Override
                        public void onCompressFailed() {
                            // Like an upload failure: the batch is not sent, so the loading is hidden.
                            hideLoading();
                        }
                    });
                } else {
                    hideLoading();
                }
            } else {
                hideLoading();
            }
        }
    }


    public final void uploadFile(File file, String path, int index) {
        // Each compressed file is uploaded on its own. The descriptor travels in this callback's
        // closure and is paired with the URL that comes back.
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onFailure() {
                // Hides the loading dialog on the first failure; the remaining uploads keep
                // running, but the batch is not sent, as it never completes.
                hideLoading();
            }

            @Override
            public void onSuccessList(List<String> uploadedPaths) {

            }

            @Override
            public void onSuccessUrl(String path_) {
                uploadedPaths.put(path_, path);
                // the last upload to finish triggers sending all uploaded paths
                if (uploadedPaths.size() == photoCount) {
                    uploadPhotos();
                }
            }
        });
    }

    public final void uploadPhotos() {
        // Splits the map into two lists of equal length, where keys.get(i) and values.get(i) come
        // from the same entry. HashMap iteration order is not defined, so the pick order is not
        // kept.
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        Iterator iterator = uploadedPaths.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            keys.add(key);
            values.add(val);
        }
        presenter.sendPhotoMessage(this, keys, values);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();

    }


    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // Hides the loading dialog for any error the presenter reports, including a failed send.
        hideLoading();
    }


    @Override
    public void onSendSuccess() {
        // The reload brings the newly sent photos into photos and the grid through showRecords.
        hideLoading();
        ToastUtils.showShort("上传图片成功");
        presenter.loadRecords(this);
    }

    @Override
    public void onDeleteSuccess(int id) {
        presenter.loadRecords(this);
        // If the deleted id is the one stored as this user's default greet photo, the stored
        // choice is removed. The stored value falls back to -2 when it is absent.
        if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo", -2) == id) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).remove("sp_is_greet_default_photo");
        }
        // Also removes the entry locally, so the limit check holds before the reload arrives. Ids
        // are compared as strings.
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getId().equals(String.valueOf(id))) {
                photos.remove(i);
                break;
            }
        }
    }

    /**
     * Reached from the detail pop's delete callback. It repeats the range and review checks of
     * onItemChildClick before sending the same delete request.
     */
    private void previewPhoto(int position) {
        if (photos == null || photos.size() <= position) {
            return;
        }
        if (photos.get(position).getStatus() == 0) {
            ToastUtil.toastShortMessage("图片正在审核中");
            return;
        }
        presenter.deleteRecord(this, CommonUtils.parseIntOrMinusTwo(photos.get(position).getId()));
    }

    public final void showPhotoDetail(View view, int position) {
        // The pop gets the content URLs of all photos in list order, so pop page i matches photos
        // index i.
        List<Object> photoList = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            photoList.add(photos.get(i).getMessageContent());
        }

        // The tapped cell's image is passed to the pop as its source view, together with the
        // starting page.
        ImageView imageView = view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
        GreetPhotoDetailPop pop = new GreetPhotoDetailPop(this);
        pop.setImageUrls(photoList);
        pop.setSrcView(imageView, position);
        pop.setImageLoader(new ImageLoaderHelper());
        pop.setShowSaveButton(false);
        pop.setShowIndicator(false);
        pop.setShowPlaceholder(true);
        if (photoList.size() == 1) {
            pop.setInfinite(false);
        } else {
            pop.setInfinite(false);
        }

        pop.setSrcViewUpdateListener((popupView, pageIndex) -> {
            updatePopStatus(pop, popupView, pageIndex);
        });

        pop.setSrcViewUpdateListener((popupView1, pageIndex1) -> {
            attachPopImageView(imageView, popupView1, pageIndex1);
        });


        // pos is the index the pop just removed from its own URL list. At that point it still
        // lines up with photos, because photos only changes in onDeleteSuccess.
        pop.setOnDeleteCallback(pos -> {
            previewPhoto(pos);
        });

        new XPopup.Builder(this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(pop).show();
    }


    private void updatePopStatus(GreetPhotoDetailPop pop, BasePopupView popupView1, int pageIndex1) {
        // The page index is used directly as an index into photos. Status 1 and any unknown value
        // show no text.
        FastMessageBean fastMessageBean = photos.get(pageIndex1);
        String statusStr = "";
        switch (fastMessageBean.getStatus()) {
            case 0:
                statusStr = "审核中";
                break;
            case 1:
                statusStr = "";
                break;
            case 2:
                statusStr = "审核不通过";
                break;
            default:
                break;
        }
        pop.setStatusText(statusStr);
    }

    public static void attachPopImageView(ImageView imageView, BasePopupView popupView1, int pageIndex1) {
        // Goes two parent levels up from the tapped image, takes the child at the page index
        // there, and finds its photo_iv. It returns without change if any step finds nothing.
        final ViewGroup imageRecyclerView = (ViewGroup) imageView.getParent();
        if (imageRecyclerView == null) return;

        // 获取RecyclerView中对应位置的ImageView
        ViewGroup parent = (ViewGroup) imageRecyclerView.getParent();
        if (parent == null) return;
        View recyclerItemView = parent.getChildAt(pageIndex1);
        if (recyclerItemView == null) return;
        final ImageView originItemView = recyclerItemView.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
        if (originItemView == null) return;
        // 重要：将弹窗中的ImageView设置为指向原始图片位置
        ((GreetPhotoDetailPop) popupView1).updateSrcView(originItemView);

    }

    /**
     * Binds each photo to a center-cropped cell with rounded corners (radius 8) and shows its
     * review state. Status 0 and 2 get the mask and a label; any other status gets neither.
     */
    public static class PhotoAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

        public PhotoAdapter() {
            super(com.zy.pelsatec.general.business.R.layout.item_my_photo);
            // Registers the delete icon for child clicks, which are handled by onItemChildClick.
            addChildClickViewIds(R.id.delete_iv);
        }

        @Override
        public void convert(BaseViewHolder holder, FastMessageBean fastMessageBean) {
            ImageView imageView = holder.getView(com.zy.pelsatec.general.business.R.id.photo_iv);
            GlideImageLoader.loadCenterCroppedRounded(getContext(), fastMessageBean.getMessageContent(), imageView, 8);
            // The delete icon is shown on every cell; the review rule is enforced in the click
            // handler instead.
            holder.setVisible(R.id.delete_iv, true);

            String applyState = "";
            switch (fastMessageBean.getStatus()) {
                case 0:
                    applyState = "审核中";
                    holder.setVisible(com.zy.pelsatec.general.business.R.id.photo_mask, true);
                    break;
                // default falls through into case 1, so unknown statuses are drawn like status 1.
                default:
                case 1:
                    applyState = "";
                    holder.setVisible(com.zy.pelsatec.general.business.R.id.photo_mask, false);
                    break;
                case 2:
                    applyState = "审核不通过";
                    holder.setVisible(com.zy.pelsatec.general.business.R.id.photo_mask, true);
                    break;
            }
            holder.setText(R.id.apply_state, applyState);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_photo;
    }


}
