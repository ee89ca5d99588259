package com.zy.pelsatec.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.lxj.xpopup.XPopup;
import com.pelsatec.base.BaseActivity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.pelsatec.R;
import com.zy.pelsatec.databinding.NewDynamicPublishDataBinding;
import com.zy.pelsatec.dialogs.DynamicPublishCommentDialog;
import com.zy.pelsatec.dialogs.TalkTagDialog;
import com.zy.pelsatec.manager.LocationHelper;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.pelsatec.ui.adapter.DynamicPublishPhotoAdapter;
import com.zy.pelsatec.ui.adapter.TalkTagAdapter;
import com.zy.pelsatec.ui.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.utils.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import album.AlbumFolder;
import album.AlbumManager;
import app.login.CosUploader2;
import app.moment.TalkTagPresenter;
import app.moment.TalkTagView;
import app.photo.selection.PhotoResultHolder;
import loader.ImageLoader2;
import selector.AlbumItemAdapter;
import selector.MediaSelectorAdapter;
import setting.AlbumSettingsBuilder;

/**
 * The moments publish screen opened from the moments tab ("/dynamic/newPublish", optional "topic"):
 * text, up to 9 photos picked in the page's own album, topics, comment permission and location,
 * sent through TalkTagPresenter like DynamicPublishActivity.
 */
@Route(path = "/dynamic/newPublish")
public class NewDynamicPublishActivity extends BaseActivity<NewDynamicPublishDataBinding, TalkTagPresenter> implements TalkTagView {
    private static final int MAX_PHOTOS = 9;

    private TopicBean initialTopic;
    private int commentType;
    private String locationText;
    private DynamicPublishPhotoAdapter photoAdapter;
    private MediaSelectorAdapter albumAdapter;
    private AlbumItemAdapter albumItemAdapter;
    private TalkTagAdapter talkTagAdapter;
    private TalkTagDialog talkTagDialog;
    private AlbumManager albumManager;
    private int albumIndex;
    private final ArrayList<Object> albumPhotos = new ArrayList<>();
    private final ArrayList<Object> albumFolders = new ArrayList<>();
    private final ArrayList<Photo> selectedPhotos = new ArrayList<>();
    private List<TopicBean> topics = new ArrayList<>();
    private final Map<String, Object> topicIdMap = new HashMap<>();
    private final List<String> uploadedUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_dynamic_publish;
    }

    @Override
    public String getTagName() {
        return null;
    }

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
        ImmersionBar.with(this).statusBarColor(R.color.transparent).keyboardEnable(true).init();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        initialTopic = (TopicBean) getIntent().getSerializableExtra("topic");
        setCommentType(getIntent().getIntExtra("commentType", 0));
        binding.videoLayout.setVisibility(View.GONE);
        binding.photoCl.setVisibility(View.GONE);
        binding.faceFl.setVisibility(View.GONE);
        albumManager = AlbumManager.getInstance();

        photoAdapter = new DynamicPublishPhotoAdapter();
        photoAdapter.setOnItemChildClickListener(this::onPhotoChildClick);
        binding.selectPhotoRcv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.selectPhotoRcv.setAdapter(photoAdapter);
        PhotoResultHolder.removeAllPhotos();
        refreshSelectedPhotos();

        albumAdapter = new MediaSelectorAdapter(this, albumPhotos, new MediaSelectorAdapter.SelectorCallback() {
            @Override
            public void onSelectorChanged() {
                binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.getSelectedCount()));
            }

            @Override
            public void onOutOfMax(@Nullable Integer canSelect) {
                ToastUtil.toastShortMessage("最多只能选择" + MAX_PHOTOS + "张图片");
            }

            @Override
            public void onCameraClick() {
            }

            @Override
            public void onPreviewClick(int gridPosition, int photoIndex) {
                PhotoPreviewActivity.start(NewDynamicPublishActivity.this, albumIndex, photoIndex);
            }
        });
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPhotos.setAdapter(albumAdapter);
        albumItemAdapter = new AlbumItemAdapter(this, albumFolders, 0, (folderPosition, absolutePosition) -> showAlbum(absolutePosition));
        binding.rvAlbumItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbumItems.setAdapter(albumItemAdapter);

        talkTagAdapter = new TalkTagAdapter(R.layout.item_select_talktag);
        View addTopic = LayoutInflater.from(this).inflate(R.layout.item_add_talktag, null, false);
        talkTagAdapter.addHeaderView(addTopic, -1, 0);
        addTopic.setOnClickListener(v -> showTopicDialog());
        talkTagAdapter.setOnItemClickListener((adapter, view, position) -> onTopicClick(position));
        binding.topicRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.topicRcv.setAdapter(talkTagAdapter);
        talkTagDialog = new TalkTagDialog(this);
        talkTagDialog.setCallback(this::updateTopicList);

        setClickListeners(new int[]{R.id.toolbar_back_all, R.id.toolbar_tv_publish, R.id.tv_album_items,
                R.id.tv_done, R.id.rl_permissions_view, R.id.photo_iv, R.id.location_iv,
                R.id.location_delete_iv, R.id.comment_permission_tv, R.id.emoji_iv});
        initFacePanel();
        presenter.loadTopics(this);
    }

    /** The emoji panel in face_fl writes faces into the text; delete takes a whole "[name]" face. */
    private void initFacePanel() {
        FaceFragment faceFragment = new FaceFragment();
        faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Emoji emoji) {
                binding.contentEt.getText().insert(binding.contentEt.getSelectionStart(), emoji.getFilter());
                FaceManager.handlerEmojiText(binding.contentEt, binding.contentEt.getText().toString(), true);
            }

            @Override
            public void onEmojiDelete() {
                int end = binding.contentEt.getSelectionStart();
                String text = binding.contentEt.getText().toString();
                if (end <= 0) return;
                int start = text.charAt(end - 1) == ']' ? text.lastIndexOf('[', end - 1) : -1;
                boolean face = start >= 0 && FaceManager.isFaceChar(text.substring(start, end));
                binding.contentEt.getText().delete(face ? start : end - 1, end);
            }

            @Override
            public void onCustomFaceClick(int groupId, Emoji emoji) {
            }

            @Override
            public void onGifEmojiClick() {
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.face_fl, faceFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.toolbar_tv_publish) {
            if (!DoubleClickUtils.isFastDoubleClick(R.id.toolbar_tv_publish, 1000L)) publish();
        } else if (id == R.id.tv_album_items) {
            boolean show = binding.rvAlbumItems.getVisibility() != View.VISIBLE;
            binding.rvAlbumItems.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.tv_done) {
            onAlbumDone();
        } else if (id == R.id.rl_permissions_view || id == R.id.photo_iv) {
            openAlbum();
        } else if (id == R.id.emoji_iv) {
            boolean show = binding.faceFl.getVisibility() != View.VISIBLE;
            binding.faceFl.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.photoCl.setVisibility(View.GONE);
            if (show) KeyboardUtils.hideSoftInput(binding.contentEt);
            else KeyboardUtils.showSoftInput(binding.contentEt);
        } else if (id == R.id.location_iv) {
            requestLocation();
        } else if (id == R.id.location_delete_iv) {
            showLocation("");
        } else if (id == R.id.comment_permission_tv) {
            DynamicPublishCommentDialog dialog = new DynamicPublishCommentDialog(this);
            dialog.setCommentType(commentType);
            dialog.setCallback(this::setCommentType);
            new XPopup.Builder(this).moveUpToKeyboard(false).navigationBarColor(Color.BLACK).asCustom(dialog).show();
        }
    }

    private void setCommentType(int type) {
        commentType = type;
        binding.commentPermissionTv.setText(type == 1 ? "私密评论" : "公开评论");
    }

    /** Delete removes the photo from the selection, add opens the album, a photo opens the preview. */
    private void onPhotoChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.delete_iv) {
            PhotoResultHolder.deselectPhoto(selectedPhotos.get(position));
            refreshSelectedPhotos();
        } else if (view.getId() == R.id.add_iv) {
            if (!DoubleClickUtils.isFastDoubleClick(R.id.add_iv, 1000L)) openAlbum();
        } else if (view.getId() == R.id.iv_photo) {
            PhotoPreviewActivity.start(this, -1, position);
        }
    }

    /** Shows the page's album, asking for storage access first. */
    private void openAlbum() {
        KeyboardUtils.hideSoftInput(binding.contentEt);
        binding.faceFl.setVisibility(View.GONE);
        binding.photoCl.setVisibility(View.VISIBLE);
        AlbumSettingsBuilder.create(this, false, new GlideLoader()).setGifEnabled(false)
                .setSelectedPhotos(selectedPhotos).setMaxCount(MAX_PHOTOS).start();
        if (!PermissionUtils2.hasPermissions(this, PermissionUtils2.storagePermissions)) {
            binding.rlPermissionsView.setVisibility(View.VISIBLE);
            PermissionUtils2.request(this, new PermissionUtils2.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    loadAlbums();
                }
            }, PermissionUtils2.storagePermissions);
        } else {
            loadAlbums();
        }
    }

    private void loadAlbums() {
        binding.rlPermissionsView.setVisibility(View.GONE);
        binding.loadView.setVisibility(View.VISIBLE);
        albumManager.loadAlbums(this, () -> runOnUiThread(() -> {
            binding.loadView.setVisibility(View.GONE);
            albumFolders.clear();
            albumFolders.addAll(albumManager.getAlbumFolders());
            albumItemAdapter.notifyDataSetChanged();
            showAlbum(0);
        }));
    }

    /** Fills the grid with one folder; an empty phone shows the message instead. */
    private void showAlbum(int folderIndex) {
        binding.rvAlbumItems.setVisibility(View.GONE);
        albumPhotos.clear();
        boolean empty = albumManager.getAlbumFolders() == null || albumManager.getAlbumFolders().isEmpty();
        binding.tvMessage.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvMessage.setText("相册无资源");
        if (!empty) {
            albumIndex = folderIndex;
            binding.tvAlbumItems.setText(((AlbumFolder) albumManager.getAlbumFolders().get(folderIndex)).name);
            albumPhotos.addAll(albumManager.getPhotos(folderIndex));
        } else {
            binding.tvAlbumItems.setText("相册无资源");
        }
        albumAdapter.clearSelection();
        binding.rvPhotos.scrollToPosition(0);
        binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.getSelectedCount()));
    }

    private void onAlbumDone() {
        PhotoResultHolder.syncQuality();
        refreshSelectedPhotos();
        binding.photoCl.setVisibility(View.GONE);
        ThreadUtils.runOnUiThreadDelayed(() -> KeyboardUtils.showSoftInput(binding.contentEt), 100);
    }

    /** The picked grid follows the selection, with the add tile while fewer than 9. */
    private void refreshSelectedPhotos() {
        uploadedUrls.clear();
        selectedPhotos.clear();
        selectedPhotos.addAll(PhotoResultHolder.photos);
        List<Photo> grid = new ArrayList<>(selectedPhotos);
        if (grid.size() < MAX_PHOTOS) grid.add(null);
        photoAdapter.setList(grid);
        binding.tvDone.setText(String.format("(%s/9)完成", selectedPhotos.size()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PreviewActivity.REQUEST_PREVIEW_ACTIVITY || resultCode != RESULT_OK) return;
        if (binding.photoCl.getVisibility() != View.VISIBLE) {
            refreshSelectedPhotos();
            return;
        }
        albumAdapter.clearSelection();
        if (data != null && data.getBooleanExtra(PreviewActivity.PREVIEW_CLICK_DONE, false)) {
            onAlbumDone();
        } else {
            binding.tvDone.setText(String.format("(%s/9)完成", PhotoResultHolder.getSelectedCount()));
        }
    }

    /** Back closes an open album first, dropping the picks not confirmed with done. */
    @Override
    public void onBackPressed() {
        if (binding.photoCl.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        PhotoResultHolder.removeAllPhotos();
        for (Photo photo : selectedPhotos) PhotoResultHolder.selectPhoto(photo);
        binding.photoCl.setVisibility(View.GONE);
    }

    private void requestLocation() {
        PermissionUtils2.request(this, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                binding.locationIv.setVisibility(View.GONE);
                binding.locationLl.setVisibility(View.VISIBLE);
                binding.locationTv.setText("获取中...");
                presenter.requestLocation();
            }
        }, PermissionUtils2.locationPermissions);
    }

    @Override
    public void showLocation(String location) {
        locationText = location;
        binding.locationTv.setText(location);
        binding.locationIv.setVisibility(TextUtils.isEmpty(location) ? View.VISIBLE : View.GONE);
        binding.locationLl.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
    }

    /** Server topics as chips; the topic the screen was opened with is selected and put first. */
    @Override
    public void showTags(TalkTagResponse response) {
        if (response == null || response.getTopics().isEmpty()) return;
        topics = new ArrayList<>(response.getTopics());
        for (int i = 0; initialTopic != null && i < topics.size(); i++) {
            if (initialTopic.getTitle().equals(topics.get(i).getTitle())) {
                topics.get(i).setDeleted(true);
                topicIdMap.put(topics.get(i).getId(), initialTopic);
                topics.add(0, topics.remove(i));
                break;
            }
        }
        talkTagAdapter.setList(new ArrayList<>(topics.subList(0, Math.min(4, topics.size()))));
        talkTagDialog.setList(topics);
    }

    private void showTopicDialog() {
        if (talkTagDialog.isShow()) return;
        talkTagDialog.setList(topics);
        talkTagDialog.setTopicIdsMap(topicIdMap);
        new XPopup.Builder(this).moveUpToKeyboard(false).autoOpenSoftInput(false)
                .navigationBarColor(Color.BLACK).asCustom(talkTagDialog).show();
        KeyboardUtils.hideSoftInput(binding.contentEt);
    }

    /** A chip toggles its topic; at most two topics. */
    private void onTopicClick(int position) {
        TopicBean topic = talkTagAdapter.getData().get(position);
        if (topicIdMap.get(topic.getId()) == null && topicIdMap.size() >= 2) {
            ToastUtil.toastShortMessage("最多选两个话题");
            return;
        }
        if (topicIdMap.remove(topic.getId()) == null) topicIdMap.put(topic.getId(), true);
        topic.setDeleted(!topic.isDeleted());
        talkTagAdapter.notifyItemChanged(position + 1, "select");
    }

    /** The dialog's choice: selected topics first, then unselected ones up to four chips. */
    private void updateTopicList(List<TopicBean> list) {
        List<TopicBean> chips = new ArrayList<>();
        List<TopicBean> others = new ArrayList<>();
        topicIdMap.clear();
        for (TopicBean topic : list) {
            if (topic.isDeleted()) {
                chips.add(topic);
                topicIdMap.put(topic.getId(), true);
            } else {
                others.add(topic);
            }
        }
        chips.addAll(others.subList(0, Math.max(0, Math.min(4 - chips.size(), others.size()))));
        topics = list;
        talkTagAdapter.setList(chips);
    }

    /** Uploads the photos one by one (keeping their order; a retry goes on from the first not yet uploaded), then publishes. */
    private void publish() {
        String text = binding.contentEt.getText().toString().replaceAll("[\\u2028\\u2029]", "\n")
                .replaceAll("[\\uFEFF\\u200B-\\u200D]", "");
        if (selectedPhotos.isEmpty() && text.length() < 10) {
            ToastUtil.toastShortMessage("文字不足10个");
            return;
        }
        showLoading("发布中");
        uploadNext(text);
    }

    private void uploadNext(String text) {
        if (uploadedUrls.size() >= selectedPhotos.size()) {
            sendMoment(text);
            return;
        }
        Photo photo = selectedPhotos.get(uploadedUrls.size());
        String size = "#" + (photo.width > 0 ? photo.width : 300) + "_" + (photo.height > 0 ? photo.height : 300);
        ImageCompressor.compressImage(this, new File(photo.path), new ImageCompressor.CompressListener() {
            @Override
            public void OnDone(File file) {
                CosUploader2.getInstance().upload(file, new CosUploader2.UploadCallback() {
                    @Override
                    public void cosUploadSuccess(String url) {
                        uploadedUrls.add(url + size);
                        runOnUiThread(() -> uploadNext(text));
                    }

                    @Override
                    public void cosUploadSuccess(List<String> urls) {
                    }

                    @Override
                    public void cosUploadFail() {
                        runOnUiThread(() -> {
                            hideLoading();
                            showMessage("图片上传失败，请重试");
                        });
                    }
                });
            }

            @Override
            public void OnDone(List<File> files) {
            }

            @Override
            public void OnFail() {
                runOnUiThread(() -> hideLoading());
            }
        });
    }

    /** The same request as DynamicPublishActivity: momentType 1 with photo urls, 0 for text only. */
    private void sendMoment(String text) {
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("userId", UserInfo.getInstance().getUserId());
        data.put("description", text);
        data.put("urls", new ArrayList<>(uploadedUrls));
        data.put("momentType", uploadedUrls.isEmpty() ? 0 : 1);
        data.put("commentType", commentType);
        data.put("topicIds", TextUtils.join(",", topicIdMap.keySet()));
        data.put("location", locationText);
        if (LocationHelper.getLocation() != null) {
            data.put("latitude", LocationHelper.getLocation().getLatitude());
            data.put("longitude", LocationHelper.getLocation().getLongitude());
        }
        presenter.publishMoment(this, data);
    }

    @Override
    public void onPublishSuccess() {
        ToastUtil.toastShortMessage("发布成功");
        PhotoResultHolder.removeAllPhotos();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) albumManager.release();
    }

    /** Album thumbnails with rounded corners, as on DynamicPublishActivity. */
    private static class GlideLoader implements ImageLoader2 {
        @Override
        public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
            DynamicPublishActivity.loadRoundedImage(context, uri, imageView);
        }

        @Override
        public void loadThumbnail(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
            DynamicPublishActivity.loadRoundedImage(context, uri, imageView);
        }

        @Override
        public void loadPreview(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
            DynamicPublishActivity.loadRoundedImage(context, uri, imageView);
        }

        @Override
        public Bitmap loadBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) {
            return null;
        }
    }
}
