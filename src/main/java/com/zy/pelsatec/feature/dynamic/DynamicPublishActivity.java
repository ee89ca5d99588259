package com.zy.pelsatec.feature.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DynamicPublishCommentDialog;
import com.zy.pelsatec.dialogs.TalkTagDialog;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityDynamicPublishBinding;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.widgets.RoundedCornersTransformation;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.pelsatec.ui.home.editprofile.MyPhotoDetailPop;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.KeyboardVisibilityHelper;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.pelsatec.utils.NavigationUtils;
import com.zy.pelsatec.widgets.CustomBottomSheetBehavior;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import com.zy.pelsatec.ui.adapter.DynamicPublishPhotoAdapter;
import app.adapter.TopicAdapter;
import album.AlbumManager;
import bitmap.PhotoSizeUtils;
import helper.ChatJumpUtils;
import app.cos.CosManager;
import dorlatra.DorlaTra;
import loader.ImageLoader2;
import location.GeoPoint;
import location.LocationCache;
import media.DurationFormatter;
import media.MediaScanner;
import moment.PublishPresenter;
import moment.PublishView;
import setting.AlbumSettingsBuilder;
import app.photo.selection.PhotoResultHolder;
import com.blankj.utilcode.util.RomUtils;
import setting.ImageConfig;
import strings.IntParser;
import uri.UriUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import selector.AlbumItemAdapter;
import selector.MediaSelectorAdapter;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/dynamic/publish")
public class DynamicPublishActivity extends BaseActivity<ActivityDynamicPublishBinding, PublishPresenter> implements PublishView, CustomAdapt {

    /**
     * Index of the album currently shown in the photo grid; switchAlbum sets it and
     * openSystemPreview reads it to find which album the tapped item came from.
     */
    public int currentAlbumIndex = 0;
    /**
     * Created in initView from photo_cl; state 3 hides the toolbar and makes the editor
     * unfocusable, state 4 restores them and locks dragging, and clicks, the keyboard listener and
     * the back key move the sheet between these two states.
     */
    public CustomBottomSheetBehavior bottomSheetBehavior;
    /**
     * Looked up in initView with an id from the picker library's layout and made visible only when
     * the camera is configured to sit at the end of the grid.
     */
    public ImageView cameraFab;
    /**
     * Grid adapter over photoItems; it is built on that list, so the list is rebuilt in place with
     * clear and addAll and then notified rather than replaced.
     */
    public MediaSelectorAdapter photoAdapter;
    /**
     * Grid adapter over videoItems, limited to clips of 6 to 15 seconds in initPhotoRecycler; its
     * selection changes go through restoreSelection.
     */
    public MediaSelectorAdapter videoAdapter;
    public AlbumItemAdapter albumItemAdapter;
    public AlbumManager albumManager;
    /**
     * Snapshot of the selection taken in onDoneClick; the camera result handlers also append
     * captured photos to it when building a result intent.
     */
    public ArrayList<Photo> resultPhotos = new ArrayList<>();
    /**
     * Album items for the photo grid; index 0 may hold ImageConfig.cameraItem and index 0 or 1 may
     * hold a null camera tile, ahead of the real photos.
     */
    public ArrayList<Object> photoItems = new ArrayList<>();
    public ArrayList<Object> videoItems = new ArrayList<>();
    /**
     * Selection plus a trailing null when fewer than nine are chosen; refreshPhotoAdapter rebuilds
     * it and hands it to selectPhotoAdapter.
     */
    public ArrayList<Photo> displayPhotos = new ArrayList<>();
    public ArrayList<Object> albumItems = new ArrayList<>();
    public DynamicPublishPhotoAdapter selectPhotoAdapter;
    /**
     * Topic passed in through the "topic" extra; onTopicsLoaded finds the loaded topic with the
     * same title and preselects it.
     */
    public TopicBean initialTopic;
    /**
     * Full topic list shown in the dialog; in this class a topic's isDeleted flag is what marks it
     * as chosen, and onTopicItemClick, updateSelectedTopics and onTopicsLoaded all read or write
     * that flag.
     */
    public List<TopicBean> topicList = new ArrayList<>();
    public TalkTagDialog talkTagDialog;
    /**
     * Chosen topics keyed by id; values are Boolean from taps and the dialog or the TopicBean for
     * the preselected topic, and publishDynamic only uses the keys.
     */
    public Map<String, Object> selectedTopics = new HashMap<>();
    public ImageLoader2 defaultImageLoader;
    /**
     * Copy of the selection handed to both picker builders as already selected items; it is
     * refreshed before each picker opens and after each removal.
     */
    public ArrayList<Photo> currentPhotos = new ArrayList<>();
    public GridLayoutManager photoLayoutManager;
    /**
     * Temp capture file used when the SDK is 28 or lower; onActivityResult deletes it on a
     * cancelled capture.
     */
    public File cameraFile;
    /**
     * MediaStore row the camera writes into when the SDK is above 28; onActivityResult picks the
     * handler by the same SDK test openCamera used.
     */
    public Uri cameraUri = null;
    /**
     * Created once in registerAlbumCallbacks; when albums finish loading it hides the loading view
     * and refills the photo grid on the UI thread.
     */
    public AlbumManager.Callback albumLoadedCallback;
    /**
     * Both sets are built together by showAlbumPanel the first time toggleAlbumPanel runs, so a
     * null showAnimator means neither exists yet.
     */
    public AnimatorSet showAnimator, hideAnimator;
    /**
     * 1 shows the private label, any other value the public label; the value itself is sent
     * unchanged as "commentType".
     */
    public int commentType;
    /**
     * Created in registerAlbumCallbacks but only passed to loadAlbums by requestVideoPermission,
     * where it refills the video grid.
     */
    public AlbumManager.Callback videoAlbumCallback;
    /**
     * Set by the video upload success callback and sent as the only url when videoFile is
     * non-null.
     */
    public String videoUrl;
    /**
     * Non-null once loadVideo accepts a clip; it blocks adding photos, picks momentType 2 and
     * routes publishing through compressVideo.
     */
    public File videoFile;
    /**
     * Urls from finished photo uploads, with their size suffix; kept across publish attempts so
     * uploadPhotos can skip re-uploading, and guarded by synchronized in uploadImage.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Photos whose file existed when the upload started; its size is the number of uploads
     * publishDynamic waits for.
     */
    private List<Photo> uploadedPhotos = new ArrayList<>();
    /**
     * Place text from showLocation; cleared to an empty string by the delete button and sent as
     * "location".
     */
    public String location;
    /**
     * Set when a picker is opened so that hiding the keyboard expands the sheet; cleared when the
     * sheet reaches state 4.
     */
    public boolean shouldRefresh = false;
    public DynamicPublishCommentDialog commentDialog;
    public ImageLoader2 photoImageLoader;
    /**
     * Either "photo" or "video"; the photo and video buttons expand the sheet only when the mode
     * already matched before the tap.
     */
    public String mediaMode = "photo";
    /**
     * Has a header view at adapter position 0, so data index i sits at adapter position i + 1.
     */
    public TopicAdapter topicAdapter;

    // Entries used by the feed, topic and comment screens; each first checks the user may publish.
    public static void start(Context context) {
        // Returns without opening anything when the model or certification check fails, so callers
        // get no callback in that case.
        if (!com.zy.pelsatec.utils.CommonUtils.isModelEnableOrAllStepCertification(context)) return;
        context.startActivity(new Intent(context, DynamicPublishActivity.class));
    }

    /**
     * The "commentType" extra is read back in onCreate with a default of 0, so 1 starts the screen
     * with the private label.
     */
    public static void startWithCommentType(Context context, int commentType) {
        if (!com.zy.pelsatec.utils.CommonUtils.isModelEnableOrAllStepCertification(context)) return;
        context.startActivity(new Intent(context, DynamicPublishActivity.class).putExtra("commentType", commentType));
    }

    /**
     * onCreate reads this extra back with getSerializableExtra and casts it to TopicBean for
     * preselection in onTopicsLoaded.
     */
    public static void startWithTopic(Context context, TopicBean topic) {
        if (!com.zy.pelsatec.utils.CommonUtils.isModelEnableOrAllStepCertification(context)) return;
        context.startActivity(new Intent(context, DynamicPublishActivity.class).putExtra("topic", topic));
    }

    /**
     * onPublishSuccess sets RESULT_OK before finishing, so the caller's onActivityResult can tell
     * that a post was made.
     */
    public static void startForResult(android.app.Activity activity, int requestCode) {
        if (!com.zy.pelsatec.utils.CommonUtils.isModelEnableOrAllStepCertification(activity)) return;
        activity.startActivityForResult(new Intent(activity, DynamicPublishActivity.class), requestCode);
    }

    /**
     * Toggles a topic chip; a new pick is refused once two ids are chosen, while tapping an
     * already chosen chip removes it. Example: with ids A and B chosen, tapping C shows the limit
     * toast and returns, tapping A leaves only B.
     */
    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = topicAdapter.getData().get(position).getId();
        boolean deleted = topicAdapter.getData().get(position).isDeleted();

        // The null check is on the map, so the two-topic limit counts every chosen id, including
        // one preselected through initialTopic or the dialog.
        if (selectedTopics.get(id) == null && selectedTopics.size() >= 2) {
            ToastUtil.toastShortMessage("最多选两个话题");
            return;
        }

        if (selectedTopics.get(id) != null) {
            selectedTopics.remove(id);
        } else {
            // deleted is false here because the id was not in the map, so the stored value is
            // true.
            selectedTopics.put(id, !deleted);
        }

        // The flag is flipped both on the chip and on the matching entry in topicList so the
        // dialog shows the same selection next time it opens.
        topicAdapter.getData().get(position).setDeleted(!deleted);
        setTopicDeleted(id, !deleted);
        // Adds one for the header at adapter position 0 and passes a payload so the adapter can
        // rebind just the selection state.
        topicAdapter.notifyItemChanged(position + 1, "select");
    }

    /**
     * Handles the delete and add buttons inside a selected-photo cell; position is the adapter
     * index, which matches the data index since this adapter has no header.
     */
    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete_iv) {
            // Removes the photo from the shared holder first, so the done label and currentPhotos
            // computed below reflect the new count.
            PhotoResultHolder.deselectPhoto(selectPhotoAdapter.getData().get(position));
            photoAdapter.clearSelection();
            selectPhotoAdapter.getData().remove(selectPhotoAdapter.getData().get(position));

            // Re-adds the null add tile only when it is missing. Example: with nine photos there
            // is no tile; deleting one leaves eight and appends a null at the end.
            if (selectPhotoAdapter.getData().size() < 9 && !selectPhotoAdapter.getData().contains(null)) {
                selectPhotoAdapter.getData().add(null);
            }

            selectPhotoAdapter.notifyDataSetChanged();
            currentPhotos.clear();
            currentPhotos.addAll(PhotoResultHolder.photos);
            binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.photos.size()));

        } else if (view.getId() == R.id.add_iv) {
            // Taps within 1000 ms of the previous one on this view are dropped.
            if (DoubleClickUtils.isFastDoubleClick(R.id.add_iv, 1000)) return;

            // A chosen video blocks photos, matching the check on the photo button in onClick.
            if (videoFile != null) {
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                return;
            }

            // The builder is started before the permission request, whose grant loads the albums
            // through registerAlbumCallbacks.
            openPhotoPicker();
            requestStoragePermission();
            KeyboardUtils.hideSoftInput(binding.contentEt);

            // The sheet is expanded right away only below keyboard level 10; otherwise
            // shouldRefresh makes the keyboard-hidden callback expand it.
            if (KeyboardVisibilityHelper.keyboardLevel < 10) {
                bottomSheetBehavior.setState(3);
            }
            shouldRefresh = true;
        }
    }

    /**
     * Rebuilds the chips from the dialog's list: all chosen topics first, then unchosen ones until
     * four chips are shown. Example: one chosen and six unchosen gives the chosen one followed by
     * the first three unchosen.
     */
    private void updateSelectedTopics(List list) {
        List selectedList = new ArrayList();
        List unselectedList = new ArrayList();
        // The map is cleared and refilled from the isDeleted flags, so the dialog's list becomes
        // the single source of what is chosen.
        selectedTopics.clear();

        for (int i = 0; i < list.size(); i++) {
            TopicBean item = (TopicBean) list.get(i);
            if (item.isDeleted()) {
                selectedList.add(item);
                selectedTopics.put(item.getId(), true);
            } else {
                unselectedList.add(item);
            }
        }

        if (!unselectedList.isEmpty()) {
            selectedList.addAll(unselectedList.subList(0, Math.min(unselectedList.size(), 4 - selectedList.size())));
        }

        // topicList now refers to the dialog's list object, which the next showTopicDialog passes
        // back to the dialog.
        topicList = list;
        topicAdapter.setList(selectedList);
    }

    /**
     * Removal path for the preview popup; photoList is the placeholder-free copy, so an index
     * below its size always points at a real photo in the adapter data, whose null tile sits last.
     */
    private void removePhotoAt(List photoList, int i) {
        if (photoList != null && photoList.size() > i) {
            // Same steps as the delete button: holder first, then the grid selection, then the
            // adapter data and the add tile.
            PhotoResultHolder.deselectPhoto(selectPhotoAdapter.getData().get(i));
            photoAdapter.clearSelection();
            selectPhotoAdapter.getData().remove(selectPhotoAdapter.getData().get(i));

            if (selectPhotoAdapter.getData().size() < 9 && !selectPhotoAdapter.getData().contains(null)) {
                selectPhotoAdapter.getData().add(null);
            }

            selectPhotoAdapter.notifyDataSetChanged();
            currentPhotos.clear();
            currentPhotos.addAll(PhotoResultHolder.photos);
            binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.photos.size()));
        }
    }

    /**
     * Dialog callback; stores the chosen type for publishDynamic and mirrors the label logic used
     * in onCreate.
     */
    private void setCommentPermission(int type) {
        commentType = type;
        if (type == 1) {
            binding.commentPermissionTv.setText("私密评论");
        } else {
            binding.commentPermissionTv.setText("公开评论");
        }
    }

    /**
     * Loads a center-cropped image with 8 dp rounded corners; a null context loads nothing, and
     * RGB_565 uses two bytes per pixel instead of four at the cost of transparency.
     */
    public static void loadRoundedImage(Context context, Uri uri, ImageView imageView) {
        if (context != null) {
            RoundedCornersTransformation roundedTransform = new RoundedCornersTransformation(
                    AutoSizeUtils.dp2px(context, 8.0f), 0);
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), roundedTransform);

            // DiskCacheStrategy.ALL caches both the source and the transformed result, so
            // rebinding the same uri skips decoding and transforming again.
            Glide.with(context)
                    .load(uri)
                    .placeholder(R.drawable.img_load_image)
                    .error(R.drawable.img_load_image)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Sets the flag on the first topic with a matching id and stops; ids are compared with equals,
     * so a null id in topicList would throw.
     */
    public final void setTopicDeleted(String id, boolean deleted) {
        for (int i = 0; i < topicList.size(); i++) {
            if (topicList.get(i).getId().equals(id)) {
                topicList.get(i).setDeleted(deleted);
                break;
            }
        }
    }

    /**
     * Launches the system camera with an output location chosen by SDK level; the capture result
     * returns to onActivityResult under requestCode, which onCameraPermissionRequested sets to 11.
     */
    public final void openCamera(int requestCode) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Above SDK 28 the output is a MediaStore row from createCameraUri and the camera is
            // granted write access to it; otherwise it is a temp file shared through UriUtils with
            // a read grant.
            if (Build.VERSION.SDK_INT > 28) {
                cameraUri = createCameraUri();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, requestCode);
            } else {
                createCameraFile();
                // createCameraFile leaves cameraFile null when the temp file cannot be created,
                // which lands in the error toast here.
                if (cameraFile != null && cameraFile.exists()) {
                    Uri uri = UriUtils.getUriForFile(this, cameraFile);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(cameraIntent, requestCode);
                } else {
                    Toast.makeText(getApplication(), com.huantansheng.easyphotos.R.string.camera_temp_file_error_easy_photos, 0).show();
                }
            }
        } else {
            // Reached when no installed app answers ACTION_IMAGE_CAPTURE.
            Toast.makeText(getApplication(), com.huantansheng.easyphotos.R.string.msg_no_camera_easy_photos, 0).show();
        }
    }

    /**
     * Shows the explanation popup, then asks for location permission; on a grant the row shows a
     * loading text until the presenter answers through showLocation.
     */
    public final void requestLocationPermission() {
        PopupHelper.getInstance().showPermissionDesc(this, "位置信息权限说明", "需要开启定位权限，以保证您能正常的获得您的位置信息。", PermissionUtils2.locationPermissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                binding.locationIv.setVisibility(View.GONE);
                binding.locationLl.setVisibility(View.VISIBLE);
                binding.locationTv.setText("获取中...");
                presenter.requestLocation();
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Only an ordinary denial shows a tip; permanent denial and cancellation leave the
                // screen unchanged.
                ChatJumpUtils.showTip(DynamicPublishActivity.this, "位置");
            }

            @Override
            public void onDeniedPermanently(List<String> permissions) {
            }

            @Override
            public void onCancelled() {
            }
        }, PermissionUtils2.locationPermissions);
    }

    /**
     * Rebuilds photoItems for the chosen album and puts the camera entries in front. Example: with
     * a camera item and the camera tile not at the end, the list becomes cameraItem, null, then
     * the album's photos.
     */
    public final void switchAlbum(int index) {
        currentAlbumIndex = index;
        photoItems.clear();
        // Bubble images are stripped from the album list before it reaches the grid;
        // filterBubbleImages edits the list it is given.
        photoItems.addAll(filterBubbleImages(albumManager.getPhotos(index)));

        if (ImageConfig.hasCameraItem()) {
            photoItems.add(0, ImageConfig.cameraItem);
        }

        if (ImageConfig.showCamera && !ImageConfig.isCameraAtEnd()) {
            // The null camera tile goes after the camera item when one exists, otherwise at the
            // top.
            int position = ImageConfig.hasCameraItem() ? 1 : 0;
            photoItems.add(position, null);
        }

        photoAdapter.clearSelection();
        binding.rvPhotos.scrollToPosition(0);
    }

    /**
     * Compresses and uploads each photo whose file exists; publishing is triggered from
     * uploadImage once as many urls as existing photos have come back. Example: three selected
     * with one file missing gives two uploads, and publish fires after the second url arrives.
     */
    public final void uploadPhotos(ArrayList<Photo> selectedPhotos) {
        showLoading("图片上传中");
        // If every photo already has an uploaded url from an earlier attempt with the same
        // photos, the upload is skipped and publishing runs straight away. Otherwise all urls are
        // cleared and every photo is compressed and uploaded again.
        if (uploadedUrls.size() == selectedPhotos.size() && uploadedPhotos.equals(selectedPhotos)) {
            // This path reuses the stored urls; publishDynamic reads uploadedUrls directly.
            publishDynamic();
        } else {
            uploadedUrls.clear();
            // A new list replaces the old one instead of being cleared, so the set of photos
            // compared next time is exactly this attempt's.
            uploadedPhotos = new ArrayList<>();
            for (Photo photo : selectedPhotos) {
                if (!TextUtils.isEmpty(photo.path) && new File(photo.path).exists()) {
                    uploadedPhotos.add(photo);
                }
            }
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Photo selectedPhoto = selectedPhotos.get(i);
                // Publishing starts once every photo's upload has finished. Compression and upload
                // run asynchronously, so completion order is decided by the callbacks rather than
                // by this loop.
                // Photos with an empty i value, or whose file is gone, are skipped without adding
                // a url. That leaves uploadedUrls shorter than the selection.
                if (!TextUtils.isEmpty(selectedPhoto.path)) {
                    File photoFile = new File(selectedPhoto.path);
                    if (photoFile.exists()) {
                        ImageCompressUtils.compressImage(this, photoFile, new ImageCompressUtils.CompressCallback() {
                            @Override
                            public void onListCompressed(List<File> fileList) {

                            }

                            @Override
                            public void onFileCompressed(File compressedFile) {
                                // Builds the "#width_height" suffix, using 300 for any unknown
                                // side. Example: width 1080 and height 0 gives "#1080_300", width
                                // 0 and height 720 gives "#300_720".
                                int selectedPhotoW = selectedPhoto.width;
                                int imageWidth = selectedPhotoW <= 0 ? 300 : selectedPhotoW;
                                int imageHeight = selectedPhoto.height;

                                // Size suffix appended to the uploaded url, 300 when unknown
                                String realUrl;
                                if (imageHeight <= 0) {
                                    realUrl = "#" + imageWidth + "_" + 300;
                                } else {
                                    realUrl = "#" + imageWidth + "_" + imageHeight;
                                }

                                // The suffix is passed along and appended to the uploaded url in
                                // uploadImage.
                                uploadImage(compressedFile, realUrl);
                            }

                            @Override
                            public void onCompressFailed() {
                                // Compression failure only hides the loading view; no url is
                                // added, so the count in uploadImage cannot reach its target for
                                // this attempt.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Uploads the compressed clip through the same upload method used for photos and publishes
     * from the success callback.
     */
    public void uploadVideo(File file) {
        if (file != null && file.exists()) {
            CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
                @Override
                public void onSuccessList(List<String> list) {
                }

                @Override
                public void onSuccessUrl(String s) {
                    // On success the returned url is kept for publishDynamic, which sends it as
                    // the only entry of "urls" with momentType 2.
                    DorlaTra.logError("发布视频动态，上传cos成功：" + s);
                    videoUrl = s;
                    publishDynamic();
                }

                @Override
                public void onFailure() {
                    // The failure path switches to the UI thread before hiding the loading view
                    // and showing the message.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DorlaTra.logError("发布视频动态，上传cos失败");
                            hideLoading();
                            showMessage("视频上传失败，请换个试试");
                            onError("");
                        }
                    });
                }
            });
        } else {
            // A null or missing file gets only this toast.
            ToastUtil.toastShortMessage("视频文件错误或不存在");
        }
    }

    @Override
    public void showLocation(String location) {
        this.location = location;
        binding.locationTv.setText(location);

        if (!TextUtils.isEmpty(location)) {
            binding.locationIv.setVisibility(View.GONE);
            binding.locationLl.setVisibility(View.VISIBLE);
        } else {
            binding.locationIv.setVisibility(View.VISIBLE);
            binding.locationLl.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a folder for the capture file, falling back step by step: public pictures,
     * DCIM/Camera, app external files, app internal files, then a cache path under the package's
     * data folder.
     */
    public final void createCameraFile() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Only a null public folder switches to the DCIM/Camera path; a non-null one that cannot
        // be created falls into the fallback chain below.
        if (directory == null) {
            String separator = File.separator;
            directory = new File(Environment.getExternalStorageDirectory(), separator + "DCIM" + separator + "Camera" + separator);
        }
        // Fall back to app-private folders when the public picture folder cannot be created
        if ((!directory.exists() || !directory.isDirectory()) && !directory.mkdirs()) {
            directory = getExternalFilesDir(null);
            if (directory == null || !directory.exists()) {
                directory = getFilesDir();
                if (directory == null || !directory.exists()) {
                    String separator = File.separator;
                    String cameraPath = separator + "data" + separator + "data" + separator + getPackageName() + separator + "cache" + separator;
                    directory = new File(cameraPath);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                }
            }
        }
        try {
            // createTempFile adds a generated part between "IMG" and ".jpg";
            // handleCameraPhotoResult later renames the file with a timestamp.
            cameraFile = File.createTempFile("IMG", ".jpg", directory);
        } catch (IOException ex) {
            ex.printStackTrace();
            // A failed creation leaves cameraFile null, which openCamera reports with a toast.
            cameraFile = null;
        }
    }

    /**
     * Inserts an empty image row into external storage when it is mounted, otherwise into internal
     * storage, and returns its uri for the camera to write into.
     */
    public final Uri createCameraUri() {
        ContentResolver resolver = getContentResolver();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }
        return resolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }

    /**
     * Selection callback of the video grid; the first selected item becomes the video, and an
     * empty selection clears videoFile and shows the photo grid again.
     */
    public final void restoreSelection() {
        binding.tvDone.setText("完成");
        binding.tvDone.setTextColor(Color.parseColor("#FB517A"));
        currentPhotos.clear();
        currentPhotos.addAll(PhotoResultHolder.photos);

        if (PhotoResultHolder.photos != null && !PhotoResultHolder.photos.isEmpty()) {
            // Only the first entry is used, matching the single-select video picker.
            loadVideo(PhotoResultHolder.photos.get(0));
        } else {
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirms the picker selection: fills in missing sizes, swaps width and height for rotated
     * photos, then closes the picker and refocuses the text field. Example: a 4000 by 3000 photo
     * reported as rotated becomes 3000 by 4000.
     */
    public final void onDoneClick() {
        for (Photo photo : PhotoResultHolder.photos) {
            try {
                // A zero width or height is filled from the file before the rotation check, so the
                // swap works on real sizes.
                if (photo.width == 0 || photo.height == 0) {
                    PhotoSizeUtils.fillSize(this, photo);
                }
                if (PhotoSizeUtils.isRotated(this, photo)) {
                    int temp = photo.width;
                    photo.width = photo.height;
                    photo.height = temp;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        PhotoResultHolder.syncQuality();
        resultPhotos.clear();
        resultPhotos.addAll(PhotoResultHolder.photos);

        // With nothing selected the picker stays open; otherwise the sheet collapses, the panel
        // hides and the keyboard opens 100 ms later.
        if (!resultPhotos.isEmpty()) {
            adjustTopViewLayout(true);
            bottomSheetBehavior.setState(4);
            binding.photoCl.setVisibility(View.GONE);
            ThreadUtils.runOnUiThreadDelayed(() -> {
                showKeyboard();
            }, 100L);
        }
    }

    // Removes chat bubble images from the album list
    public List<Photo> filterBubbleImages(List<Photo> photos) {
        // Removes, in place, every photo whose name contains any entry of a fixed list of file
        // names and returns the same list; null photos and empty names are kept, and an exception
        // stops the scan with the rest untouched.
        try {
            Iterator<Photo> it = photos.iterator();
            while (it.hasNext()) {
                Photo photo = it.next();
                if (photo != null && !TextUtils.isEmpty(photo.name)) {
                    if (photo.name.contains("qip_ao1right.png") || photo.name.contains("youqianyoushi_qipao_right.png") || photo.name.contains("youqianyoushi_qipao_right_xh.png") || photo.name.contains("youqianyoushi_qipao_left_xh.png") || photo.name.contains("youqianyoushi_qipao_left.png") || photo.name.contains("qipao1_right_xh.png") || photo.name.contains("qipao1_left_xh.png") || photo.name.contains("qipao1_left.png") || photo.name.contains("qipao_left_xh.png") || photo.name.contains("qipao_left.png") || photo.name.contains("qipao_right_xh.png") || photo.name.contains("qipao_right.png") || photo.name.contains("%E9%BB%98%E8%AE%A4%E6%B0%94%E6%B3%A1.png")) {
                        it.remove();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return photos;
    }

    /**
     * Range is suppressed because getColumnIndex can return -1; every column read here is assumed
     * to be present in the row.
     */
    @SuppressLint("Range")
    public final Photo queryPhotoFromUri(Uri uri) {
        // A null uri or a null cursor returns null, which handleCameraPhotoResultQ logs and stops
        // on.
        if (uri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        Photo photo = null;
        if (cursor.moveToFirst()) {
            String picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            // The modified time is used as the photo's date and the duration is 0, since this
            // builds an image entry.
            long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            int w = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
            int h = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
            photo = new Photo(name, uri, picturePath, dateTaken, w, h, size, 0L, mimeType);
        }
        // The cursor is closed whether or not a row was found.
        cursor.close();
        return photo;
    }

    /**
     * Hides the permission overlay, creates the photo and video album callbacks once each, and
     * starts loading albums with the photo callback.
     */
    public final void registerAlbumCallbacks() {
        binding.rlPermissionsView.setVisibility(View.GONE);

        if (albumLoadedCallback == null) {
            albumLoadedCallback = new AlbumManager.Callback() {
                @Override
                public void onAlbumsLoaded() {
                    // Both callbacks post to the UI thread before touching the loading view or
                    // adapters.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            refreshPhotoAlbumData();
                        }
                    });
                }
            };
        }

        if (videoAlbumCallback == null) {
            videoAlbumCallback = new AlbumManager.Callback() {
                @Override
                public void onAlbumsLoaded() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshVideoAlbumData();
                        }
                    });
                }
            };
        }

        // Each call starts a load, including calls made only to create videoAlbumCallback from
        // requestVideoPermission.
        albumManager.loadAlbums(this, albumLoadedCallback);
    }

    /**
     * Builds the three-column selected grid, the four-column photo grid and the four-column video
     * grid; photo selection changes go to refreshPhotoAdapter and video ones to restoreSelection.
     */
    public final void initPhotoRecycler() {
        selectPhotoAdapter = new DynamicPublishPhotoAdapter();
        binding.selectPhotoRcv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        binding.selectPhotoRcv.setAdapter(selectPhotoAdapter);

        // Turning off change animations on the photo grid makes item rebinds redraw at once
        // instead of crossfading.
        RecyclerView.ItemAnimator animator = binding.rvPhotos.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        // Adds the camera tile before the adapter is created so it is in the grid from the first
        // bind.
        if (ImageConfig.showCamera && !ImageConfig.isCameraAtEnd()) {
            photoItems.add(0, null);
        }

        photoAdapter = new MediaSelectorAdapter(this, photoItems, new MediaSelectorAdapter.SelectorCallback() {
            @Override
            public void onSelectorChanged() {
                DorlaTra.logInfo("DynamicActivity", "onSelectorChanged");
                refreshPhotoAdapter();
            }

            @Override
            public void onOutOfMax(Integer errorCode) {
                DorlaTra.logInfo("DynamicActivity", "onSelectorOutOfMax");
                showMaxSelectHint(errorCode);
            }

            @Override
            public void onCameraClick() {
                onCameraPermissionRequested();
            }

            @Override
            public void onPreviewClick(int position, int selectedIndex) {
                previewPhoto(position, selectedIndex);
            }
        });

        photoLayoutManager = new GridLayoutManager(this, 4);
        binding.rvPhotos.setLayoutManager(photoLayoutManager);
        binding.rvPhotos.setAdapter(photoAdapter);

        MediaSelectorAdapter.SelectorCallback selectorCallback = new MediaSelectorAdapter.SelectorCallback() {
            @Override
            public void onSelectorChanged() {
                DorlaTra.logInfo("DynamicActivity", "onSelectorChanged");
                restoreSelection();
            }

            @Override
            public void onOutOfMax(Integer errorCode) {
                DorlaTra.logInfo("DynamicActivity", "onSelectorOutOfMax");
                showMaxSelectHint(errorCode);
            }

            @Override
            public void onCameraClick() {
                onCameraPermissionRequested();
            }

            @Override
            public void onPreviewClick(int position, int selectedIndex) {
                previewVideo(position, selectedIndex);
            }
        };

        videoAdapter = new MediaSelectorAdapter(this, videoItems, selectorCallback);
        GridLayoutManager videoLayoutManager = new GridLayoutManager(this, 4);
        binding.rvVideos.setLayoutManager(videoLayoutManager);
        // Clips must run between 6000 and 15000 ms, that is 6 to 15 seconds.
        videoAdapter.setMaxDuration(15000L);
        videoAdapter.setMinDuration(6000L);
        binding.rvVideos.setAdapter(videoAdapter);
    }

    /**
     * Builds the album name list; the third constructor argument is the initially selected row and
     * selection goes to onAlbumItemSelected.
     */
    public final void initAlbumList() {
        AlbumItemAdapter.OnItemSelectedListener startingIndex = new AlbumItemAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int selectedIndex) {
                onAlbumItemSelected(index, selectedIndex);
            }
        };
        albumItemAdapter = new AlbumItemAdapter(this, albumItems, 0, startingIndex);
        binding.rvAlbumItems.setLayoutManager(new LinearLayoutManager(DynamicPublishActivity.this));
        binding.rvAlbumItems.setAdapter(albumItemAdapter);
    }

    /**
     * Installs the emoji panel into face_fl and wires its clicks to edit the text at the cursor.
     */
    public final void initEmojiFragment() {
        FaceFragment faceFragment = new FaceFragment();
        binding.contentEt.requestFocus();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // Deletes a whole emoji token when the text before the cursor ends in one.
                // Example: "ab[smile]" with the cursor at 9 scans back to '[' at 2, and if
                // "[smile]" is a known face all seven characters go.
                int index = binding.contentEt.getSelectionStart();
                Editable editable = binding.contentEt.getText();
                if (index > 0) {
                    // Deletes a whole "[name]" emoji token, otherwise a single character
                    boolean deleted = false;
                    if (editable.charAt(index - 1) == ']') {
                        int start = index - 2;
                        while (true) {
                            if (start < 0) break;
                            // The scan stops at the first '[' found; if that token is not a known
                            // face only one character is deleted below.
                            if (editable.charAt(start) == '[') {
                                String emoji = editable.subSequence(start, index).toString();
                                if (FaceManager.isFaceChar(emoji)) {
                                    editable.delete(start, index);
                                    deleted = true;
                                    break;
                                }
                                break;
                            }
                            start--;
                        }
                    }
                    if (!deleted) {
                        editable.delete(index - 1, index);
                    }
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // The emoji's filter text is inserted at the cursor and then the whole text is
                // re-rendered so tokens show as images.
                int index = binding.contentEt.getSelectionStart();
                Editable editable = binding.contentEt.getText();
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(binding.contentEt, editable.toString(), true);
            }

            @Override
            public void onCustomFaceClick(int position, Emoji emoji) {
            }

            @Override
            public void onGifEmojiClick() {
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.face_fl, faceFragment).commit();
    }

    /**
     * Creates two loaders: one forwarding every load to GlideImageLoader.loadPlaceholder, used by
     * both picker builders, and one drawing rounded crops, which onCreate installs as
     * ImageConfig.imageLoader.
     */
    public final void initImageLoaders() {
        defaultImageLoader = new ImageLoader2() {
            @Override
            public void loadPhoto(Context context, Uri uri, ImageView imageView) {
                GlideImageLoader.loadPlaceholder(this, imageView, uri);
            }

            @Override
            public void loadThumbnail(Context context, Uri uri, ImageView imageView) {
                GlideImageLoader.loadPlaceholder(this, imageView, uri);
            }

            // Neither loader decodes bitmaps; loadBitmap returns null.
            @Override
            public Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
                return null;
            }

            @Override
            public void loadPreview(Context context, Uri uri, ImageView imageView) {
                GlideImageLoader.loadPlaceholder(this, imageView, uri);
            }
        };

        photoImageLoader = new ImageLoader2() {
            @Override
            public void loadPhoto(Context context, Uri uri, ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }

            @Override
            public void loadThumbnail(Context context, Uri uri, ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }

            @Override
            public Bitmap loadBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
                return null;
            }

            @Override
            public void loadPreview(Context context, Uri uri, ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }
        };
    }

    public final void initListeners() {
        // State 3 sizes the top view for no keyboard, blocks editor focus and hides the toolbar
        // and topic row; state 4 restores them, locks dragging and clears shouldRefresh.
        bottomSheetBehavior.setBottomSheetCallback(new CustomBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == 3) {
                    adjustTopViewLayout(false);
                    binding.contentEt.setFocusable(false);
                    binding.contentEt.setFocusableInTouchMode(false);
                    binding.toolbarTvPublish.setVisibility(View.GONE);
                    binding.toolbarBackAll.setVisibility(View.GONE);
                    binding.calibrationRcv.setVisibility(View.GONE);
                } else if (newState == 4) {
                    binding.contentEt.setFocusable(true);
                    binding.contentEt.setFocusableInTouchMode(true);
                    binding.toolbarTvPublish.setVisibility(View.VISIBLE);
                    binding.toolbarBackAll.setVisibility(View.VISIBLE);
                    binding.calibrationRcv.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setDraggable(false);
                    shouldRefresh = false;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The offset is clamped to 0..1 before use. Example: 0.5 gives a backdrop alpha of
                // 127, half-height title and done views, and the up arrow icon.
                if (slideOffset <= 0.0f) {
                    slideOffset = 0.0f;
                }
                if (slideOffset >= 1.0f) {
                    slideOffset = 1.0f;
                }
                binding.bgView.setBackgroundColor(Color.argb((int) (255.0f * slideOffset), 0, 0, 0));
                binding.tvAlbumItems.setAlpha(slideOffset);
                binding.tvDone.setAlpha(slideOffset);
                adjustAlbumTitleHeight(slideOffset);
                adjustTopViewHeight(slideOffset);
                if (slideOffset > 0.5d) {
                    binding.upIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_down);
                } else {
                    binding.upIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_up);
                }
            }
        });

        // These adapters must already exist, which is why initView calls initPhotoRecycler and
        // initTopicList before this method.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicItemClick(adapter, view, position));
        selectPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoChildClick(adapter, view, position));
        selectPhotoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));

        // The filter caps the text at 200 characters; the watcher below then shows a toast on each
        // change while the text is at that length.
        binding.contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The publish label turns black when there is any text and falls back to a
                // translucent black when empty.
                if (!TextUtils.isEmpty(s)) {
                    binding.toolbarTvPublish.setTextColor(Color.BLACK);
                } else {
                    binding.toolbarTvPublish.setTextColor(Color.parseColor("#99000000"));
                }
                if (s.toString().length() >= 200) {
                    ToastUtil.toastShortMessage("最多200字");
                }
            }
        });

        binding.rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a grid settles at its top while the sheet is in state 3, dragging is
                // enabled again so a pull down can collapse the sheet; state 4 locks it once more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1) && bottomSheetBehavior.getState() == 3) {
                        bottomSheetBehavior.setDraggable(true);
                    }
                }
            }
        });

        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1) && bottomSheetBehavior.getState() == 3) {
                        bottomSheetBehavior.setDraggable(true);
                    }
                }
            }
        });

        binding.rvAlbumItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1) && bottomSheetBehavior.getState() == 3) {
                        bottomSheetBehavior.setDraggable(true);
                    }
                }
            }
        });
    }

    @Override
    public void onPublishSuccess() {
        ToastUtil.toastShortMessage("发布成功");
        // RESULT_OK tells the caller a post was made.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Photo picker with at most nine items, no camera, no GIFs and the current selection
     * preselected; checkCameraPermission throws when ImageConfig.fileProviderAuthority is empty,
     * and this builder is where this class supplies an authority.
     */
    public final void openPhotoPicker() {
        AlbumSettingsBuilder.create(this, true, defaultImageLoader)
                .setCameraEnabled(false)
                .setMediaType(0)
                .setGifEnabled(false)
                .setOriginalEnabled(false)
                .setSelectedPhotos(currentPhotos)
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setMaxCount(9)
                .start();
    }

    /**
     * Fills the photo grid and album list from the first album; with no albums the title shows a
     * no-resource message and photoItems keeps its previous content before the camera entries are
     * added.
     */
    public final void refreshPhotoAlbumData() {
        if (albumManager.getAlbumFolders() != null && !albumManager.getAlbumFolders().isEmpty()) {
            binding.tvAlbumItems.setText((albumManager.getAlbumFolders().get(0)).name);
            photoItems.clear();
            photoItems.addAll(filterBubbleImages(albumManager.getPhotos(0)));
            albumItems.clear();
            albumItems.addAll(albumManager.getAlbumFolders());
            albumItemAdapter.notifyDataSetChanged();
        } else {
            binding.tvAlbumItems.setText("相册无资源");
        }

        // Camera entries are inserted after the photos are added, in the same order as in
        // switchAlbum.
        if (ImageConfig.hasCameraItem()) {
            photoItems.add(0, ImageConfig.cameraItem);
        }

        if (ImageConfig.showCamera && !ImageConfig.isCameraAtEnd()) {
            int pos = ImageConfig.hasCameraItem() ? 1 : 0;
            photoItems.add(pos, null);
        }

        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the horizontal topic row with an add header in front; the header opens the topic
     * dialog.
     */
    public final void initTopicList() {
        topicAdapter = new TopicAdapter(R.layout.item_select_talktag);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_add_talktag, null, false);
        topicAdapter.addHeaderView(headerView, -1, 0);

        binding.topicRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.topicRcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the one at adapter position 0, the header, gets a 7 dp left
                // gap.
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.left = AutoSizeUtils.dp2px(BaseApplication.Companion.getAppContext(), 7);
            }
        });

        headerView.setOnClickListener(v -> onTopicAddClick(v));
        binding.topicRcv.setAdapter(topicAdapter);
    }

    /**
     * The dialog's callback funnels the full topic list into updateSelectedTopics.
     */
    public final void initTalkTagDialog() {
        TalkTagDialog talkTagDialog1 = new TalkTagDialog(this);
        talkTagDialog = talkTagDialog1;

        talkTagDialog1.setCallback((topics) -> {
            updateSelectedTopics(topics);
        });
    }

    /**
     * Video picker limited to a single item.
     */
    public final void openVideoPicker() {
        AlbumSettingsBuilder.create(this, true, defaultImageLoader)
                .setCameraEnabled(false)
                .setVideoEnabled(true)
                .setGifEnabled(false)
                .setOriginalEnabled(false)
                .setSelectedPhotos(currentPhotos)
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setSingleSelect()
                .setMaxCount(1)
                .start();
    }

    /**
     * Fills the video grid from the first album without bubble filtering or camera entries;
     * albumManager.getPhotos supplies the items here.
     */
    public final void refreshVideoAlbumData() {
        if (albumManager.getAlbumFolders() != null && !albumManager.getAlbumFolders().isEmpty()) {
            binding.tvAlbumItems.setText((albumManager.getAlbumFolders().get(0)).name);
            videoItems.clear();
            videoItems.addAll(albumManager.getPhotos(0));
            videoAdapter.notifyDataSetChanged();
            albumItems.clear();
            albumItems.addAll(albumManager.getAlbumFolders());
            albumItemAdapter.notifyDataSetChanged();
        } else {
            binding.tvAlbumItems.setText("相册无资源");
        }
    }

    @Override
    public void beforeCreate() {
        // Creates the presenter only if one is not set yet and attaches this activity, so its
        // callbacks reach showLocation, onTopicsLoaded and onPublishSuccess.
        if (presenter == null) {
            presenter = new PublishPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * Throws when no file provider authority is set; with all camera and storage permissions it
     * opens the camera, otherwise it asks for them, and a grant then loads albums instead of
     * opening the camera.
     */
    public final void checkCameraPermission(int requestCode) {
        if (TextUtils.isEmpty(ImageConfig.fileProviderAuthority)) {
            throw new RuntimeException("AlbumBuilder : 请执行 setFileProviderAuthority()方法");
        } else if (PermissionUtils2.hasAllPermissions(this, PermissionUtils2.cameraStoragePermissions)) {
            openCamera(requestCode);
        } else {
            requestStoragePermission();
        }
    }

    public final void showAlbumPanel() {
        // Both animations are built together; toggleAlbumPanel only checks showAnimator before
        // starting either one.
        createHideAnimation();
        createShowAnimation();
    }

    @Override
    public void onTopicsLoaded(TalkTagResponse topicResponse) {
        if (topicResponse != null && !topicResponse.getTopics().isEmpty()) {
            topicList.clear();
            topicList.addAll(topicResponse.getTopics());
            // Stays -1 when no loaded topic matches the title, so no swap happens.
            int setDeletedPosition = -1;

            if (initialTopic != null) {
                int i = 0;
                while (true) {
                    if (i < topicList.size()) {
                        TopicBean topic = topicList.get(i);
                        if (initialTopic.getTitle().equals(topic.getTitle())) {
                            topicList.get(i).setDeleted(true);
                            // The stored value here is the TopicBean rather than a Boolean;
                            // publishDynamic only reads the key.
                            selectedTopics.put(topic.getId(), initialTopic);
                            setDeletedPosition = i;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }

                // The preselected topic moves to the front
                if (setDeletedPosition != -1) {
                    // Swapping moves the old first topic into the matched slot. Example: a match
                    // at index 5 swaps indices 5 and 0, so the preselected chip is first and the
                    // old first topic now sits at index 5.
                    Collections.swap(topicList, setDeletedPosition, 0);
                }
            }

            // subList is a view of topicList, so later edits to topicList can show through in the
            // chips.
            List list = topicList.subList(0, Math.min(4, topicList.size()));
            topicAdapter.setList(list);
            talkTagDialog.setList(topicList);
        }
    }

    /**
     * The translation runs from 0 to 0, so only the fade changes anything visible; the 200 ms
     * applies to the translation, while the fade keeps the default ObjectAnimator duration of 300
     * ms.
     */
    public final void createHideAnimation() {
        ObjectAnimator slideDown = ObjectAnimator.ofFloat(this.binding.rvAlbumItems, "translationY", 0.0f, 0.0f);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.binding.rootViewAlbumItems, "alpha", 1.0f, 0f);
        slideDown.setDuration(200);
        this.hideAnimator = new AnimatorSet();
        this.hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The overlay becomes GONE only when the whole set ends, so taps can still reach
                // it during the fade.
                binding.rootViewAlbumItems.setVisibility(View.GONE);
            }
        });
        this.hideAnimator.setInterpolator(new AccelerateInterpolator());
        this.hideAnimator.play(slideDown).with(fadeOut);
    }

    @Override
    public Resources getResources() {
        // Density is converted only on the main thread, using a 375 dp design width as in
        // getSizeInDp.
        if (com.zy.pelsatec.utils.ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375.0f, true);
        }
        return super.getResources();
    }

    public final void createShowAnimation() {
        // As with the hide animation, the translation is from 0 to 0 and only the fade is visible;
        // both parts run 300 ms here.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(this.binding.rvAlbumItems, "translationY", 0.0f, 0.0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.binding.rootViewAlbumItems, "alpha", 0f, 1.0f);
        slideUp.setDuration(300);
        this.showAnimator = new AnimatorSet();
        this.showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.showAnimator.play(slideUp).with(fadeIn);
    }

    public void onAlbumItemSelected(int index, int selectedIndex) {
        // selectedIndex, not index, selects the album and its folder name for the title.
        switchAlbum(selectedIndex);
        toggleAlbumPanel(false);
        binding.tvAlbumItems.setText((albumManager.getAlbumFolders().get(selectedIndex)).name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_publish;
    }

    public final void initView() {
        // Keyboard shown: hides the picker and emoji panel, sizes the top area and spacer to the
        // keyboard and sets the sheet's peek height to it. Keyboard hidden: hides the spacer and,
        // if a picker was opened, expands the sheet.
        KeyboardVisibilityHelper.with(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                binding.photoCl.setVisibility(View.GONE);
                binding.faceFl.setVisibility(View.GONE);
                adjustTopViewLayout(true);
                adjustKeyboardHeight();
                binding.keyboardFl.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setPeekHeight(KeyboardVisibilityHelper.keyboardHeight, true);
            }

            @Override
            public void onKeyboardHidden() {
                binding.keyboardFl.setVisibility(View.GONE);
                if (shouldRefresh) {
                    bottomSheetBehavior.setState(3);
                }
            }
        });

        // The behavior must exist before initListeners registers its callback and before any
        // keyboard event uses it.
        bottomSheetBehavior = CustomBottomSheetBehavior.from(binding.photoCl);
        bottomSheetBehavior.setPeekHeight(KeyboardVisibilityHelper.keyboardHeight, true);
        bottomSheetBehavior.setHideable(false);
        cameraFab = findViewById(com.huantansheng.easyphotos.R.id.fab_camera);

        if (ImageConfig.showCamera && ImageConfig.isCameraAtEnd()) {
            cameraFab.setVisibility(View.VISIBLE);
        }

        adjustTopViewLayout(false);
        initPhotoRecycler();
        initTopicList();
        initAlbumList();
        // refreshPhotoAdapter needs selectPhotoAdapter, so it follows initPhotoRecycler; it shows
        // the add tile even with nothing chosen.
        refreshPhotoAdapter();
        initListeners();
        initEmojiFragment();
        // Each id listed here is routed to onClick.
        setUpClickEvent(new int[]{
                R.id.tv_album_items, R.id.root_view_album_items, R.id.toolbar_back_all, R.id.tv_done,
                R.id.rl_permissions_view, R.id.photo_iv, R.id.video_iv, R.id.emoji_iv,
                R.id.location_iv, R.id.comment_permission_tv, R.id.delete_video_btn,
                R.id.toolbar_tv_publish, R.id.location_delete_iv, R.id.video_layout
        });
    }

    /**
     * Renames the capture to an IMG_ name built from the current date and time, reads its size and
     * type without decoding pixels, scans it, then either adds it to the album or appends it to
     * resultPhotos with the result extras.
     */
    public final void handleCameraPhotoResult() {
        String newFilename = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
        File renamedCameraFile = new File(cameraFile.getParentFile(), newFilename);

        // The rename is skipped if a file with that name already exists, and cameraFile keeps the
        // temp name if renameTo fails.
        if (!renamedCameraFile.exists() && cameraFile.renameTo(renamedCameraFile)) {
            cameraFile = renamedCameraFile;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth, outHeight and outMimeType are filled; no bitmap
        // is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);
        MediaScanner.scanFile(this, cameraFile);

        // Adding to the album needs at least one loaded folder; an empty album list takes the
        // result-intent branch.
        if (!ImageConfig.finishOnCapture && !albumManager.getAlbumFolders().isEmpty()) {
            Uri uri = UriUtils.getUriForFile(this, cameraFile);
            Photo photo = new Photo(
                    cameraFile.getName(),
                    uri,
                    cameraFile.getAbsolutePath(),
                    cameraFile.lastModified() / 1000,
                    options.outWidth,
                    options.outHeight,
                    cameraFile.length(),
                    DurationFormatter.getDuration(cameraFile.getAbsolutePath()),
                    options.outMimeType);
            addPhotoToAlbum(photo);
        } else {
            Intent resultIntent = new Intent();
            Uri cameraUri = UriUtils.getUriForFile(this, cameraFile);
            Photo cameraPhoto = new Photo(
                    cameraFile.getName(),
                    cameraUri,
                    cameraFile.getAbsolutePath(),
                    cameraFile.lastModified() / 1000,
                    options.outWidth,
                    options.outHeight,
                    cameraFile.length(),
                    DurationFormatter.getDuration(cameraFile.getAbsolutePath()),
                    options.outMimeType);
            cameraPhoto.selectedOriginal = ImageConfig.selectedOriginal;
            resultPhotos.add(cameraPhoto);
            resultIntent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultPhotos);
            resultIntent.putExtra("keyOfEasyPhotosResultSelectedOriginal", ImageConfig.selectedOriginal);
        }
    }

    public final void handleCameraPhotoResultQ() {
        // Reads the captured image back from the MediaStore row the camera wrote into.
        Photo cameraPhoto = queryPhotoFromUri(cameraUri);
        if (cameraPhoto == null) {
            DorlaTra.logDebug("easyPhotos", "onCameraResultForQ() -》photo = null");
            return;
        }

        MediaScanner.scanFile(this, new File(cameraPhoto.path));
        // Same choice as the older path: add to the album when capture does not finish the screen
        // and folders exist, otherwise build the result intent and set it as the activity's
        // result.
        if (!ImageConfig.finishOnCapture && !albumManager.getAlbumFolders().isEmpty()) {
            addPhotoToAlbum(cameraPhoto);
        } else {
            Intent intent = new Intent();
            resultPhotos.add(cameraPhoto);
            intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultPhotos);
            intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", ImageConfig.selectedOriginal);
            setResult(-1, intent);
        }
    }

    public final void refreshPhotoAdapter() {
        // The done label shows the selected count against ImageConfig.maxCount.
        binding.tvDone.setText(getString(com.huantansheng.easyphotos.R.string.selector_action_done_easy_photos, PhotoResultHolder.getSelectedCount(), ImageConfig.maxCount));
        binding.tvDone.setTextColor(Color.parseColor("#FB517A"));

        displayPhotos.clear();
        displayPhotos.addAll(PhotoResultHolder.photos);

        // A trailing null is the "add" placeholder
        if (displayPhotos.size() < 9) {
            // Example: three selected gives the three photos and a null add tile; nine selected
            // gives no tile.
            displayPhotos.add(null);
        }

        currentPhotos.clear();
        currentPhotos.addAll(PhotoResultHolder.photos);
        selectPhotoAdapter.setList(displayPhotos);
    }

    /**
     * Shows the explanation popup and asks for camera and storage permissions; a grant loads
     * albums through registerAlbumCallbacks.
     */
    public final void requestStoragePermission() {
        PopupHelper.getInstance().showPermissionDesc(this, "存储，相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。", PermissionUtils2.cameraStoragePermissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                registerAlbumCallbacks();
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Builds a tip from the denied permissions, naming only camera and storage; other
                // denied permissions add nothing. Example: both denied gives " 相机 存储 ", trimmed to
                // "相机 存储", and the inner space becomes "、".
                String tip = " ";
                for (String permission : permissions) {
                    if (permission.equals("android.permission.CAMERA")) {
                        tip = tip + "相机 ";
                    }
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        tip = tip + "存储 ";
                    }
                }

                String tip1 = tip.trim();
                if (tip1.contains(" ")) {
                    tip1 = tip1.replaceAll(" ", "、");
                }
                ChatJumpUtils.showTip(DynamicPublishActivity.this, tip1);
            }

            @Override
            public void onDeniedPermanently(List<String> permissions) {
            }

            @Override
            public void onCancelled() {
            }
        }, PermissionUtils2.cameraStoragePermissions);
    }

    /**
     * Same popup and request as for photos, but a grant loads albums with the video callback,
     * first creating it through registerAlbumCallbacks if needed.
     */
    public final void requestVideoPermission() {
        PopupHelper.getInstance().showPermissionDesc(this, "存储，相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。", PermissionUtils2.cameraStoragePermissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                // registerAlbumCallbacks also starts a photo album load, so a first grant here
                // triggers two loads.
                if (videoAlbumCallback == null) {
                    registerAlbumCallbacks();
                }
                albumManager.loadAlbums(DynamicPublishActivity.this, videoAlbumCallback);
            }

            @Override
            public void onDenied(List<String> permissions) {
                String tip = " ";
                for (String permission : permissions) {
                    if (permission.equals("android.permission.CAMERA")) {
                        tip = tip + "相机 ";
                    }
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        tip = tip + "存储 ";
                    }
                }

                String tip1 = tip.trim();
                if (tip1.contains(" ")) {
                    tip1 = tip1.replaceAll(" ", "、");
                }
                ChatJumpUtils.showTip(DynamicPublishActivity.this, tip1);
            }

            @Override
            public void onDeniedPermanently(List<String> permissions) {
            }

            @Override
            public void onCancelled() {
            }
        }, PermissionUtils2.cameraStoragePermissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // On a cancelled capture the empty temp file is deleted.
        if (resultCode != RESULT_OK) {
            // Only request code 11, the camera, reacts to cancellation: the unused temp file is
            // deleted, and the screen finishes if capture is set to finish it.
            if (resultCode == RESULT_CANCELED) {
                if (11 == requestCode) {
                    if (cameraFile != null && cameraFile.exists()) {
                        cameraFile.delete();
                        cameraFile = null;
                    }

                    if (ImageConfig.finishOnCapture) {
                        finish();
                    }
                }
            }
        } else if (11 == requestCode) {
            // 拍摄照片
            if (Build.VERSION.SDK_INT > 28) {
                // Uses the same SDK test as openCamera, so the handler matches the output location
                // that was passed to the camera.
                handleCameraPhotoResultQ();
            } else if (cameraFile != null && cameraFile.exists()) {
                handleCameraPhotoResult();
            } else {
                Toast.makeText(this, "拍照保存的图片不存在,请重试", 0).show();
            }
        } else if (13 == requestCode) {
            // 预览页返回
            if (photoAdapter != null && binding.rvPhotos.getVisibility() == View.VISIBLE) {
                // Whichever grid is visible has its selection cleared and its derived views
                // rebuilt from the holder.
                photoAdapter.clearSelection();
                refreshPhotoAdapter();
            } else if (videoAdapter != null && binding.rvVideos.getVisibility() == View.VISIBLE) {
                videoAdapter.clearSelection();
                restoreSelection();
            }

            // The "keyOfPreviewClickDone" extra confirms the selection as if done had been tapped.
            if (intent.getBooleanExtra("keyOfPreviewClickDone", false)) {
                onDoneClick();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the album list first, then collapses an expanded sheet, and only then
        // releases the album manager and closes the screen.
        if (binding.rootViewAlbumItems != null && binding.rootViewAlbumItems.getVisibility() == View.VISIBLE) {
            toggleAlbumPanel(false);
        } else if (bottomSheetBehavior.getState() == 3) {
            bottomSheetBehavior.setState(4);
        } else {
            if (albumManager != null) {
                albumManager.release();
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The album title toggles the album list; a tap on the list's backdrop only closes it.
        if (view.getId() == R.id.tv_album_items) {
            boolean isHidden = binding.rootViewAlbumItems.getVisibility() == View.GONE;
            toggleAlbumPanel(isHidden);
        } else if (view.getId() == R.id.root_view_album_items) {
            toggleAlbumPanel(false);
        } else if (view.getId() == R.id.toolbar_back_all) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_done) {
            onDoneClick();
        } else if (view.getId() == R.id.rl_permissions_view) {
            requestStoragePermission();
        } else if (view.getId() == R.id.photo_iv) {
            // Taps within 300 ms of the previous one are dropped here and on the video button.
            if (DoubleClickUtils.isFastDoubleClick(R.id.photo_iv, 300)) return;

            if (videoFile != null) {
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
            } else {
                currentPhotos.clear();
                currentPhotos.addAll(PhotoResultHolder.photos);
                KeyboardUtils.hideSoftInput(binding.contentEt);
                openPhotoPicker();
                requestStoragePermission();
                binding.rvVideos.setVisibility(View.GONE);
                binding.rvPhotos.setVisibility(View.VISIBLE);
                binding.videoLayout.setVisibility(View.GONE);
                binding.photoCl.setVisibility(View.VISIBLE);
                binding.faceFl.setVisibility(View.GONE);

                if (KeyboardVisibilityHelper.keyboardLevel < 10) {
                    // mediaMode is checked before it is updated, so coming from video mode the
                    // first tap only shows the photo grid and a later tap expands the sheet.
                    if (mediaMode.equals("photo")) {
                        bottomSheetBehavior.setState(3);
                    }
                }

                mediaMode = "photo";
                shouldRefresh = true;
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                adjustTopViewLayout(false);
            }
        } else if (view.getId() == R.id.video_iv) {
            if (DoubleClickUtils.isFastDoubleClick(R.id.video_iv, 300)) return;

            // More than one entry means at least one real photo besides the add tile. Example: one
            // photo gives a photo and a null, size 2, which blocks video; an empty selection has
            // only the null.
            if (selectPhotoAdapter != null && selectPhotoAdapter.getData().size() > 1) {
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
            } else {
                currentPhotos.clear();
                currentPhotos.addAll(PhotoResultHolder.photos);
                KeyboardUtils.hideSoftInput(binding.contentEt);
                openVideoPicker();
                binding.tvDone.setText("完成");
                binding.rvVideos.setVisibility(View.VISIBLE);
                binding.rvPhotos.setVisibility(View.GONE);
                // The sheet view is hidden around the permission request and shown again straight
                // after.
                binding.photoCl.setVisibility(View.GONE);
                requestVideoPermission();
                binding.photoCl.setVisibility(View.VISIBLE);
                binding.faceFl.setVisibility(View.GONE);

                if (KeyboardVisibilityHelper.keyboardLevel < 10) {
                    if (mediaMode.equals("video")) {
                        bottomSheetBehavior.setState(3);
                    }
                }

                mediaMode = "video";
                shouldRefresh = true;
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                adjustTopViewLayout(false);
            }
        } else if (view.getId() == R.id.emoji_iv) {
            adjustTopViewLayout(true);
            // Closing the emoji panel uses INVISIBLE rather than GONE, so it keeps its space while
            // the keyboard opens.
            if (binding.faceFl.getVisibility() == View.VISIBLE) {
                binding.faceFl.setVisibility(View.INVISIBLE);
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                KeyboardUtils.showSoftInput(binding.contentEt);
            } else {
                binding.faceFl.setVisibility(View.VISIBLE);
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_emoj_keyboard);
                binding.photoCl.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(binding.contentEt);
            }
        } else if (view.getId() == R.id.location_iv) {
            requestLocationPermission();
        } else if (view.getId() == R.id.location_delete_iv) {
            binding.locationIv.setVisibility(View.VISIBLE);
            binding.locationLl.setVisibility(View.GONE);
            // Clearing the text here means publishDynamic sends an empty location; cached
            // coordinates are still added if present.
            location = "";
        } else if (view.getId() == R.id.comment_permission_tv) {
            KeyboardUtils.hideSoftInput(binding.contentEt);
            showCommentDialog();
        } else if (view.getId() == R.id.delete_video_btn) {
            // Removing the video also empties the shared holder and the video grid's selection.
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            PhotoResultHolder.photos.clear();
            videoAdapter.clearSelection();
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.toolbar_tv_publish) {
            KeyboardUtils.hideSoftInput(binding.contentEt);
            showLoading("发布中");
            // A video goes through compression and upload, photos through uploadPhotos, and text
            // alone straight to publishDynamic; each path ends in publishDynamic.
            if (videoFile != null) {
                compressVideo(videoFile);
            } else if (videoFile == null && !PhotoResultHolder.photos.isEmpty()) {
                uploadPhotos(PhotoResultHolder.photos);
            } else {
                publishDynamic();
            }
        } else if (view.getId() == R.id.video_layout) {
            if (videoFile != null) {
                // Plays the local file; the uploaded url is not used here.
                VideoDetailsActivity.startByUrl(this, videoFile.getPath(), null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().addFlags(134217728);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).keyboardEnable(true).fitsSystemWindows(false).init();
        ImmersionBar.setStatusBarView(this, this.binding.statusBarView);

        // Extras from the start helpers; a missing topic gives null and a missing comment type
        // gives 0, the public label.
        initialTopic = (TopicBean) getIntent().getSerializableExtra("topic");
        commentType = getIntent().getIntExtra("commentType", 0);

        if (commentType == 1) {
            binding.commentPermissionTv.setText("私密评论");
        } else {
            binding.commentPermissionTv.setText("公开评论");
        }

        initImageLoaders();
        // The rounded loader becomes the picker's global image loader before any album is loaded.
        ImageConfig.imageLoader = photoImageLoader;
        openPhotoPicker();
        albumManager = AlbumManager.getInstance();
        // With permissions already granted, albums load now and the loading view is hidden by the
        // album callback; otherwise the permission overlay asks the user to tap it.
        if (PermissionUtils2.hasAllPermissions(this, PermissionUtils2.cameraStoragePermissions)) {
            registerAlbumCallbacks();
            showLoading();
        } else {
            binding.rlPermissionsView.setVisibility(View.VISIBLE);
        }
        // initView must run before initTalkTagDialog and requestTopics, because onTopicsLoaded
        // writes into topicAdapter and talkTagDialog.
        initView();
        initTalkTagDialog();
        presenter.requestTopics(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is finishing, not on every pause.
        if (isFinishing()) {
            if (albumManager != null) {
                albumManager.release();
            }
            defaultImageLoader = null;
            SoftKeyBoardUtil.getInstance().cleanRootView();
        }
    }

    /**
     * A null code picks the message by mode with maxCount; -2 and -1 use the separate video and
     * photo limits; any other code shows nothing.
     */
    public void showMaxSelectHint(Integer errorCode) {
        if (errorCode == null) {
            if (ImageConfig.isVideoMode()) {
                Toast.makeText(getApplication(), getString(com.huantansheng.easyphotos.R.string.selector_reach_max_video_hint_easy_photos, ImageConfig.maxCount), 0).show();
            } else if (ImageConfig.mixedMode) {
                Toast.makeText(getApplication(), getString(com.huantansheng.easyphotos.R.string.selector_reach_max_hint_easy_photos, ImageConfig.maxCount), 0).show();
            } else {
                Toast.makeText(getApplication(), getString(com.huantansheng.easyphotos.R.string.selector_reach_max_image_hint_easy_photos, ImageConfig.maxCount), 0).show();
            }
        } else if (errorCode == -2) {
            Toast.makeText(getApplication(), getString(com.huantansheng.easyphotos.R.string.selector_reach_max_video_hint_easy_photos, ImageConfig.maxVideoCount), 0).show();
        } else if (errorCode == -1) {
            Toast.makeText(getApplication(), getString(com.huantansheng.easyphotos.R.string.selector_reach_max_image_hint_easy_photos, ImageConfig.maxPhotoCount), 0).show();
        }
    }

    @Override
    public float getSizeInDp() {
        return 375.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Scales the album title and done button together from 0 to 26 dp as the sheet slides.
     * Example: offset 0.5 gives 13 dp.
     */
    public void adjustAlbumTitleHeight(float scale) {
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) this.binding.tvAlbumItems.getLayoutParams();
        ConstraintLayout.LayoutParams doneParams = (ConstraintLayout.LayoutParams) this.binding.tvDone.getLayoutParams();
        doneParams.height = (int) (((float) AutoSizeUtils.dp2px(this, 26.0f)) * scale);
        params.height = doneParams.height;
        this.binding.tvAlbumItems.requestLayout();
        this.binding.tvDone.requestLayout();
    }

    public void adjustTopViewHeight(float scale) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.binding.behaviorTopView.getLayoutParams();
        // Adds one pixel, so the top view never reaches zero height even at offset 0.
        params.height = ((int) (((float) AutoSizeUtils.dp2px(this, 35.0f)) * scale)) + 1;
        this.binding.behaviorTopView.requestLayout();
    }

    public final void adjustKeyboardHeight() {
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) this.binding.keyboardFl.getLayoutParams();
        int keyboardHeight;
        // The spacer matches the keyboard minus any navigation bar. Example: a 900 px keyboard and
        // a 130 px bar give 770 px.
        if (NavigationUtils.getInstance().hasNavigationBar(this)) {
            keyboardHeight = NavigationUtils.getInstance().getNavigationBarHeight(this);
        } else {
            keyboardHeight = 0;
        }
        params.height = KeyboardVisibilityHelper.keyboardHeight - keyboardHeight;
        this.binding.keyboardFl.requestLayout();
    }

    /**
     * Sizes the top area to the screen height minus the navigation bar when the keyboard is up, or
     * minus both keyboard and bar when it is down. Example: 2400, 900 and 130 px give 1370 px
     * without the keyboard.
     */
    public final void adjustTopViewLayout(boolean hasKeyboard) {
        int navigationBarHeight;
        int navigationBarHeight2;
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();

        if (NavigationUtils.getInstance().hasNavigationBar(this)) {
            navigationBarHeight = NavigationUtils.getInstance().getNavigationBarHeight(this);
        } else {
            navigationBarHeight = 0;
        }

        if (hasKeyboard) {
            // On ROMs matched by this check with a bar height under 50 px, the bar height is
            // subtracted even when hasNavigationBar reports none.
            if (RomUtils.isXiaomi() && NavigationUtils.getInstance().getNavigationBarHeight(this) < 50) {
                navigationBarHeight2 = ScreenUtils.getScreenHeight() - NavigationUtils.getInstance().getNavigationBarHeight(this);
                params.height = navigationBarHeight2;
            } else {
                navigationBarHeight2 = ScreenUtils.getScreenHeight() - navigationBarHeight;
                params.height = navigationBarHeight2;
            }
        } else {
            navigationBarHeight2 = ScreenUtils.getScreenHeight() - KeyboardVisibilityHelper.keyboardHeight;
            params.height = navigationBarHeight2 - navigationBarHeight;
        }

        binding.topView.requestLayout();
    }

    public final void toggleAlbumPanel(boolean show) {
        // The first call builds both animators, so later calls reuse them.
        if (showAnimator == null) {
            showAlbumPanel();
        }
        if (show) {
            // The panel is made visible before the fade starts; hiding relies on the hide
            // animator's end listener to make it GONE.
            binding.rootViewAlbumItems.setVisibility(View.VISIBLE);
            showAnimator.start();
        } else {
            hideAnimator.start();
        }
    }

    public final void showPhotoDetail(View view, int position) {
        // Opens a full-screen viewer over the selected photos' paths, starting at the tapped
        // position, with saving off and delete wired to removePhotoAt.
        List<Photo> photos = new ArrayList<>(selectPhotoAdapter.getData());
        // This strips the add-tile null so the preview indices line up with real photos only. The
        // list is a copy of the adapter's data, so the grid keeps its placeholder.
        photos.remove(null);
        List<Object> imagePaths = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            Photo photo = photos.get(i);
            imagePaths.add(photo.path);
        }

        ImageView imageView = view.findViewById(R.id.iv_photo);
        MyPhotoDetailPop photoDetailPop = new MyPhotoDetailPop(this);
        photoDetailPop.setImageUrls(imagePaths);
        photoDetailPop.setSrcView(imageView, position);
        photoDetailPop.setImageLoader(new ImageLoaderHelper());
        photoDetailPop.setSaveEnabled(false);
        photoDetailPop.isShowIndicator(false);
        photoDetailPop.isShowPlaceholder(true);
        photoDetailPop.isInfinite(false);
        // The delete callback reuses the same list; the placeholder sits last in the adapter
        // data, so the index maps onto it directly.
        photoDetailPop.setOnDeleteCallback((index) -> removePhotoAt(photos, index));

        (new XPopup.Builder(this)).autoOpenSoftInput(Boolean.FALSE).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(photoDetailPop).show();
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }

    public final void showCommentDialog() {
        // A dialog already on screen is left alone; otherwise a new one is built each time, seeded
        // with the current commentType.
        BasePopupView basePopupView = this.commentDialog;
        if (basePopupView != null && basePopupView.isShow()) {
            return;
        }
        this.commentDialog = new DynamicPublishCommentDialog(this);
        this.commentDialog.setCommentType(this.commentType);

        this.commentDialog.setCallback((type) -> {
            setCommentPermission(type);
        });

        (new XPopup.Builder(this)).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(this.commentDialog).show();
    }

    public final void showTopicDialog() {
        // Each open hands the dialog the current topic list and the shared selection map.
        BasePopupView basePopupView = this.talkTagDialog;
        if (basePopupView != null && basePopupView.isShow()) {
            return;
        }
        this.talkTagDialog.setList(this.topicList);
        this.talkTagDialog.setTopicIdsMap(selectedTopics);
        (new XPopup.Builder(this)).moveUpToKeyboard(Boolean.FALSE).autoOpenSoftInput(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(this.talkTagDialog).show();
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }

    public void onCameraPermissionRequested() {
        // 11 is the request code onActivityResult treats as the camera.
        checkCameraPermission(11);
    }

    public void previewPhoto(int startIndex, int previewIndex) {
        // Both preview callbacks ignore the first index and open the item at previewIndex in the
        // current album.
        openSystemPreview(previewIndex);
    }

    public void previewVideo(int startIndex, int previewIndex) {
        openSystemPreview(previewIndex);
    }

    // EasyPhotos' preview screen is not available: the album item is shown in the system viewer.
    private void openSystemPreview(int previewIndex) {
        // previewIndex is looked up in the album manager's list for currentAlbumIndex; an index
        // outside it is ignored.
        List<Photo> photos = albumManager.getPhotos(currentAlbumIndex);
        if (previewIndex < 0 || previewIndex >= photos.size()) return;
        Photo photo = photos.get(previewIndex);
        // The read grant lets the viewer open a content uri; if no app can show the item, the
        // exception is swallowed and nothing opens.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(photo.uri, photo.type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no viewer installed
        }
    }

    /**
     * Adds a captured photo at the top of the all-photos album and of its own folder's album,
     * rebuilds the album list, selects the photo within the count limit and returns the view to
     * the first album.
     */
    public final void addPhotoToAlbum(Photo photo) {
        MediaScanner.scanPath(this, photo.path);
        photo.selectedOriginal = ImageConfig.selectedOriginal;
        String albumName = this.albumManager.getAlbumKey(this);
        this.albumManager.cache.getStore(albumName).insertPhoto(0, photo);

        String folder = new File(photo.path).getParentFile().getAbsolutePath();
        // The folder's bucket id comes from the folder path through IntParser.toId and keys both
        // the new folder entry and its photo store.
        String bucketId = IntParser.toId(folder);

        this.albumManager.cache.addFolder(bucketId, folder, photo.path, photo.uri);
        this.albumManager.cache.getStore(bucketId).insertPhoto(0, photo);
        this.albumItems.clear();
        this.albumItems.addAll(this.albumManager.getAlbumFolders());
        if (ImageConfig.hasAddItem()) {
            // The add item goes before the last folder when there are fewer than three, otherwise
            // at index 2. Example: two folders put it at 1, five folders at 2.
            int addPosition = this.albumItems.size() < 3 ? this.albumItems.size() - 1 : 2;
            this.albumItems.add(addPosition, ImageConfig.addItem);
        }
        this.albumItemAdapter.notifyDataSetChanged();

        // With a limit of one, the new photo replaces the selection; at the limit only a hint is
        // shown; otherwise it is added.
        if (ImageConfig.maxCount == 1) {
            PhotoResultHolder.clearSelection();
            showMaxSelectHint(PhotoResultHolder.selectPhoto(photo));
        } else if (PhotoResultHolder.getSelectedCount() >= ImageConfig.maxCount) {
            showMaxSelectHint(null);
        } else {
            showMaxSelectHint(PhotoResultHolder.selectPhoto(photo));
        }

        this.binding.rvAlbumItems.scrollToPosition(0);
        this.albumItemAdapter.selectItem(0);
        refreshPhotoAdapter();
    }

    /**
     * Accepts a clip only if its file exists and a frame can be extracted; otherwise a toast is
     * shown and videoFile keeps its previous value.
     */
    public final void loadVideo(Photo selectedPhoto) {
        if (selectedPhoto == null) {
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        }
        File file = new File(selectedPhoto.path);
        if (!file.exists()) {
            ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
            return;
        }
        if (MediaUtils.extractFrame(selectedPhoto.path) == null) {
            ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
            return;
        }

        videoFile = file;
        // fitSize scales the clip's size against 220 and then shows the player in place of the
        // photo grid.
        MediaUtils.fitSize(this, selectedPhoto.width, selectedPhoto.height, 220, new MediaUtils.ResizeCallback() {
            @Override
            public void onResize(int width, int height) {
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.selectPhotoRcv.setVisibility(View.GONE);
                // The prepared listener is set before the path so it is in place when preparation
                // finishes.
                binding.videoPlayer.setOnPreparedListener((player) -> {
                    configurePlayer(player);
                });
                binding.videoPlayer.setVideoPath(selectedPhoto.path);
            }

            // Muted, looping preview
            private void configurePlayer(MediaPlayer mp) {
                // Volume is set to zero before starting, so the preview never plays sound.
                mp.setVolume(0.0f, 0.0f);
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    public final void publishDynamic() {
        List urls = new ArrayList<>();
        int momentType;

        // momentType: 2 video, 1 images, 0 text only
        if (videoFile != null) {
            momentType = 2;
            // videoUrl is set by the upload callback before this runs on the video path.
            urls.add(videoUrl);
        } else if (videoFile == null && !uploadedUrls.isEmpty()) {
            momentType = 1;
            urls.addAll(uploadedUrls);
        } else {
            momentType = 0;
        }

        // Line and paragraph separators become newlines, and byte-order marks and zero-width
        // characters are dropped, before the length check. Example: "hello" and "world" joined by
        // a zero-width space count as 10 characters.
        String content = binding.contentEt.getText().toString().replaceAll("\u2028", "\n").replaceAll("\u2029", "\n");
        content = content.replaceAll("\ufeff", "");
        content = content.replaceAll("[\\u200B-\\u200D]", "");

        // Only text-only posts need at least 10 characters; any media allows shorter text,
        // including none.
        if (momentType == 0 && content.length() < 10) {
            ToastUtil.toastShortMessage("文字不足10个");
            hideLoading();
            return;
        }

        String topicIds = "";
        // Topic ids are joined with commas in the map's iteration order, then the trailing comma
        // is cut. Example: keys "12" and "34" give "12,34"; no topics give an empty string.
        for (Map.Entry<String, Object> entry : selectedTopics.entrySet()) {
            topicIds = topicIds + entry.getKey() + ",";
        }

        if (topicIds.length() > 0) {
            topicIds = topicIds.substring(0, topicIds.length() - 1);
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("description", content);
        params.put("urls", urls);
        params.put("momentType", momentType);
        params.put("commentType", commentType);
        params.put("topicIds", topicIds);
        params.put("location", location);

        // Coordinates are sent only when a cached location exists, independent of the visible
        // location text.
        GeoPoint geoPoint = LocationCache.getLocation();
        if (geoPoint != null) {
            params.put("latitude", geoPoint.getLatitude());
            params.put("longitude", geoPoint.getLongitude());
        }

        presenter.publish(this, params);
    }

    /**
     * Uploads one compressed photo and appends the size suffix to the returned url; the
     * synchronized block keeps the add and the count check together when callbacks overlap, so
     * only the upload that completes the set calls publishDynamic.
     */
    public final void uploadImage(File file, String imageUrl) {
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessList(List<String> list) {
            }

            @Override
            public void onSuccessUrl(String s) {
                String url = s + imageUrl;
                boolean allDone;
                synchronized (uploadedUrls) {
                    uploadedUrls.add(url);
                    // Publishing waits until the upload count matches the photos being uploaded.
                    allDone = uploadedUrls.size() == uploadedPhotos.size();
                }
                if (allDone) {
                    publishDynamic();
                }
            }

            @Override
            public void onFailure() {
                // A failed upload only hides the loading view; the count stays short, so
                // publishing does not start for this attempt.
                hideLoading();
            }
        });
    }

    /**
     * Compresses the clip and hands the result to uploadVideo; a failure only hides the loading
     * view.
     */
    public final void compressVideo(File file) {
        ImageCompressUtils.compressVideo(file, new ImageCompressUtils.CompressCallback() {
            @Override
            public void onListCompressed(List<File> fileList) {

            }

            @Override
            public void onFileCompressed(File compressedFile) {
                uploadVideo(compressedFile);
            }

            @Override
            public void onCompressFailed() {
                hideLoading();
            }
        });
    }

    private void showKeyboard() {
        // Posted with a 100 ms delay from onDoneClick.
        KeyboardUtils.showSoftInput(binding.contentEt);
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a cell body opens the full-screen preview; the delete and add buttons go to
        // onPhotoChildClick instead.
        showPhotoDetail(view, position);
    }

    private void onTopicAddClick(View view) {
        // Header tap of the topic row.
        showTopicDialog();
    }
}
