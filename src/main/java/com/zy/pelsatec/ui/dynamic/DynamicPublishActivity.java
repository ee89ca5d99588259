/*
 * Screen for writing and publishing a post: text, up to two topics, an optional location, a
 * comment setting, and either up to nine photos or one video. A bottom sheet holds the album
 * picker. The sheet's state, the soft keyboard listener and the emoji panel together decide which
 * panel shows and how tall the top editing area is. The current selection lives in
 * PhotoResultHolder.photos, which the compose grid, the done label and the upload path all read.
 * Publishing compresses and uploads the video or each photo, then publishDynamic sends text, URLs,
 * topic ids and location through the presenter, whose success callback closes the screen.
 */
package com.zy.pelsatec.ui.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.hardware.Camera;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import album.AlbumManager;

import album.AlbumFolder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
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
import selector.AlbumItemAdapter;
import selector.MediaSelectorAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.databinding.DynamicPublishDataBinding;
import com.zy.pelsatec.dialogs.DynamicPublishCommentDialog;
import com.zy.pelsatec.dialogs.TalkTagDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.ImageViewerLoader;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.pelsatec.ui.adapter.DynamicPublishPhotoAdapter;
import com.zy.pelsatec.ui.adapter.TalkTagAdapter;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.ui.home.editprofile.MyPhotoDetailPop;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.NavigationUtils;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.ImageCompressor;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.KeyboardVisibilityHelper;
import com.zy.pelsatec.widgets.CustomBottomSheetBehavior;
import com.zy.pelsatec.widgets.RoundedCornersTransformation;

import com.blankj.utilcode.util.RomUtils;

import loader.ImageLoader2;

import uri.UriUtils;

import strings.IntParser;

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

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import media.DurationFormatter;
import media.MediaScanner;

import app.moment.TalkTagView;
import app.moment.TalkTagPresenter;

import bitmap.PhotoSizeUtils;

import setting.AlbumSettingsBuilder;

import app.photo.selection.PhotoResultHolder;

import app.login.CosUploader2;
import com.zy.pelsatec.manager.LocationHelper;

import setting.ImageConfig;

/**
 * Views come through the data binding and network work goes through TalkTagPresenter. The activity
 * implements TalkTagView to receive topic lists, location text and the publish result, and
 * CustomAdapt to tie screen adaptation to a 375 dp wide design.
 */
public class DynamicPublishActivity extends BaseActivity<DynamicPublishDataBinding, TalkTagPresenter> implements TalkTagView, CustomAdapt {

    public static final String TAG = "DynamicPublishActivity";

    /**
     * Place name sent as "location" on publish. showLocation sets it and the location delete
     * button clears it to an empty string.
     */
    public String locationText;
    /**
     * Comment setting sent with the post. 1 shows the private label and any other value shows the
     * public one. It comes from the intent extra or from the comment dialog.
     */
    public int commentType;
    /**
     * Topic passed in by startWithTopic. showTags moves the topic with the same title to the front
     * and preselects it.
     */
    public TopicBean initialTopic;
    //视频地址
    public File videoFile;
    /**
     * URL returned by the video upload. publishDynamic sends it as the only entry in urls while
     * videoFile is non-null. The photo buttons also check videoFile to refuse mixing media.
     */
    public String videoUrl;
    public TalkTagDialog talkTagDialog;
    /**
     * Created in initView from the picker panel. The code treats state 3 as the opened picker and
     * state 4 as collapsed to the keyboard-height peek.
     */
    public CustomBottomSheetBehavior bottomSheetBehavior;
    public ImageView cameraFab;
    public ImageLoader2 imageLoader;
    public ImageLoader2 videoImageLoader;
    public GridLayoutManager gridLayoutManager;
    public AlbumItemAdapter albumItemsAdapter;
    public MediaSelectorAdapter photosAdapter;
    public MediaSelectorAdapter videosAdapter;
    public TalkTagAdapter talkTagAdapter;
    public DynamicPublishCommentDialog commentDialog;

    /**
     * Cells of the album photo grid: album photos, plus ImageConfig.cameraItem and a null camera
     * cell depending on configuration.
     */
    public ArrayList<Object> photoItems = new ArrayList<>();
    /**
     * Cells of the album video grid, taken unfiltered from the first album folder.
     */
    public ArrayList<Object> videoItems = new ArrayList<>();
    /**
     * Folder list shown in the album panel. addPhotoToAlbum may also put ImageConfig.addItem into
     * it.
     */
    public ArrayList<Object> albumFolders = new ArrayList<>();
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    /**
     * Copy of PhotoResultHolder.photos handed to the picker settings as preselected items. It is
     * refreshed before each picker configuration and after each selection change.
     */
    public ArrayList<Photo> selectedAlbumPhotos = new ArrayList<>();
    /**
     * Backing list of the compose grid: the selected photos, plus a trailing null add cell while
     * fewer than nine are chosen.
     */
    public ArrayList<Photo> gridPhotos = new ArrayList<>();
    public List<TopicBean> topics = new ArrayList<>();
    /**
     * Folder index last loaded into the photo grid; the preview screens open on this folder.
     */
    public int albumIndex = 0;

    /**
     * Ids of the chosen topics; item clicks keep this to at most two. Only the keys are used when
     * publishDynamic joins the ids.
     */
    public Map<String, Object> topicIdMap = new HashMap<>();
    public AnimatorSet showAlbumAnimator;
    public AnimatorSet hideAlbumAnimator;
    /**
     * Image URLs with their size tags, appended as each upload finishes. The upload callback locks
     * on this list while adding to it and counting it.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Photos with an existing file from the last upload round. Its size is the number of uploads
     * publishing waits for. Equality with a new request lets uploadPhotos skip uploading again.
     */
    private List<Photo> uploadedPhotos = new ArrayList<>();
    public AlbumManager.Callback albumCallback;
    public AlbumManager.Callback videoAlbumCallback;
    /**
     * Set when a photo or video button asks for the picker. While it is set, a keyboard hide opens
     * the sheet. Collapsing the sheet to state 4 clears it.
     */
    public boolean pickingMedia = false;
    public AlbumManager albumManager;
    /**
     * Capture file used before Android 10. It is created before the camera launches, renamed after
     * a capture and deleted on cancel.
     */
    public File tempImageFile;
    /**
     * Last picker tab chosen, "photo" or "video". The sheet opens directly only when the same tab
     * is chosen again.
     */
    public String mediaType = "photo";
    /**
     * MediaStore row the camera writes into on API 29 and later. onCameraResultForQ2 reads it
     * back.
     */
    public Uri cameraUri = null;
    public DynamicPublishPhotoAdapter dynamicPhotoAdapter;

    /**
     * Every entry point returns without starting anything when
     * CommonUtils.isModelEnableOrAllStepCertification rejects the context.
     */
    public static void start(Context context) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        context.startActivity(new Intent(context, DynamicPublishActivity.class));
    }


    /**
     * The value travels as the "commentType" extra, and onCreate uses it to set the initial label.
     */
    public static void startWithCommentType(Context context, int commentType) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra("commentType", commentType);
        context.startActivity(intent);
    }

    /**
     * The topic travels as a Serializable extra and onCreate reads it back as initialTopic.
     */
    public static void startWithTopic(Context context, TopicBean topic) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
    }

    /**
     * onPublishSuccess finishes with RESULT_OK, so the caller's onActivityResult can tell that a
     * post went out.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(activity)) {
            return;
        }
        Intent intent = new Intent(activity, DynamicPublishActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_publish;
    }

    @Override
    public String getTagName() {
        return null;
    }

    /**
     * Creates the presenter only when none is set, then attaches this view. Presenter results then
     * reach showTags, showLocation and onPublishSuccess.
     */
    @Override
    public void preInit() {
        if (presenter == null) {
            presenter = new TalkTagPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the system bars. ImmersionBar then makes the status bar
        // transparent, and statusBarView stands in for its height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();

        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        // Both extras are optional. Without them initialTopic stays null and commentType defaults
        // to 0, the public setting.
        initialTopic = (TopicBean) getIntent().getSerializableExtra("topic");
        commentType = getIntent().getIntExtra("commentType", 0);
        if (commentType == 1) {
            binding.commentPermissionTv.setText("私密评论");
        } else {
            binding.commentPermissionTv.setText("公开评论");
        }
        
        // The loaders must exist before ImageConfig.imageLoader is assigned and before
        // configPhotoPicker, which passes videoImageLoader into the settings.
        initImageLoaders();
        
        ImageConfig.imageLoader = imageLoader;
        configPhotoPicker();
        albumManager = AlbumManager.getInstance();
        // If storage access is already granted, the albums load at once behind a loading
        // indicator. Otherwise a permission view appears, and tapping it requests access.
        if (PermissionUtils2.hasPermissions(this, PermissionUtils2.storagePermissions)) {
            loadPhotoData();
            showLoading();
        } else {
            binding.rlPermissionsView.setVisibility(View.VISIBLE);
        }

        // initView builds the adapters that showTags fills, and showTags also needs the topic
        // dialog. So loadTopics runs last.
        initView();

        initTalkTagDialog();

        presenter.loadTopics(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is finishing, not on ordinary pauses such as opening
        // the camera or the preview screen.
        if (isFinishing()) {
            if (albumManager != null) {
                albumManager.release();
            }
            videoImageLoader = null;
            SoftKeyBoardUtil.getInstance().cleanRootView();
        }
    }

    /**
     * Builds three grids. The compose grid of chosen photos has three columns; the album photo
     * grid and the album video grid have four each. Both album adapters take the same callback
     * shape. A photo change refreshes the compose grid, and a video change refreshes the video
     * preview.
     */
    public final void initPhotoAdapters() {
        dynamicPhotoAdapter = new DynamicPublishPhotoAdapter();
        binding.selectPhotoRcv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        binding.selectPhotoRcv.setAdapter(dynamicPhotoAdapter);
        ((SimpleItemAnimator) binding.rvPhotos.getItemAnimator()).setSupportsChangeAnimations(false);
        if (ImageConfig.showCamera && !ImageConfig.isCameraAtEnd()) {
            // A null at index 0 is the in-grid camera cell. It is used when the camera is not
            // shown as the floating button at the end.
            photoItems.add(0, null);
        }
        photosAdapter = new MediaSelectorAdapter(this, photoItems, new MediaSelectorAdapter.SelectorCallback() {

            @Override
            public void onCameraClick() {
                startCamera();
            }

            @Override
            public void onPreviewClick(int index, int position) {
                previewSelectedPhoto(index, position);
            }

            @Override
            public void onSelectorChanged() {
                LogUtils.v("DynamicActivity", "onSelectorChanged");
                refreshSelectedPhotos();
            }

            @Override
            public void onOutOfMax(@Nullable Integer canSelect) {
                LogUtils.v("DynamicActivity", "onSelectorOutOfMax");
                showMaxSelectionHint(canSelect);
            }
        });
        gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvPhotos.setLayoutManager(gridLayoutManager);
        binding.rvPhotos.setAdapter(photosAdapter);

        videosAdapter = new MediaSelectorAdapter(this, videoItems, new MediaSelectorAdapter.SelectorCallback() {

            @Override
            public void onCameraClick() {
                startCamera();
            }

            @Override
            public void onPreviewClick(int index, int position) {
                previewSelectedVideo(index, position);
            }

            @Override
            public void onSelectorChanged() {
                LogUtils.v("DynamicActivity", "onSelectorChanged");
                showVideoTab();
            }

            @Override
            public void onOutOfMax(@Nullable Integer canSelect) {
                LogUtils.v("DynamicActivity", "onSelectorOutOfMax");
                showMaxSelectionHint(canSelect);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvVideos.setLayoutManager(gridLayoutManager);
        // The adapter gets a 6 000 to 15 000 ms duration window. previewSelectedVideo and
        // autoSelectVideo use the same window.
        videosAdapter.setMaxDuration(15000L); // 最长视频时长（毫秒）
        videosAdapter.setMinDuration(6000L); // 最短视频时长（毫秒）
        binding.rvVideos.setAdapter(videosAdapter);
    }

    public final void initAlbumAdapter() {
        // The panel reports the absolute position of the chosen folder, and onAlbumSelected uses
        // it as the folder index.
        albumItemsAdapter = new AlbumItemAdapter(this, albumFolders, 0, new AlbumItemAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int folderPosition, int absolutePosition) {
                onAlbumSelected(folderPosition, absolutePosition);
            }
        });
        binding.rvAlbumItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbumItems.setAdapter(albumItemsAdapter);
    }

 

    public final void initFaceFragment() {
        // Hosts the emoji panel in face_fl. A click inserts the emoji's text token at the cursor
        // and re-renders the field with emoji images.
        FaceFragment faceFragment = new FaceFragment();
        binding.contentEt.requestFocus();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Emoji emoji) {
                Editable mEditable;
                int curPosition = binding.contentEt.getSelectionStart();
                mEditable = binding.contentEt.getText();
                // The token is inserted at the selection start, so a selected range is kept rather
                // than replaced. handlerEmojiText then redraws the whole text.
                mEditable.insert(curPosition, emoji.getFilter());
                FaceManager.handlerEmojiText(binding.contentEt, mEditable.toString(), true);
            }

            @Override
            public void onCustomFaceClick(int faceGroupId, Emoji emoji) {

            }

            @Override
            public void onEmojiDelete() {
                Editable mEditable;
                int curPosition = binding.contentEt.getSelectionStart();
                mEditable = binding.contentEt.getText();
                // At the start of the field there is nothing to delete.
                if (curPosition <= 0) {
                    return;
                }

                boolean isDeletedEmoji = false;
                // When the character before the cursor closes a bracket, the loop scans back to
                // the nearest '['. If that bracketed text is a known face token, for example a
                // token [x] ending at the cursor, the whole token goes in one step. Only the
                // nearest '[' is tried.
                if (mEditable.charAt(curPosition - 1) == ']') {
                    for (int i = curPosition - 2; i >= 0; --i) {
                        if (mEditable.charAt(i) == '[') {
                            String deleteStr = mEditable.subSequence(i, curPosition).toString();
                            if (FaceManager.isFaceChar(deleteStr)) {
                                mEditable.delete(i, curPosition);
                                isDeletedEmoji = true;
                            }
                            break;
                        }
                    }
                }

                // Otherwise a single character is deleted, including a ']' whose bracketed text is
                // not a face token.
                if (!isDeletedEmoji) {
                    mEditable.delete(curPosition - 1, curPosition);
                }
            }

            @Override
            public void onGifEmojiClick() {

            }
        });
        // commitAllowingStateLoss lets the fragment transaction go through even after the activity
        // state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.face_fl, faceFragment).commitAllowingStateLoss();
    }

    /**
     * Builds two ImageLoader2 implementations. videoImageLoader sends every variant through
     * GlideImageLoader.loadImage. imageLoader loads every variant center-cropped with 8 dp rounded
     * corners. loadBitmap returns null in both.
     */
    public final void initImageLoaders() {
        videoImageLoader = new ImageLoader2() {

            @Override
            public void loadThumbnail(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
                GlideImageLoader.loadImage(this, imageView, uri);
            }

            @Override
            public Bitmap loadBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) {
                return null;
            }

            @Override
            public void loadPreview(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
                GlideImageLoader.loadImage(this, imageView, uri);
            }

            @Override
            public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
                GlideImageLoader.loadImage(this, imageView, uri);
            }
        };


        imageLoader = new ImageLoader2() {

            @Override
            public void loadThumbnail(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }

            @Override
            public Bitmap loadBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) {
                return null;
            }

            @Override
            public void loadPreview(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }

            @Override
            public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
                loadRoundedImage(context, uri, imageView);
            }
        };
    }

    public static void loadRoundedImage(Context context, Uri uri, ImageView imageView) {
        // Returns quietly on a null context. CenterCrop runs before the corner transform, so
        // corners are cut on the cropped bitmap. RGB_565 uses two bytes per pixel instead of four.
        // Both source and transformed results are disk-cached.
        if (context == null) {
            return;
        }
        
        
        RoundedCornersTransformation roundedCorners =
                new RoundedCornersTransformation(AutoSizeUtils.dp2px(context, 8), 0);

        MultiTransformation<Bitmap> multiTransformation =
                new MultiTransformation<>(
                        new CenterCrop(),
                        roundedCorners);

        Glide.with(context)
                .load(uri)
                .placeholder(R.drawable.img_load_image)
                .error(R.drawable.img_load_image)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Wires the sheet callbacks, the topic and compose-grid clicks, the 200-character text limit,
     * and top-of-list detection for the three lists inside the sheet. It must run after the topic
     * and photo adapters exist.
     */
    public final void initBottomSheetListeners() {
        bottomSheetBehavior.addBottomSheetCallback(new CustomBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The offset is clamped to 0..1 before it drives alpha and heights. At 0.5 the
                // backdrop alpha is 127 of 255, and the album title and done button are half of 26
                // dp tall.
                if (slideOffset <= 0.0f) {
                    slideOffset = 0.0f;
                }
                if (slideOffset >= 1.0f) {
                    slideOffset = 1.0f;
                }
                int alpha = (int) (slideOffset * 255.0f);
                binding.bgView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));

                binding.tvAlbumItems.setAlpha(slideOffset);
                binding.tvDone.setAlpha(slideOffset);

                adjustAlbumItemHeight(slideOffset);

                adjustBehaviorTopHeight(slideOffset);

                // Past halfway the arrow shows the down icon; otherwise it shows the up icon.
                if (slideOffset > 0.5) {
                    binding.upIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_down);
                } else {
                    binding.upIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_up);
                }
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // State 3 is handled as the opened picker. The top area shrinks to the space above
                // the keyboard-height sheet, the text field stops taking focus, and the toolbar
                // and topic row are hidden.
                if (newState == 3) {
                    adjustTopViewHeight(false);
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
                    bottomSheetBehavior.setTopReached(false);
                    pickingMedia = false;
                }
            }
        });

        // A topic item click toggles its selection. Child clicks in the compose grid handle delete
        // and add, and item clicks open the full-screen viewer.
        talkTagAdapter.setOnItemClickListener((adapter, view, position) -> onTopicItemClick(adapter, view, position));
        dynamicPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoChildClick(adapter, view, position));

        dynamicPhotoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
        // 设置最大输入长度
        binding.contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        //监听文本变化
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The publish text turns solid black once there is any text and is faded
                // otherwise. The length filter caps input at 200, so the toast fires on any edit
                // that leaves the text at the cap.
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

        // When the album photo grid comes to rest at its top while the sheet is opened, the
        // behavior is told the top is reached. The same check repeats below for the video grid and
        // the folder list.
        binding.rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //自身滑动的
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            //滑动状态改变的
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 已经滚动到顶部
                        if (bottomSheetBehavior.getState() == 3)
                            bottomSheetBehavior.setTopReached(true);
                    }
                }
            }
        });


        // Same top-reached check for the video grid.
        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //自身滑动的
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            //滑动状态改变的
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 已经滚动到顶部
                        if (bottomSheetBehavior.getState() == 3)
                            bottomSheetBehavior.setTopReached(true);
                    }
                }
            }
        });

        // Same top-reached check for the folder list.
        binding.rvAlbumItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //自身滑动的
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            //滑动状态改变的
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 已经滚动到顶部
                        if (bottomSheetBehavior.getState() == 3)
                            bottomSheetBehavior.setTopReached(true);
                    }
                }
            }
        });
    }

    private void onTopicAddClick(View v) {
        // The header cell of the topic row opens the full topic dialog.
        showTopicDialog();
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any tap on a compose-grid cell outside its child buttons opens the full-screen viewer at
        // that position.
        previewPhoto(view, position);
    }

    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Here the item's deleted flag serves as its selected state. A click flips it, adds or
        // removes the id in topicIdMap, and mirrors the flag into topics. A third selection is
        // refused before anything changes: with two ids in the map, a new id only shows the limit
        // toast.
        String id = talkTagAdapter.getData().get(position).getId();
        boolean isDeleted = talkTagAdapter.getData().get(position).isDeleted();

        if (topicIdMap.get(id) == null && topicIdMap.size() >= 2) {
            ToastUtil.toastShortMessage("最多选两个话题");
            return;
        }
        if (topicIdMap.get(id) != null) {
            topicIdMap.remove(id);
        } else {
            topicIdMap.put(id, !isDeleted);
        }

        talkTagAdapter.getData().get(position).setDeleted(!isDeleted);
        // 同步更新 topics 列表中的状态
        updateTopicDeleted(id, !isDeleted);
        // The listener's position excludes the header, and the header sits at adapter position 0,
        // so the row to rebind is position + 1. The "select" payload allows a partial rebind.
        talkTagAdapter.notifyItemChanged(position + 1, "select");
    }

    private void onPhotoChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete_iv) {
            // Deleting a photo removes it from the shared selection, clears the album grid's marks
            // and drops it from the compose grid. The trailing add cell is restored if it was
            // absent; a full grid of nine has none.
            PhotoResultHolder.deselectPhoto((Photo) dynamicPhotoAdapter.getData().get(position));

            photosAdapter.clearSelection();

            dynamicPhotoAdapter.getData().remove(dynamicPhotoAdapter.getData().get(position));
            if (dynamicPhotoAdapter.getData().size() < 9) {
                if (!dynamicPhotoAdapter.getData().contains(null)) {
                    dynamicPhotoAdapter.getData().add(null);
                }
            }
            dynamicPhotoAdapter.notifyDataSetChanged();

            // The picker preselection and the done counter follow the shared selection; with four
            // photos left the counter reads (4/9).
            selectedAlbumPhotos.clear();
            selectedAlbumPhotos.addAll(PhotoResultHolder.photos);

            binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.photos.size()));
        } else if (view.getId() == R.id.add_iv) {
            // Taps on the add cell within 1 s of the previous one are ignored, and a chosen video
            // blocks adding photos.
            if (DoubleClickUtils.isFastDoubleClick(R.id.add_iv, 1000L)) return;
            if (videoFile != null) {
                ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                return;
            }
            configPhotoPicker();
            requestStoragePermission();
            KeyboardUtils.hideSoftInput(binding.contentEt);
            // The sheet opens directly only while KeyboardVisibilityHelper.showCount is below 10.
            // pickingMedia also lets the keyboard-hide listener open it.
            if (KeyboardVisibilityHelper.showCount < 10) {
                bottomSheetBehavior.setState(3);
            }
            pickingMedia = true;
        }
    }

    /**
     * Sets the flag on the first topic in topics whose id matches. If none matches, nothing
     * changes.
     */
    public final void updateTopicDeleted(String id, boolean isDeleted) {
        // 找到对应的TopicBean并更新状态
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getId().equals(id)) {
                topics.get(i).setDeleted(isDeleted);
                break;
            }
        }
    }

    private void updateTopicList(List topicList) {
        // Receives the dialog's full list. Every flagged topic goes into a rebuilt selection map
        // and leads the row, then active topics fill up to four entries. 1 flagged and 5 active
        // give 1 + min(3, 5) = 4 items. 5 flagged give max(0, -1) = 0 extra, so all 5 appear.
        List deletedItems = new ArrayList<>();
        List activeItems = new ArrayList<>();
        topicIdMap.clear();
        for (int i = 0; i < topicList.size(); i++) {
            TopicBean topicBean = (TopicBean) topicList.get(i);
            if (topicBean.isDeleted()) {
                deletedItems.add(topicBean);
                topicIdMap.put(topicBean.getId(), true);
            } else {
                activeItems.add(topicBean);
            }
        }
        if (!activeItems.isEmpty()) {
            int remainingCount = Math.max(0, Math.min(4 - deletedItems.size(), activeItems.size()));
            deletedItems.addAll(activeItems.subList(0, remainingCount));
        }
        // The dialog's list replaces topics, so later clicks and the next dialog opening work on
        // that list.
        this.topics = topicList;
        talkTagAdapter.setList(deletedItems);
    }

    private void removePhotoAt(List previewList, int position) {
        // Delete path for the full-screen viewer. The viewer list has no null cell, and the add
        // cell is always appended last, so a viewer index addresses the same photo in the adapter
        // data. Out-of-range indexes are ignored.
        if (previewList == null || previewList.size() <= position) {
            return;
        }

        PhotoResultHolder.deselectPhoto((Photo) dynamicPhotoAdapter.getData().get(position));

        photosAdapter.clearSelection();

        dynamicPhotoAdapter.getData().remove(dynamicPhotoAdapter.getData().get(position));
        if (dynamicPhotoAdapter.getData().size() < 9) {
            if (!dynamicPhotoAdapter.getData().contains(null)) {
                dynamicPhotoAdapter.getData().add(null);
            }
        }
        dynamicPhotoAdapter.notifyDataSetChanged();

        selectedAlbumPhotos.clear();
        selectedAlbumPhotos.addAll(PhotoResultHolder.photos);

        binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.photos.size()));
    }

    private void setCommentPermission(int type) {
        // Callback target of the comment dialog. It stores the choice sent on publish and relabels
        // the button, with 1 as private.
        commentType = type;
        if (type == 1) {
            binding.commentPermissionTv.setText("私密评论");
        } else {
            binding.commentPermissionTv.setText("公开评论");
        }
    }

    public final void initView() {
        // The keyboard listener is registered here but fires only later, after bottomSheetBehavior
        // exists. The adapters are built before refreshSelectedPhotos fills the compose grid and
        // before initBottomSheetListeners attaches to them.
        KeyboardVisibilityHelper.with(this)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShow() {
                        // When the keyboard shows, the picker and emoji panels hide and the top
                        // area fills the screen. A spacer the size of the keyboard appears, and
                        // the peek height follows the latest keyboard height.
                        binding.photoCl.setVisibility(View.GONE);
                        binding.faceFl.setVisibility(View.GONE);
                        adjustTopViewHeight(true);
                        adjustKeyboardHeight();
                        binding.keyboardFl.setVisibility(View.VISIBLE);
                        bottomSheetBehavior.setPeekHeight(KeyboardVisibilityHelper.keyboardHeight, true);

                    }

                    @Override
                    public void onKeyboardHide() {
                        //隐藏键盘
                        binding.keyboardFl.setVisibility(View.GONE);
                        // The photo and video buttons hide the keyboard first; the sheet opens
                        // here once the keyboard is gone.
                        if (pickingMedia) {
                            bottomSheetBehavior.setState(3);
                        }
                    }
                });

        bottomSheetBehavior = CustomBottomSheetBehavior.from(binding.photoCl);
        // The peek height equals the keyboard height, so the collapsed sheet sits where the
        // keyboard was. setHideable(false) keeps it from being swiped away entirely.
        bottomSheetBehavior.setPeekHeight(KeyboardVisibilityHelper.keyboardHeight, true);
        bottomSheetBehavior.setHideable(false);

        cameraFab = findViewById(R.id.fab_camera);
        // The floating camera button appears only when the camera is configured to sit at the end.
        // Otherwise the camera is the null cell at the start of the grid.
        if (ImageConfig.showCamera && ImageConfig.isCameraAtEnd()) {
            cameraFab.setVisibility(View.VISIBLE);
        }

        adjustTopViewHeight(false);

        initPhotoAdapters();
        initAlbumAdapter();
        initTopicAdapter();
        refreshSelectedPhotos();
        initBottomSheetListeners();
        initFaceFragment();

        // These are the ids that onClick handles.
        this.setClickListeners(new int[]{
                R.id.tv_album_items,
                R.id.root_view_album_items,
                R.id.toolbar_back_all,
                R.id.tv_done,
                R.id.rl_permissions_view,
                R.id.photo_iv,
                R.id.video_iv,
                R.id.emoji_iv,
                R.id.location_iv,
                R.id.comment_permission_tv,
                R.id.delete_video_btn,
                R.id.toolbar_tv_publish,
                R.id.location_delete_iv,
                R.id.video_layout
        });
    }

    public void adjustAlbumItemHeight(float slideOffset) {
        // Grows the album title and done button from 0 to 26 dp as the sheet opens. At 0.25 they
        // get a quarter of the converted pixel height, truncated to whole pixels.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvAlbumItems.getLayoutParams();
        ConstraintLayout.LayoutParams doneParams = (ConstraintLayout.LayoutParams) binding.tvDone.getLayoutParams();
        int height = (int) (AutoSizeUtils.dp2px(this, 26) * slideOffset);
        doneParams.height = params.height = height;
        binding.tvAlbumItems.requestLayout();
        binding.tvDone.requestLayout();
    }

    public void adjustBehaviorTopHeight(float slideOffset) {
        // Top strip height runs from 1 px up to 35 dp plus 1 px. The extra pixel keeps the height
        // above 0, which ConstraintLayout would read as match-constraint.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.behaviorTopView.getLayoutParams();
        int height = (int) (AutoSizeUtils.dp2px(this, 35) * slideOffset) + 1;
        params.height = height;

        binding.behaviorTopView.requestLayout();
    }

    public final void adjustKeyboardHeight() {
        // The spacer under the text equals the keyboard height minus the navigation bar, when
        // there is one: 900 − 120 gives 780 px.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.keyboardFl.getLayoutParams();
        int navBarHeight = NavigationUtils.getInstance().hasNavigationBar(this) ?
                NavigationUtils.getInstance().getNavigationBarHeight(this) : 0;
        int height = KeyboardVisibilityHelper.keyboardHeight - navBarHeight;
        params.height = height;

        binding.keyboardFl.requestLayout();
    }

    public final void adjustTopViewHeight(boolean fillScreen) {
        // fillScreen makes the top area the screen height minus the navigation bar. Otherwise the
        // keyboard height also comes off, for example 2400 − 900 − 120 = 1380 px, which leaves
        // room for the collapsed sheet.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        int navHeight = NavigationUtils.getInstance().hasNavigationBar(this) ? NavigationUtils.getInstance().getNavigationBarHeight(this) : 0;
        if (fillScreen) {

            // On Xiaomi, when the reported navigation bar height is under 50 px, that height is
            // subtracted even if hasNavigationBar reports no bar.
            if (RomUtils.isXiaomi() && NavigationUtils.getInstance().getNavigationBarHeight(this) < 50) {
                params.height = ScreenUtils.getScreenHeight() - NavigationUtils.getInstance().getNavigationBarHeight(this);
            } else {
                params.height = ScreenUtils.getScreenHeight() - navHeight;
            }

        } else {
            params.height = ScreenUtils.getScreenHeight() - KeyboardVisibilityHelper.keyboardHeight - navHeight;
        }
        binding.topView.requestLayout();
    }

    public boolean isCameraAvailable() {
        // Probes the legacy Camera API by opening the default camera and writing its own
        // parameters back. Any exception counts as unavailable. A camera that was opened is
        // released either way.
        boolean isAvailable = false;
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            isAvailable = true;
        } catch (Exception e) {
        }
        if (camera != null) {
            try {
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isAvailable;
    }

    public void startCamera() {
        // Request code 11 marks camera results in onActivityResult.
        this.checkCameraPermission(11);
    }

    public final void checkCameraPermission(int requestCode) {
        // Precondition: a FileProvider authority must be configured, which configPhotoPicker and
        // configVideoPicker set; without one this throws. Without storage permission it requests
        // access instead of launching. The success path of that request reloads the albums rather
        // than opening the camera.
        if (TextUtils.isEmpty(ImageConfig.fileProviderAuthority)) {
            throw new RuntimeException("AlbumBuilder : 请执行 setFileProviderAuthority()方法");
        }
        if (PermissionUtils2.hasPermissions(this, PermissionUtils2.storagePermissions)) {
            launchCamera(requestCode);
        } else {
            requestStoragePermission();
        }
    }

    public void previewSelectedPhoto(int index, int position) {
        // The grid's index argument is not used. PreviewActivity opens on the current folder at
        // the tapped position.
        PreviewActivity.start(this, albumIndex, position);
    }

    public void previewSelectedVideo(int index, int position) {
        // Same preview, with the 6 000 to 15 000 ms duration window.
        PreviewActivity.start(this, albumIndex, position, 6000L, 15000L);
    }

    public final void initAlbumAnimators() {
        // Both animators are built together, so toggleAlbumPanel's null check on showAlbumAnimator
        // covers hideAlbumAnimator too.
        createHideAlbumAnimator();
        createShowAlbumAnimator();
    }

    public final void createHideAlbumAnimator() {
        // The dim overlay fades from 1 to 0 and is set GONE when the animation ends, so it stops
        // taking touches. The list's translation stays at 0.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.rvAlbumItems, "translationY", 0f, 0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.rootViewAlbumItems, "alpha", 1f, 0f);
        translationAnimator.setDuration(200);
        hideAlbumAnimator = new AnimatorSet();
        hideAlbumAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.rootViewAlbumItems.setVisibility(View.GONE);
            }
        });
        hideAlbumAnimator.setInterpolator(new AccelerateInterpolator());
        hideAlbumAnimator.play(translationAnimator).with(alphaAnimator);
    }

    public final void createShowAlbumAnimator() {
        // Fades the overlay from 0 to 1; toggleAlbumPanel makes it visible before starting.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.rvAlbumItems, "translationY", 0f, 0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.rootViewAlbumItems, "alpha", 0f, 1f);
        translationAnimator.setDuration(300);
        showAlbumAnimator = new AnimatorSet();
        showAlbumAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        showAlbumAnimator.play(translationAnimator).with(alphaAnimator);
    }

    /**
     * Removing null takes the trailing "add" placeholder out of a copy of the adapter's data, so
     * preview indexes match photo indexes while the grid keeps its placeholder.
     */
    public final void previewPhoto(View view, int position) {
        List photos = new ArrayList<>(dynamicPhotoAdapter.getData());
        photos.remove(null);
        List<Object> imageUrls = new ArrayList<>();
        for (int j = 0; j < photos.size(); j++) {
            // The viewer gets file paths in grid order, with the add cell already removed.
            imageUrls.add(((Photo) (photos.get(j))).path);
        }
        ImageView photoView = (ImageView) view.findViewById(R.id.iv_photo);
        MyPhotoDetailPop myPhotoDetailPop = new MyPhotoDetailPop(this);
        myPhotoDetailPop.setImageUrls(imageUrls);
        // The tapped thumbnail is passed as the source view, together with the start page.
        myPhotoDetailPop.setSrcView(photoView, position);
        myPhotoDetailPop.setXPopupImageLoader(new ImageViewerLoader());
        myPhotoDetailPop.isShowSaveButton(false);
        myPhotoDetailPop.isShowIndicator(false);
        myPhotoDetailPop.isShowPlaceholder(true);
        myPhotoDetailPop.isInfinite(false);
        // Deleting inside the viewer goes through removePhotoAt with the viewer's index.
        myPhotoDetailPop.setOnDeleteCallback(index -> removePhotoAt(photos, index));
        new XPopup.Builder(this)
                .autoOpenSoftInput(Boolean.FALSE)
                .moveUpToKeyboard(Boolean.FALSE)
                .navigationBarColor(ContextCompat.getColor(this, R.color.black))
                .asCustom(myPhotoDetailPop)
                .show();
        // The keyboard is hidden so it does not stay up behind the viewer.
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }


    public void onAlbumSelected(int folderIndex, int absolutePosition) {
        // Loads the folder at absolutePosition, closes the panel and shows that folder's name.
        // folderIndex is not used.
        loadAlbumPhotos(absolutePosition);
        toggleAlbumPanel(false);
        binding.tvAlbumItems.setText(((AlbumFolder) albumManager.getAlbumFolders().get(absolutePosition)).name);
    }

    public final void loadAlbumPhotos(int folderIndex) {
        // Rebuilds the album grid. Bubble images are filtered out. ImageConfig.cameraItem goes to
        // index 0 if present, then a null camera cell goes right after it, or to 0 without it.
        // With both, the grid starts [cameraItem, null, photos...]. Old marks are cleared and the
        // grid scrolls to the top.
        albumIndex = folderIndex;
        photoItems.clear();
        photoItems.addAll(filterBubbleImages(albumManager.getPhotos(folderIndex)));
        if (ImageConfig.hasCameraItem()) {
            photoItems.add(0, ImageConfig.cameraItem);
        }
        if (ImageConfig.showCamera && !ImageConfig.isCameraAtEnd()) {
            int position = ImageConfig.hasCameraItem() ? 1 : 0;
            photoItems.add(position, null);
        }
        photosAdapter.clearSelection();
        binding.rvPhotos.scrollToPosition(0);
    }

    // 展示定位
    @Override
    public void showLocation(String location) {
        // Presenter callback. An empty location brings back the location button; otherwise the
        // chip with the text and its delete button shows.
        locationText = location;
        binding.locationTv.setText(location);
        if (!TextUtils.isEmpty(location)) {
            binding.locationIv.setVisibility(View.GONE);
            binding.locationLl.setVisibility(View.VISIBLE);
        } else {
            binding.locationIv.setVisibility(View.VISIBLE);
            binding.locationLl.setVisibility(View.GONE);
        }
    }

    public void showMaxSelectionHint(@Nullable Integer canSelect) {
        // A null canSelect means the generic limit; the message is picked by picker mode and uses
        // maxCount. -2 means the video cap and -1 the photo cap. Any other value shows nothing, so
        // callers pass the result of PhotoResultHolder.selectPhoto straight in.
        if (canSelect == null) {
            if (ImageConfig.isVideoMode()) {
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_video_hint_easy_photos, ImageConfig.maxCount), Toast.LENGTH_SHORT).show();
            } else if (ImageConfig.mixedMode) {
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_hint_easy_photos, ImageConfig.maxCount), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplication(), getString(R.string.selector_reach_max_image_hint_easy_photos, ImageConfig.maxCount), Toast.LENGTH_SHORT).show();
            }
        } else if (canSelect == -2) {
            Toast.makeText(getApplication(), getString(R.string.selector_reach_max_video_hint_easy_photos, ImageConfig.maxVideoCount), Toast.LENGTH_SHORT).show();
        } else if (canSelect == -1) {
            Toast.makeText(getApplication(), getString(R.string.selector_reach_max_image_hint_easy_photos, ImageConfig.maxPhotoCount), Toast.LENGTH_SHORT).show();
        }
    }

    public final void toggleAlbumPanel(boolean visible) {
        // Both animators are built lazily on first use. Showing makes the overlay visible before
        // it fades in. Hiding fades it out, and the end listener sets it GONE.
        if (showAlbumAnimator == null) {
            initAlbumAnimators();
        }
        if (visible) {
            binding.rootViewAlbumItems.setVisibility(View.VISIBLE);
            showAlbumAnimator.start();
        } else {
            hideAlbumAnimator.start();
        }
    }

    public final void configPhotoPicker() {
        // Rebuilds the picker settings for photos: no GIFs, at most nine items, the current
        // selection preselected, and the package's FileProvider authority. It is called again
        // before each photo pick, replacing the one-video settings from configVideoPicker.
        AlbumSettingsBuilder.create(DynamicPublishActivity.this, true,
                        videoImageLoader)
                .setGifEnabled(false)
                .setSelectedPhotos(selectedAlbumPhotos)
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setMaxCount(9)
                .start();
    }

    @Override
    public void showTags(TalkTagResponse response) {
        // Presenter callback with the topic list. A null response or an empty list leaves
        // everything unchanged.
        if (response != null && !response.getTopics().isEmpty()) {
            topics.clear();
            topics.addAll(response.getTopics());
            // 如果有传入的初始话题，则尝试置顶并选中
            if (initialTopic != null) {
                // The passed-in topic is matched by title, flagged as chosen, stored in topicIdMap
                // under its id, and swapped to index 0; a match at 6 trades places with the first
                // topic. With no match, order and map stay as they are.
                int index = -1;
                for (int i = 0; i < topics.size(); i++) {
                    TopicBean topic = topics.get(i);
                    if (initialTopic.getTitle().equals(topic.getTitle())) {
                        index = i;
                        topics.get(i).setDeleted(true);
                        topicIdMap.put(topic.getId(), initialTopic);
                        break;
                    }
                }
                if (index != -1) {
                    Collections.swap(topics, index, 0);
                }
            }
            // The row shows at most the first four topics; the dialog gets the full list. subList
            // is a view of topics, not a copy.
            List<TopicBean> topicBeans = topics.subList(0, Math.min(4, topics.size()));
            talkTagAdapter.setList(topicBeans);
            talkTagDialog.setList(topics);
        }
    }

    public final void requestLocationPermission() {
        // Shows an explanation dialog, then requests location access. On success the chip shows a
        // loading text and the presenter fetches the location, which ends in showLocation. A
        // permanent denial leads to a settings dialog; a plain denial does nothing.
        DialogHelper
                .getInstance()
                .showPermissionDesDialog(this,
                        "位置信息权限说明",
                        "需要开启定位权限，以保证您能正常的获得您的位置信息。",
                        PermissionUtils2.locationPermissions);
        PermissionUtils2.request(this, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                binding.locationIv.setVisibility(View.GONE);
                binding.locationLl.setVisibility(View.VISIBLE);
                binding.locationTv.setText("获取中...");
                presenter.requestLocation();
            }

            @Override
            public void onForwardToSettings(List<String> grounded) {
                DialogHelper.getInstance()
                        .showPermissionDialog(DynamicPublishActivity.this, "位置");
            }

            @Override
            public void onRequestFail() {

            }

            @Override
            public void onExplainResult(List<String> grounded) {

            }
        }, PermissionUtils2.locationPermissions);
    }

    public final void configVideoPicker() {
        // Video variant of the settings: video enabled, media type 1, and a maximum of one item.
        AlbumSettingsBuilder.create(DynamicPublishActivity.this, true,
                        videoImageLoader)
                .setGifEnabled(false)
                .setVideoEnabled(true)
                .setSelectedPhotos(selectedAlbumPhotos)
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setMediaType(1)
                .setMaxCount(1)
                .start();
    }

    public final void onPreviewDone() {
        // Commits the shared selection to the compose screen. Photos missing a size get it filled.
        // Rotated photos have width and height swapped, so 4000×3000 stored but rotated becomes
        // 3000×4000, and the size tag sent with uploads follows the upright image. A read failure
        // keeps that photo's values.
        for (Photo photo : PhotoResultHolder.photos) {
            try {
                if (photo.width == 0 || photo.height == 0) {
                    PhotoSizeUtils.fillSize(this, photo);
                }

                if (PhotoSizeUtils.isRotated(this, photo)) {
                    //swap
                    int width = photo.width;
                    photo.width = photo.height;
                    photo.height = width;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        PhotoResultHolder.syncQuality();
        selectedPhotos.clear();
        selectedPhotos.addAll(PhotoResultHolder.photos);

        // With something selected, the sheet collapses, the panel hides, and the keyboard comes up
        // 100 ms later so typing can go on. An empty selection leaves the sheet as it is.
        if (!selectedPhotos.isEmpty()) {
            adjustTopViewHeight(true);
            bottomSheetBehavior.setState(4);
            binding.photoCl.setVisibility(View.GONE);
            ThreadUtils.runOnUiThreadDelayed(this::showKeyboard, 100);
        }
    }

    private void showKeyboard() {

        KeyboardUtils.showSoftInput(binding.contentEt);
    }

    public final void refreshSelectedPhotos() {
        // Updates the done counter, rebuilds the compose grid from the shared selection, and
        // refreshes the picker preselection. Fewer than nine photos get a trailing null add cell:
        // 3 photos give 4 cells, and 9 give 9 cells with no add cell.
        binding.tvDone
                .setText(getString(R.string.selector_action_done_easy_photos,
                        PhotoResultHolder.getSelectedCount(), ImageConfig.maxCount));
        binding.tvDone.setTextColor(Color.parseColor("#FB517A"));

        gridPhotos.clear();
        gridPhotos.addAll(PhotoResultHolder.photos);
        if (gridPhotos.size() < 9) {
            gridPhotos.add(null);
        }

        selectedAlbumPhotos.clear();
        selectedAlbumPhotos.addAll(PhotoResultHolder.photos);
        dynamicPhotoAdapter.setList(gridPhotos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 is RESULT_CANCELED. Request 11 is the camera and 13 the picker preview.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) { // 取消
            if (11 == requestCode) {
                //如果添加图片时便已经开启相机，当点击取消时删除空文件
                if (tempImageFile != null && tempImageFile.exists()) {
                    tempImageFile.delete();
                    tempImageFile = null;
                }
                // With finishOnCapture, cancelling the camera also closes this screen.
                if (ImageConfig.finishOnCapture) {
                    finish();
                }
            }
        } else if (resultCode == RESULT_OK) { // 确认
            if (11 == requestCode) {
                // Camera返回
                if (Build.VERSION.SDK_INT > 28) {
                    // Above API 28 the photo was written to the MediaStore row at cameraUri rather
                    // than to a temp file, so it is read from there.
                    onCameraResultForQ2();
                    return;
                }
                if (tempImageFile != null && tempImageFile.exists()) {
                    savePhotoFromCamera();
                } else {
                    Toast.makeText(DynamicPublishActivity.this, "拍照保存的图片不存在,请重试", Toast.LENGTH_SHORT).show();
                }
            } else if (13 == requestCode) {
                // 返回的是哪个Adapter
                if (photosAdapter != null && binding.rvPhotos.getVisibility() == View.VISIBLE) {
                    // Only the visible tab's adapter drops its marks and re-reads the shared
                    // selection.
                    photosAdapter.clearSelection();
                    refreshSelectedPhotos();
                } else if (videosAdapter != null && binding.rvVideos.getVisibility() == View.VISIBLE) {
                    videosAdapter.clearSelection();
                    showVideoTab();
                }

                // 是否点击完成
                if (data.getBooleanExtra("keyOfPreviewClickDone", false)) {
                    // When the preview closed through its done button, the selection is committed
                    // just as tapping the done label would.
                    onPreviewDone();
                }
            }
        }

    }

    /**
     * Capture path before Android 10. The temp file is renamed to IMG_ plus the capture time in
     * yyyyMMdd_HH_mm_ss form. If that name already exists or the rename fails, the temp name
     * stays. Only the image bounds are decoded, to get size and MIME type, and the file is passed
     * to the media scanner.
     */
    public final void savePhotoFromCamera() {
        // 为Camera拍照生成的照片重新命名,以拍摄时间重命名
        String imageName = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
        File renameFile = new File(tempImageFile.getParentFile(), imageName);

        if (!renameFile.exists()) {
            if (tempImageFile.renameTo(renameFile)) {
                tempImageFile = renameFile;
            }
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(tempImageFile.getAbsolutePath(), options);
        MediaScanner.scanFile(this, tempImageFile);

        // With finishOnCapture or no album folders, the photo is appended to selectedPhotos and
        // packed into an intent. Otherwise addPhotoToAlbum adds it to the album and the selection.
        if (ImageConfig.finishOnCapture || albumManager.getAlbumFolders().isEmpty()) {
            Intent intent = new Intent();
            Uri photoUri = UriUtils.getUriForFile(this, tempImageFile);
            // The modified time is converted from milliseconds to seconds.
            Photo photo = new Photo(tempImageFile.getName(), photoUri, tempImageFile.getAbsolutePath(), tempImageFile.lastModified() / 1000, options.outWidth, options.outHeight, tempImageFile.length(), DurationFormatter.getDuration(tempImageFile.getAbsolutePath()), options.outMimeType);
            photo.selectedOriginal = ImageConfig.selectedOriginal;
            selectedPhotos.add(photo);
            intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
            intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", ImageConfig.selectedOriginal);
        } else {
            Uri photoUri = UriUtils.getUriForFile(this, tempImageFile);
            Photo photo = new Photo(tempImageFile.getName(), photoUri, tempImageFile.getAbsolutePath(), tempImageFile.lastModified() / 1000, options.outWidth, options.outHeight, tempImageFile.length(), DurationFormatter.getDuration(tempImageFile.getAbsolutePath()), options.outMimeType);
            addPhotoToAlbum(photo);
        }
    }

    /**
     * 为Camera拍照后的照片添加至 PhotoSelection 及相册目录中
     */
    public final void addPhotoToAlbum(Photo photo) {
        // The new path is scanned again before the photo is added to the cached stores.
        MediaScanner.scanPath(this, photo.path);
        photo.selectedOriginal = ImageConfig.selectedOriginal;
        String albumName;

        //添加到相册
        albumName = albumManager.getAlbumKey(this);
        // The photo is inserted first in the all-photos store, so it appears at the top of that
        // album.
        albumManager.cache.getStore(albumName).insertPhoto(0, photo);

        //添加到文件夹
        File parentFile = new File(photo.path).getParentFile();
        String path = parentFile.getAbsolutePath();
        String folderName = IntParser.toId(path);

        //更新文件夹封面
        albumManager.cache.addFolder(folderName, path, photo.path, photo.uri);

        //添加至文件夹
        albumManager.cache.getStore(folderName).insertPhoto(0, photo);

        albumFolders.clear();
        albumFolders.addAll(albumManager.getAlbumFolders());

        if (ImageConfig.hasAddItem()) {
            // The add item goes at index 2, or before the last folder when there are fewer than
            // three; with 2 folders it lands at 1.
            int position = albumFolders.size() < 3 ? albumFolders.size() - 1 : 2;
            albumFolders.add(position, ImageConfig.addItem);
        }
        albumItemsAdapter.notifyDataSetChanged();
        // With a one-item limit the new photo replaces the selection. Otherwise it is selected
        // only while there is room; at the limit the generic hint shows.
        if (ImageConfig.maxCount == 1) {
            PhotoResultHolder.clearSelection();
            showMaxSelectionHint(PhotoResultHolder.selectPhoto(photo));
        } else {
            if (PhotoResultHolder.getSelectedCount() >= ImageConfig.maxCount) {
                showMaxSelectionHint(null);
            } else {
                showMaxSelectionHint(PhotoResultHolder.selectPhoto(photo));
            }
        }
        // The folder list scrolls to the top, the first folder is marked, and the compose grid is
        // rebuilt.
        binding.rvAlbumItems.scrollToPosition(0);
        albumItemsAdapter.selectItem(0);

        refreshSelectedPhotos();
    }

    // 自动选中第一个时长在6到15秒之间的视频
    public final void autoSelectVideo() {
        // Returns when a video is already chosen. Otherwise it marks the first grid video whose
        // duration is within 6 000 to 15 000 ms inclusive, so 5 000 ms is skipped and 8 000 ms is
        // taken. That video goes into the shared selection and the preview is refreshed. With no
        // match, nothing is selected.
        if (videoFile != null) {
            return;
        }
        for (int index = 0; index < videoItems.size(); index++) {
            Photo photo = (Photo) videoItems.get(index);
            long duration = photo.duration;
            if (duration < 6000L || duration > 15000L) {
                continue;
            }
            photo.selected = true;
            PhotoResultHolder.photos.add(photo);
            videoItems.set(index, photo);
            videosAdapter.notifyDataSetChanged();
            showVideoTab();
            break;
        }
    }

    public final void showVideoTab() {
        // Resets the done label and syncs the picker preselection. It then previews the first
        // selected item, or, with none, clears the video and shows the compose grid again.
        binding.tvDone.setText("完成");
        binding.tvDone.setTextColor(Color.parseColor("#FB517A"));
        selectedAlbumPhotos.clear();
        selectedAlbumPhotos.addAll(PhotoResultHolder.photos);

        ArrayList<Photo> selectedPhotos = PhotoResultHolder.photos;
        if (selectedPhotos == null || selectedPhotos.isEmpty()) {
            // 清空已选视频与预览
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        } else {
            showVideoPreview(selectedPhotos.get(0));
        }
    }

    public final void showVideoPreview(Photo video) {
        // A missing file, or a video whose frame can't be extracted, shows a toast and leaves
        // videoFile as it was. Otherwise videoFile is set at once. When MediaUtils.fitSize reports
        // back (it gets the video size and 220), the preview replaces the compose grid and plays
        // muted in a loop.
        if (video == null) {
            videoFile = null;
            binding.videoLayout.setVisibility(View.GONE);
            binding.selectPhotoRcv.setVisibility(View.VISIBLE);
        }
        File file = new File(video.path);
        if (!file.exists()) {
            ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
            return;
        }
        if (MediaUtils.extractFrame(video.path) == null) {
            ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
            return;
        }
        videoFile = file;

        MediaUtils.fitSize(
                this,
                video.width,
                video.height,
                220,
                new MediaUtils.ResizeCallback() {
                    @Override
                    public void onResize(int widthPx, int heightPx) {
                        binding.videoLayout.setVisibility(View.VISIBLE);
                        binding.selectPhotoRcv.setVisibility(View.GONE);
                        binding.videoPlayer.setOnPreparedListener(mp -> {
                            mp.setVolume(0, 0);
                            mp.start();
                            mp.setLooping(true);
                        });
                        binding.videoPlayer.setVideoPath(video.path);
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Back steps out one layer at a time. The album panel closes first, then an opened sheet
        // collapses to state 4. Only after that are album resources released and the screen
        // finished.
        if (binding.rootViewAlbumItems != null && binding.rootViewAlbumItems.getVisibility() == View.VISIBLE) {
            toggleAlbumPanel(false);
            return;
        }
        if (bottomSheetBehavior.getState() == 3) {
            bottomSheetBehavior.setState(4);
            return;
        }
        if (albumManager != null) {
            albumManager.release();
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The keyboard is hidden before the comment dialog opens over the field.
            case R.id.comment_permission_tv:
                KeyboardUtils.hideSoftInput(binding.contentEt);
                showCommentDialog();
                break;
            case R.id.delete_video_btn:
                // Removing the video clears the shared selection and the video grid's marks, and
                // shows the compose grid again.
                videoFile = null;
                binding.videoLayout.setVisibility(View.GONE);
                PhotoResultHolder.photos.clear();
                videosAdapter.clearSelection();
                binding.selectPhotoRcv.setVisibility(View.VISIBLE);
                break;
            case R.id.emoji_iv:
                // The emoji button toggles between the emoji panel and the keyboard. The top area
                // fills the screen either way, and the icon shows what the next tap brings up.
                adjustTopViewHeight(true);
                if (binding.faceFl.getVisibility() == View.VISIBLE) {
                    binding.faceFl.setVisibility(View.INVISIBLE);
                    binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                    KeyboardUtils.showSoftInput(binding.contentEt);
                    break;
                }
                binding.faceFl.setVisibility(View.VISIBLE);
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_emoj_keyboard);
                binding.photoCl.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(binding.contentEt);
                break;
            case R.id.location_delete_iv:
                binding.locationIv.setVisibility(View.VISIBLE);
                binding.locationLl.setVisibility(View.GONE);
                // Clearing sets the text to empty, and publishDynamic still sends that as
                // location.
                locationText = "";
                break;
            case R.id.location_iv:
                requestLocationPermission();
                break;
            case R.id.photo_iv: {
                // Taps within 300 ms are ignored, and a chosen video blocks photos.
                if (DoubleClickUtils.isFastDoubleClick(R.id.photo_iv, 300L)) {
                    return;
                }
                if (videoFile != null) {
                    ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                    return;
                }
                selectedAlbumPhotos.clear();
                selectedAlbumPhotos.addAll(PhotoResultHolder.photos);
                KeyboardUtils.hideSoftInput(binding.contentEt);
                configPhotoPicker();
                requestStoragePermission();
                binding.rvVideos.setVisibility(View.GONE);
                binding.rvPhotos.setVisibility(View.VISIBLE);
                binding.videoLayout.setVisibility(View.GONE);
                binding.photoCl.setVisibility(View.VISIBLE);
                binding.faceFl.setVisibility(View.GONE);
                // The sheet opens directly only when photo was already the last tab. Otherwise
                // only the keyboard-hide listener can open it, through pickingMedia.
                if (KeyboardVisibilityHelper.showCount < 10 && mediaType.equals("photo")) {
                    bottomSheetBehavior.setState(3);
                }
                mediaType = "photo";
                pickingMedia = true;
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                adjustTopViewHeight(false);
                break;
            }
            case R.id.rl_permissions_view:
                requestStoragePermission();
                break;
            case R.id.root_view_album_items:
                toggleAlbumPanel(false);
                break;
            case R.id.toolbar_back_all:
                onBackPressed();
                break;
            case R.id.toolbar_tv_publish: {
                // Publishing takes one route. A chosen video is compressed and uploaded; otherwise
                // the selected photos are uploaded; otherwise only text goes out. Every route ends
                // in publishDynamic.
                KeyboardUtils.hideSoftInput(binding.contentEt);
                showLoading("发布中");
                File file = videoFile;
                if (file != null) {
                    compressAndUpload(file);
                    break;
                }
                if (!PhotoResultHolder.photos.isEmpty()) {
                    uploadPhotos(PhotoResultHolder.photos);
                    break;
                }
                publishDynamic();
                break;
            }
            case R.id.tv_album_items:
                // Tapping the folder title opens the panel when it is gone and closes it
                // otherwise.
                toggleAlbumPanel(binding.rootViewAlbumItems.getVisibility() == View.GONE);
                break;
            case R.id.tv_done:
                onPreviewDone();
                break;
            case R.id.video_iv: {
                if (DoubleClickUtils.isFastDoubleClick(R.id.video_iv, 300L)) {
                    return;
                }
                // The compose grid holds the add cell, photos or both, so more than one entry
                // means at least one photo is chosen, which blocks video.
                if (dynamicPhotoAdapter != null && dynamicPhotoAdapter.getData().size() > 1) {
                    ToastUtil.toastShortMessage("暂不支持同时上传图片和视频");
                    return;
                }
                selectedAlbumPhotos.clear();
                selectedAlbumPhotos.addAll(PhotoResultHolder.photos);
                KeyboardUtils.hideSoftInput(binding.contentEt);
                configVideoPicker();
                binding.tvDone.setText("完成");
                binding.rvVideos.setVisibility(View.VISIBLE);
                binding.rvPhotos.setVisibility(View.GONE);
                binding.photoCl.setVisibility(View.GONE);
                requestVideoPermission();
                binding.photoCl.setVisibility(View.VISIBLE);
                binding.faceFl.setVisibility(View.GONE);
                // As with photos, the sheet opens directly only when video was already the last
                // tab.
                if (KeyboardVisibilityHelper.showCount < 10 && mediaType.equals("video")) {
                    bottomSheetBehavior.setState(3);
                }
                mediaType = "video";
                pickingMedia = true;
                binding.emojiIv.setImageResource(R.mipmap.zentetec_ic_publish_dynamic_emoj);
                adjustTopViewHeight(false);
                break;
            }
            case R.id.video_layout: {
                // Tapping the preview opens the chosen video's local path in the full-screen
                // player.
                File file = videoFile;
                if (file != null) {
                    VideoDetailsActivity.startByUrl(this, file.getPath(), null);
                }
                break;
            }
            default:
                break;
        }
    }

    public final void requestStoragePermission() {
        // Shows an explanation, then requests storage access; on success the photo albums load.
        // Permanently denied permissions are named in a settings dialog.
        DialogHelper
                .getInstance()
                .showPermissionDesDialog(this,
                        "存储，相机权限说明",
                        "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。",
                        PermissionUtils2.storagePermissions);
        PermissionUtils2.request(this, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                loadPhotoData();
            }

            @Override
            public void onForwardToSettings(List<String> grounded) {

                // Each denied camera or write-storage permission adds its label and a space.
                // Trimming and then replacing the inner spaces with the enumeration comma turns "
                // A B " into "A、B"; a single label stays as it is.
                String permissionString = " ";
                for (String permission : grounded) {
                    if (permission.equals(android.Manifest.permission.CAMERA)) {
                        permissionString += "相机 ";
                    }
                    if (permission.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionString += "存储 ";
                    }
                }
                permissionString = permissionString.trim();
                if (permissionString.contains(" ")) {
                    permissionString = permissionString.replaceAll(" ", "、");
                }

                DialogHelper.getInstance()
                        .showPermissionDialog(DynamicPublishActivity.this, permissionString);
            }

            @Override
            public void onRequestFail() {

            }

            @Override
            public void onExplainResult(List<String> grounded) {

            }
        }, PermissionUtils2.storagePermissions);
    }

    public final void requestVideoPermission() {
        // Same explanation and request, but success loads the video albums. If the video callback
        // does not exist yet, loadPhotoData creates it, which also starts a photo album load.
        DialogHelper
                .getInstance()
                .showPermissionDesDialog(this,
                        "存储，相机权限说明",
                        "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。",
                        PermissionUtils2.storagePermissions);
        PermissionUtils2.request(this, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                //请求存储权限成功
                //加载相册图片
                if (videoAlbumCallback == null) {
                    loadPhotoData();
                }
                albumManager.loadAlbums(DynamicPublishActivity.this, videoAlbumCallback);
            }

            @Override
            public void onForwardToSettings(List<String> grounded) {

                // Same label building as in requestStoragePermission.
                String permissionString = " ";
                for (String permission : grounded) {
                    if (permission.equals(android.Manifest.permission.CAMERA)) {
                        permissionString += "相机 ";
                    }
                    if (permission.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionString += "存储 ";
                    }
                }
                permissionString = permissionString.trim();
                if (permissionString.contains(" ")) {
                    permissionString = permissionString.replaceAll(" ", "、");
                }

                DialogHelper.getInstance().showPermissionDialog(DynamicPublishActivity.this, permissionString);
            }

            @Override
            public void onRequestFail() {
            }

            @Override
            public void onExplainResult(List<String> grounded) {

            }
        }, PermissionUtils2.storagePermissions);
    }

    /**
     * 加载照片数据
     */
    public final void loadPhotoData() {
        // The permission prompt is hidden, since this runs only once access is there or granted.
        binding.rlPermissionsView.setVisibility(View.GONE);
        // Both callbacks are created once and reused. They switch to the UI thread before touching
        // views, and only the photo callback hides the loading indicator.
        if (albumCallback == null) {
            // 加载相册图片
            albumCallback = new AlbumManager.Callback() {
                @Override
                public void onAlbumsLoaded() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            refreshPhotoAlbum();
                        }
                    });

                }
            };
        }

        if (videoAlbumCallback == null) {
            // 加载相册视频
            videoAlbumCallback = new AlbumManager.Callback() {
                @Override
                public void onAlbumsLoaded() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshVideoAlbum();
                        }
                    });
                }
            };
        }
        // Only the photo callback is used here; video albums load in requestVideoPermission.
        albumManager.loadAlbums(this, albumCallback);
    }


    public final void refreshPhotoAlbum() {
        // Fills the photo grid from folder 0 with bubble images filtered out, and refreshes the
        // folder list. With no folders the title shows the empty-album text and the old items
        // stay, but the camera cells are still inserted in front.
        if (albumManager.getAlbumFolders() != null && !albumManager.getAlbumFolders().isEmpty()) {
            binding.tvAlbumItems.setText(((AlbumFolder) albumManager.getAlbumFolders().get(0)).name);
            photoItems.clear();
            photoItems.addAll(filterBubbleImages(albumManager.getPhotos(0)));
            albumFolders.clear();
            albumFolders.addAll(albumManager.getAlbumFolders());
            albumItemsAdapter.notifyDataSetChanged();
        } else {
            binding.tvAlbumItems.setText("相册无资源");
        }
        if (ImageConfig.hasCameraItem()) {
            photoItems.add(0, ImageConfig.cameraItem);
        }
        if (ImageConfig.showCamera && !ImageConfig.isCameraAtEnd()) {
            int position = ImageConfig.hasCameraItem() ? 1 : 0;
            photoItems.add(position, null);
        }
        photosAdapter.notifyDataSetChanged();
    }

    public final void refreshVideoAlbum() {
        // Video counterpart: it uses folder 0 without filtering and without camera cells.
        if (albumManager.getAlbumFolders() != null && !albumManager.getAlbumFolders().isEmpty()) {
            binding.tvAlbumItems.setText(((AlbumFolder) albumManager.getAlbumFolders().get(0)).name);
            videoItems.clear();
            videoItems.addAll(albumManager.getPhotos(0));
            videosAdapter.notifyDataSetChanged();
            albumFolders.clear();
            albumFolders.addAll(albumManager.getAlbumFolders());
            albumItemsAdapter.notifyDataSetChanged();
        } else {
            binding.tvAlbumItems.setText("相册无资源");
        }
    }

    public final void launchCamera(int requestCode) {
        // Launches the system capture intent when some app can handle it. Above API 28 the output
        // goes to a new MediaStore row with write permission granted. Earlier versions create a
        // temp file and pass its FileProvider URI with read permission. A missing temp file, or no
        // camera app, shows a toast.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(this.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT > 28) {
                cameraUri = insertMediaUri();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(cameraIntent, requestCode);
                return;
            }
            //创建用于保存照片的文件
            createTempImageFile();
            if (tempImageFile != null && tempImageFile.exists()) {
                Uri photoUri = UriUtils.getUriForFile(this, tempImageFile);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(cameraIntent, requestCode);
            } else {
                Toast.makeText(this.getApplication(), R.string.camera_temp_file_error_easy_photos, Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this.getApplication(), R.string.msg_no_camera_easy_photos, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用到
     *
     * @return 图片的uri
     */
    public final Uri insertMediaUri() {
        ContentResolver resolver = this.getContentResolver();
        // Uses the external image collection when storage is mounted and the internal one
        // otherwise. The empty ContentValues leave the columns to the provider, and
        // resolver.insert can return null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return resolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @SuppressLint("Range")
    public final Photo getPhotoFromUri(Uri uri) {
        if (uri == null) return null;
        Photo photo = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        if (cursor.moveToFirst()) {
            @SuppressLint("Range") String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            @SuppressLint("Range") String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
            @SuppressLint("Range") long time = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
            @SuppressLint("Range") String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE));
            @SuppressLint("Range") long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
            @SuppressLint("Range") int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
            @SuppressLint("Range") int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
            photo = new Photo(name, uri, path, time, width, height, fileSize, 0L, mimeType);
        }
        cursor.close();
        return photo;
    }

    public final void onCameraResultForQ2() {
        // Capture path for API 29 and later. A row that can't be read is logged and the method
        // stops. Otherwise the file is scanned and, as in savePhotoFromCamera, it either becomes a
        // result set with setResult or joins the album through addPhotoToAlbum.
        Photo photo = getPhotoFromUri(cameraUri);
        if (photo == null) {
            Log.e("easyPhotos", "onCameraResultForQ() -》photo = null");
            return;
        }
        MediaScanner.scanFile(this, new File(photo.path));
        if (ImageConfig.finishOnCapture || albumManager.getAlbumFolders().isEmpty()) {
            Intent intent = new Intent();
            selectedPhotos.add(photo);
            intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
            intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", ImageConfig.selectedOriginal);
            setResult(Activity.RESULT_OK, intent);
        } else {
            addPhotoToAlbum(photo);
        }
    }

    /**
     * 创建用于保存照片的文件
     */
    public final void createTempImageFile() {
        // 尝试使用公共 Pictures 目录
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // 返回 null 时回退到外部存储 DCIM/Camera/
        if (directory == null) {
            // When a directory can't be created, the fallbacks run in order: the app's external
            // files directory, then internal files, then a fixed cache path under the app's data
            // directory.
            directory = new File(Environment.getExternalStorageDirectory(), File.separator + "DCIM" + File.separator + "Camera" + File.separator);
        }
        if (!directory.exists() || !directory.isDirectory()) {
            boolean created = directory.mkdirs();
            if (!created) {
                // 回退到应用私有目录
                directory = getExternalFilesDir(null);
                if (directory == null || !directory.exists()) {
                    directory = this.getFilesDir();
                    if (directory == null || !directory.exists()) {
                        String rootPath = File.separator + "data" + File.separator + "data" + File.separator + this.getPackageName() + File.separator + "cache" + File.separator;
                        directory = new File(rootPath);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                    }
                }
            }
        }
        // The field is reset first, so a failed createTempFile leaves null, which launchCamera
        // reports with a toast.
        tempImageFile = null;
        try {
            tempImageFile = File.createTempFile("IMG", ".jpg", directory);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads every selected photo and publishes once all of them have reported back. If the same
     * photos were all uploaded before, the uploads are reused and publishing happens directly, so a
     * retry does not upload the same images again.
     */
    public final void uploadPhotos(ArrayList<Photo> photos) {
        showLoading("图片上传中");
        // Retry shortcut: the same photo list with as many URLs as photos. If any photo lacked a
        // file in the last round, uploadedPhotos differs from the list and the shortcut does not
        // apply.
        if (uploadedUrls.size() == photos.size() && uploadedPhotos.equals(photos)) {
            publishDynamic();
            return;
        }
        uploadedUrls.clear();
        uploadedPhotos = new ArrayList<>();
        // The wait count is the number of photos with an existing file. It is fixed before any
        // upload starts, so every callback compares against the final count.
        for (Photo photo : photos) {
            if (!TextUtils.isEmpty(photo.path) && new File(photo.path).exists()) {
                uploadedPhotos.add(photo);
            }
        }
        for (int index = 0; index < photos.size(); index++) {
            final Photo photoItem = photos.get(index);
            if (TextUtils.isEmpty(photoItem.path)) {
                continue;
            }
            File file = new File(photoItem.path);
            if (!file.exists()) {
                continue;
            }
            // Publishing starts once every photo's upload has finished; any failure hides the
            // loading state.
            ImageCompressor.compressImage(DynamicPublishActivity.this, file, new ImageCompressor.CompressListener() {
                @Override
                public void OnDone(File compressedFile) {
                    // Missing dimensions default to 300. The tag looks like #1080_1920, or
                    // #300_1920 when the width is unknown.
                    int width = photoItem.width;
                    if (width <= 0) {
                        width = 300;
                    }
                    int height = photoItem.height;
                    if (height <= 0) {
                        height = 300;
                    }
                    String sizeNotice = "#" + width + "_" + height;
                    uploadCompressedImage(compressedFile, sizeNotice);
                }

                @Override
                public void OnDone(List<File> photoItems) {
                }

                @Override
                public void OnFail() {
                    // A failed compression hides the loading indicator on the UI thread.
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

    public final void uploadCompressedImage(File file, String sizeTag) {
        // Uploads one compressed image and stores its URL plus size tag. Adding and counting under
        // the list lock means only the callback that reaches the final count calls publishDynamic.
        // URLs are stored in the order uploads finish.
        CosUploader2.getInstance().upload(file, new CosUploader2.UploadCallback() {
            @Override
            public void cosUploadSuccess(String imageUrl) {
                String urlWithSize = imageUrl + sizeTag;
                boolean allDone;
                synchronized (uploadedUrls) {
                    uploadedUrls.add(urlWithSize);
                    allDone = uploadedUrls.size() == uploadedPhotos.size();
                }
                if (allDone) {
                    publishDynamic();
                }
            }
            @Override
            public void cosUploadSuccess(List<String> urls) {
            }
            @Override
            public void cosUploadFail() {
                hideLoading();
            }
        });
    }

    public void uploadVideo(File file) {
        // A missing file only shows a toast. On success videoUrl is stored and the post is
        // published. On failure the loading indicator goes away, a message shows and onError runs,
        // all on the UI thread.
        if (file == null || !file.exists()) {
            ToastUtil.toastShortMessage("视频文件错误或不存在");
            return;
        }
        CosUploader2.getInstance().upload(file, new CosUploader2.UploadCallback() {
            @Override
            public void cosUploadSuccess(String cosUrl) {
                AppLogger.logError("发布视频动态，上传cos成功：" + cosUrl);
                videoUrl = cosUrl;
                publishDynamic();
            }

            @Override
            public void cosUploadSuccess(List<String> cosUrl) {
            }

            @Override
            public void cosUploadFail() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.logError("发布视频动态，上传cos失败");
                        hideLoading();
                        showMessage("视频上传失败，请换个试试");
                        onError("");
                    }
                });
            }
        });
    }

    public final void compressAndUpload(File file) {
        // The video is compressed first and the compressed file is uploaded. A compression failure
        // only hides the loading indicator.
        ImageCompressor.compressVideo(file, new ImageCompressor.CompressListener() {
            @Override
            public void OnDone(File compressedFile) {
               uploadVideo(compressedFile);
            }

            @Override
            public void OnDone(List<File> photoItem) {

            }

            @Override
            public void OnFail() {
                hideLoading();
            }

        });
    }

    public final void publishDynamic() {
        // momentType is 2 with a video, with its URL as the only entry, and 1 with uploaded image
        // URLs. Otherwise it is 0 for text only, which needs at least 10 characters.
        List<String> urls = new ArrayList<>();
        int momentType;
        if (videoFile != null) {
            momentType = 2;
            urls.add(videoUrl);
        } else if (videoFile == null && !uploadedUrls.isEmpty()) {
            urls.addAll(uploadedUrls);
            momentType = 1;
        } else {
            momentType = 0;
        }
        String rawContent = binding.contentEt.getText().toString();
        // Line and paragraph separators become newlines, and the byte-order mark and zero-width
        // characters are removed before the length check, so invisible characters don't count
        // toward the minimum.
        rawContent = rawContent.replaceAll("\u2028", "\n").replaceAll("\u2029", "\n");
        rawContent = rawContent.replaceAll("\uFEFF", "").replaceAll("[\\u200B-\\u200D]", "");
        if (momentType == 0 && rawContent.length() < 10) {
            ToastUtil.toastShortMessage("文字不足10个");
            hideLoading();
            return;
        }

        // Joins the selected ids with commas and drops the trailing one, so ids a and b give
        // "a,b". HashMap iteration decides the order of the ids.
        String topicIds = "";
        for (Map.Entry<String, Object> entry : topicIdMap.entrySet()) {
            topicIds += entry.getKey() + ",";
        }
        if (topicIds.length() > 0) {
            topicIds = topicIds.substring(0, topicIds.length() - 1);
        }
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("userId", UserInfo.getInstance().getUserId());
        data.put("description", rawContent);
        data.put("urls", urls);
        data.put("momentType", momentType);
        data.put("commentType", commentType);
        data.put("topicIds", topicIds);
        data.put("location", locationText);

        // Coordinates are added only when LocationHelper has a location; the location text is sent
        // either way.
        if (LocationHelper.getLocation() != null) {
            data.put("latitude", LocationHelper.getLocation().getLatitude());
            data.put("longitude", LocationHelper.getLocation().getLongitude());
        }
        presenter.publishMoment(this, data);
    }

    @Override
    public void onPublishSuccess() {
        // Presenter callback: it confirms, returns RESULT_OK to a caller that used startForResult,
        // and closes.
        ToastUtil.toastShortMessage("发布成功");
        setResult(RESULT_OK);
        finish();
    }

    public final void initTopicAdapter() {
        // Horizontal topic row with the add-topic header at adapter position 0. The decoration
        // gives every other child a 7 dp left gap.
        talkTagAdapter = new TalkTagAdapter(R.layout.item_select_talktag);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_add_talktag, null, false);
        talkTagAdapter.addHeaderView(headerView, -1, 0);
        binding.topicRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.topicRcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(App.getAppContext(), 7);
                }
            }
        });
        headerView.setOnClickListener(this::onTopicAddClick);
        binding.topicRcv.setAdapter(talkTagAdapter);
    }

    public final void initTalkTagDialog() {
        // The dialog returns its edited topic list through updateTopicList.
        talkTagDialog = new TalkTagDialog(DynamicPublishActivity.this);
        talkTagDialog.setCallback(tagBeans -> updateTopicList(tagBeans));
    }

    public final void showTopicDialog() {
        // Skips when the dialog is already showing. Otherwise it hands the dialog the current list
        // and the live selection map before showing it.
        if (talkTagDialog != null && talkTagDialog.isShow()) return;
        talkTagDialog.setList(topics);
        talkTagDialog.setTopicIdsMap(topicIdMap);
        new XPopup.Builder(this)
                .moveUpToKeyboard(Boolean.FALSE)
                .autoOpenSoftInput(Boolean.FALSE)
                .navigationBarColor(Color.BLACK)
                .asCustom(talkTagDialog)
                .show();
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }

    public final void showCommentDialog() {
        // Creates a new dialog each time, seeded with the current comment type; the choice comes
        // back through setCommentPermission.
        if (commentDialog != null && commentDialog.isShow()) return;
        commentDialog = new DynamicPublishCommentDialog(this);
        commentDialog.setCommentType(commentType);
        commentDialog.setCallback(result -> setCommentPermission(result));
        new XPopup.Builder(this)
                .moveUpToKeyboard(Boolean.FALSE)
                .navigationBarColor(Color.BLACK)
                .asCustom(commentDialog)
                .show();
    }

    public List<Photo> filterBubbleImages(List<Photo> list) {
        // Removes, in place, entries whose name contains one of the listed file names, and returns
        // the same list. Null entries and nameless photos are kept. Any exception, such as one
        // from a list that doesn't support removal, is printed and the list is returned as far as
        // the loop got.
        try {
            // 过滤掉气泡图片
            Iterator<Photo> iterator = list.iterator();
            while (iterator.hasNext()) {
                Photo photo = iterator.next();
                if (photo == null) continue;
                if (!TextUtils.isEmpty(photo.name)) {
                    if ((photo.name.contains("qip_ao1right.png"))
                            || (photo.name.contains("youqianyoushi_qipao_right.png"))
                            || (photo.name.contains("youqianyoushi_qipao_right_xh.png"))
                            || (photo.name.contains("youqianyoushi_qipao_left_xh.png"))
                            || (photo.name.contains("youqianyoushi_qipao_left.png"))
                            || (photo.name.contains("qipao1_right_xh.png"))
                            || (photo.name.contains("qipao1_left_xh.png"))
                            || (photo.name.contains("qipao1_left.png"))
                            || (photo.name.contains("qipao_left_xh.png"))
                            || (photo.name.contains("qipao_left.png"))
                            || (photo.name.contains("qipao_right_xh.png"))
                            || (photo.name.contains("qipao_right.png"))
                            || (photo.name.contains("%E9%BB%98%E8%AE%A4%E6%B0%94%E6%B3%A1.png"))
                    ) {
                        iterator.remove();
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public Resources getResources() {
        // On the main thread, the AutoSize density for a 375 dp wide design is reapplied on every
        // resource request. Other threads get the resources unchanged.
        if (com.zy.pelsatec.utils.ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true);
        }
        return super.getResources();
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, this maps the screen width to 375 dp.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
