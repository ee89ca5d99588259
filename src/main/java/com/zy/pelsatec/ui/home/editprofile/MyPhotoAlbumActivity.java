/*
 * Shows the signed-in user's photo album as a three-column grid, and lets the user add photos and
 * delete photos in a full-screen viewer. onCreate binds views and click handlers, builds the grid
 * over the shared albums list, then asks the presenter for the album; the presenter answers
 * through showPhotoAlbum, which refills that same list in place. Uploading runs through the upload
 * button, the storage permission request, cropping, onActivityResult, uploadPhotos (compress, then
 * COS upload), and finally requestUserBase with the remote URLs. The presenter's add or delete
 * callbacks set albumChanged and fetch the album again. On leaving, the list and that flag go back
 * to the caller as the activity result.
 */
package com.zy.pelsatec.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.ActivityMyPhotoAlbumBinding;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoHelper;

import app.adapter.PhotoAlbumAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.cos.CosManager;

import app.interview.UserInfoPresenter;
import app.interview.PhotoAlbumView;

import log.Logger2;

import service.ServiceLocator;

/**
 * Registered with ARouter under "/profile/photoAlbum"; createIntent gives a plain explicit Intent
 * as another way to start it.
 */
@Route(path = "/profile/photoAlbum")
public class MyPhotoAlbumActivity extends BaseActivity<ActivityMyPhotoAlbumBinding, UserInfoPresenter> implements PhotoAlbumView {

    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    public Button uploadPhotoButton;
    public RelativeLayout exampleImageLayout;
    public PhotoAlbumAdapter albumAdapter;

    /**
     * The one list instance the adapter shows; showPhotoAlbum clears and refills it rather than
     * replacing it, so the adapter's reference stays current. It is put into the result Intent
     * cast to Serializable, which works because it is an ArrayList.
     */
    public List<PhotoAlbumResponse.PhotoAlbum> albums = new ArrayList<>();

    /**
     * Holds the files handed to uploadPhotos; it is cleared before each crop result is added, so
     * it carries one file per upload.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();
    /**
     * Turned true by the presenter callbacks once the album was changed, and returned to the
     * caller as "album_has_change" so it can decide whether to reload.
     */
    public boolean albumChanged;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_photo_album;
    }

    @Override
    public void beforeCreate() {
        // The base class may already supply a presenter, so one is only created when missing. It
        // must be attached before onCreate, which sends the first album request.
        if (presenter == null) {
            presenter = new UserInfoPresenter();
        }
        presenter.attachView(this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initView reads the fields bindViews sets, and the album request comes
        // last because showPhotoAlbum uses albumAdapter.
        super.onCreate(savedInstanceState);
        bindViews();
        bindListeners();
        initView();
        presenter.requestPhotoAlbum(this);
    }


    @Override
    public void onError(String errorMsg) {
        // Also hides the loading view shown by uploadPhotos, so a failed request does not leave it
        // on screen.
        super.onError(errorMsg);
        hideLoading();
    }

    public final void bindViews() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) findViewById(R.id.photo_album_rcv);
        uploadPhotoButton = (Button) findViewById(R.id.upload_photo_btn);
        exampleImageLayout = (RelativeLayout) findViewById(R.id.example_img_ll);
    }

    /**
     * Compresses the files, uploads the compressed list to COS, then sends the remote URLs to the
     * server; the loading view stays up until a failure path or a presenter callback hides it.
     */
    public final void uploadPhotos(List<File> files) {
        showLoading();
        ImageCompressUtils.compressImageList(this, files, new ImageCompressUtils.CompressCallback() {
            @Override
            public void onFileCompressed(File imageFile) {
            }

            @Override
            public void onListCompressed(List<File> compressFiles) {
                CosManager.getInstance().uploadGifs(compressFiles, new CosManager.UploadCallback() {
                    @Override
                    public void onFailure() {
                        // The upload failure is posted to the UI thread before the loading view is
                        // hidden.
                        ThreadUtils.runOnUiThread(() -> {
                            hideLoading();
                        });
                    }

                    @Override
                    public void onSuccessUrl(String url) {

                    }

                    @Override
                    public void onSuccessList(List<String> remoteUrls) {
                        //在这里和服务器通信,向相册中添加数据
                        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
                        // The whole URL list goes under the single key "userAlbum"; the
                        // presenter's answer returns through this view's callbacks.
                        paramsMap.put("userAlbum", remoteUrls);
                        presenter.requestUserBase(MyPhotoAlbumActivity.this, paramsMap);
                    }
                });
                Logger2.info("");
            }

            @Override
            public void onCompressFailed() {
                // Compression failed, so nothing is uploaded and only the loading view is removed.
                hideLoading();
            }
        });
    }

    @Override
    public void showAlbumLoading() {
        ToastUtils.showShort("");
        albumChanged = true;
        presenter.requestPhotoAlbum(this);
        if (albums.isEmpty()) {
            exampleImageLayout.setVisibility(View.VISIBLE);
        } else {
            exampleImageLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void hideAlbumLoading() {
        hideLoading();
        albumChanged = true;
        ToastUtils.showShort("上传图片成功");
        presenter.requestPhotoAlbum(this);
    }

    @Override
    public void showPhotoAlbum(PhotoAlbumResponse photoAlbumResponse) {
        hideLoading();
        List<PhotoAlbumResponse.PhotoAlbum> photoAlbums = photoAlbumResponse.getUserResources();
        if (photoAlbums != null) {
            albums.clear();
            albums.addAll(photoAlbums);
            albumAdapter.setList(albums);
            albumAdapter.notifyDataSetChanged();
        }

        if (albums.isEmpty()) {
            exampleImageLayout.setVisibility(View.VISIBLE);
        } else {
            exampleImageLayout.setVisibility(View.GONE);
        }
    }

    public final void initView() {
        toolbarTitle.setText("");

        // Three photos per row; the adapter is given the same albums instance that later refreshes
        // update.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        albumAdapter = new PhotoAlbumAdapter();
        albumAdapter.setList(albums);
        recyclerView.setAdapter(albumAdapter);

        albumAdapter.setOnItemClickListener(this::onItemClick);
        albumAdapter.setOnItemChildClickListener(this::onPhotoChildClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showPhotoDetail(view, position);
    }

    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click in a cell asks the presenter to remove that photo by its picture id;
        // positions past the end of the list are ignored.
        List<PhotoAlbumResponse.PhotoAlbum> albums = this.albums;
        if (albums != null && albums.size() > position) {
            ArrayMap<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("resourceId", albums.get(position).getPictureId());
            presenter.requestUserResource(this, paramsMap);
        }
    }

    public final void showPhotoDetail(View view, int position) {
        // Only photos whose verify state is "1" get their URLs into the viewer, and the grid
        // position is passed unchanged as the viewer's start position.
        List<Object> list = new ArrayList<>();
        for (PhotoAlbumResponse.PhotoAlbum album : albums) {
            if (album.getVerifyState().equals("1")) {
                list.add(album.getImageUrl());
            }
        }

        // The tapped cell's image view is handed to the viewer as its source view.
        ImageView imageView = (ImageView) view.findViewById(R.id.photo_iv);
        MyPhotoDetailPop detailPop = new MyPhotoDetailPop(this);
        detailPop.setImageUrls(list);
        detailPop.setSrcView(imageView, position);
        detailPop.setImageLoader(new ImageLoaderHelper());
        detailPop.setShowSaveButton(false);
        detailPop.setShowPlaceholder(false);
        detailPop.setInfinite(true);

        if (list.size() == 1) {
            detailPop.setShowIndicator(false);
        } else {
            detailPop.setShowIndicator(false);

        }
        detailPop.setSrcViewUpdateListener((popupView, updatePosition) -> {
            updateStatusText(detailPop, popupView, updatePosition);
        });

        detailPop.setSrcViewUpdateListener(MyPhotoAlbumActivity::onPreviewPageChanged);

        // Deleting in the viewer reports a position, which deletePhoto looks up in albums to find
        // the picture id.
        detailPop.setOnDeleteCallback(position1 -> {
            deletePhoto(position1);
        });

        new XPopup.Builder(this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(detailPop)
                .show();
    }

    private static void onPreviewPageChanged(BasePopupView popupView, int updatePosition) {

    }

    private void updateStatusText(MyPhotoDetailPop detailPop, BasePopupView popupView, int updatePosition) {
        // Maps verify states "1", "2" and "3" to a status text; any other state leaves it empty.
        String verifyState = albums.get(updatePosition).getVerifyState();
        String statusText = "";
        switch (verifyState) {
            case "1":
                statusText = "";
                break;
            case "2":
                statusText = "";
                break;
            case "3":
                statusText = "";
                break;
        }
        detailPop.setStatusText(statusText);
    }

    /**
     * 删除指定的图片
     */
    private void deletePhoto(int position) {
        // Same request as a child click: sends the picture id as "resourceId", skipping positions
        // outside the list.
        List<PhotoAlbumResponse.PhotoAlbum> albums = this.albums;
        if (albums != null && albums.size() > position) {
            ArrayMap<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("resourceId", albums.get(position).getPictureId());
            presenter.requestUserResource(this, paramsMap);
        }
    }

    public final void bindListeners() {
        // Both buttons go through onClick, which tells them apart by view id.
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
        findViewById(R.id.upload_photo_btn).setOnClickListener(this::onUploadClick);
    }

    private void onBackClick(View view) {
        onClick(view);
    }

    private void onUploadClick(View view) {
        onClick(view);
    }


    @Override
    public void onBackPressed() {
        // Returns the same result as the toolbar back button, so the caller gets the list and
        // change flag either way.
        Intent intent = new Intent();
        intent.putExtra("album", (Serializable) albums);
        intent.putExtra("album_has_change", albumChanged);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The back button ends with finish() after setting the same result that onBackPressed
        // sets.
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            Intent intent = new Intent();
            intent.putExtra("album", (Serializable) albums);
            intent.putExtra("album_has_change", albumChanged);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.upload_photo_btn) {
            //上传图片
            if (albums.size() >= 9) {
                // The album is capped at 9 photos; at 9 or more, a toast is shown and no picker
                // starts.
                ToastUtils.showShort("");
                return;
            }
            requestStoragePermission();

        }
    }


    public void requestStoragePermission() {
        // The permission explanation is shown first, then the request; only onGranted goes on to
        // cropping.
        PopupHelper.getInstance().showPermissionDesc(this,
                "",
                "需要开启存储权限，以保证您能正常获取本地相册。",
                PermissionUtils2.storageOnlyPermissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> permissionsGranted) {
                // Builds a text from the permissions passed in, removes every space, and hands it
                // to the service locator's openSchemeUrl when a locator is registered.
                StringBuilder permissionDescBuffer = new StringBuilder(" ");
                for (String permission : permissionsGranted) {
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        permissionDescBuffer.append("");
                    }
                }
                String permissionDesc = permissionDescBuffer.toString().trim();
                if (permissionDesc.contains(" ")) {
                    permissionDesc = permissionDesc.replaceAll(" ", "");
                }
                if (ServiceLocator.get() != null) ServiceLocator.get().openSchemeUrl(MyPhotoAlbumActivity.this, permissionDesc);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onGranted() {
                startCropper(MyPhotoAlbumActivity.this);
            }
        }, PermissionUtils2.storageOnlyPermissions);

    }

    /**
     * Static bridge so the permission callback can start cropping on the given activity.
     */
    private static void startCropper(MyPhotoAlbumActivity mActivity) {
        mActivity.cropPhoto();
    }


    public final void cropPhoto() {
        // Passes 1 and 1, then 200 dp for both size arguments converted to pixels (at a density of
        // 3 that would be 600 px); the cropped image comes back through onActivityResult as
        // UCrop.REQUEST_CROP.
        PhotoHelper.getInstance().cropPhoto(this, 1, 1, AutoSizeUtils.dp2px(this,200),AutoSizeUtils.dp2px(this,200));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop starts an upload; a UCrop error result logs and shows a toast
        // asking for another picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);//得到裁剪后保存的图片路径
                    // Cleared first so an earlier selection is not uploaded again with the new
                    // crop.
                    selectedFiles.clear();
                    File file = UriUtils.uri2File(resultUri);
                    selectedFiles.add(file);
                    uploadPhotos(selectedFiles);
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Logger2.error("");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");

        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyPhotoAlbumActivity.class);
    }


}
