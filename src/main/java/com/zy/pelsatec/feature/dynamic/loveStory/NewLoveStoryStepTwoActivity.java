/*
 * Second step of writing a love story. The page sets its title, guidance text and hint by
 * relationship stage, shows kept remote images and new local picks in a four-column grid with a
 * trailing add slot, and collects the story text. Remote URLs are held in loveImages and local
 * picks in selectedPhotos, and the grid list is rebuilt from both. On submit, local photos are
 * compressed and uploaded in parallel, and their URLs are appended in grid order. The comma-joined
 * URLs and the text then go to the presenter, whose success callback closes this page and the
 * step-one page.
 */
package com.zy.pelsatec.feature.dynamic.loveStory;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityNewLoveStoryStepTwoBinding;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.KeyboardVisibilityHelper;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.web.PhotoHelper;

import bus.EventDispatcher;
import photo.PhotoSelectCallback;
import app.cos.CosManager;
import event.EventMessage;
import helper.ChatJumpUtils;
import app.story.PhotoAdapter;
import app.story.LoveStoryStepTwoView;
import app.story.LoveStoryStepTwoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by route with the extras cpStatus, toUserId and data, where data is a story to edit and
 * is absent for a new one.
 */
@Route(path = "/dynamic/loveStoryCreateStepTwo")
public class NewLoveStoryStepTwoActivity extends BaseActivity<ActivityNewLoveStoryStepTwoBinding, LoveStoryStepTwoPresenter> implements LoveStoryStepTwoView {

    /**
     * Relationship stage from the intent, defaulting to 0. Only values 1 to 4 change the texts,
     * and it is sent unchanged with the submission.
     */
    public int cpStatus;
    public String toUserId;
    /**
     * Story being edited, or null for a new story. Its id is sent on submit, and 0 is sent when it
     * is null.
     */
    public LoveStoryResponse.LoveStory loveStory;
    public PhotoAdapter photoAdapter;
    /**
     * Locally picked photos not yet uploaded. They are passed back to the picker as its
     * preselection and emptied only after a fully successful upload batch.
     */
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    /**
     * Remote image URLs that will be submitted. New picks are capped at 8 minus its size.
     */
    public List<String> loveImages = new ArrayList<>();
    /**
     * List being uploaded. Entry i receives uploadedLinks[i] as its new path.
     */
    private ArrayList<Photo> uploadingPhotos;
    /**
     * One slot per uploadingPhotos entry, so URLs keep grid order however the callbacks finish.
     * Slots stay null for entries that started no upload.
     */
    private String[] uploadedLinks;
    /**
     * Outstanding uploads, plus one guard count held by the launching loop.
     */
    private int pendingUploads;
    /**
     * Set by any compression or upload failure in the current batch.
     */
    private boolean uploadFailed;

    @Override
    public void beforeCreate() {
        // Reuses a presenter that is already set, otherwise creates one, and attaches this page as
        // its view.
        if (presenter == null) {
            presenter = new LoveStoryStepTwoPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_love_story_step_two;
    }

    /**
     * Both buttons go to onViewClick, which tells them apart by view id.
     */
    public final void bindClickListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
        findViewById(R.id.submit_btn).setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClickListeners();
        cpStatus = getIntent().getIntExtra("cpStatus", 0);
        toUserId = getIntent().getStringExtra("toUserId");
        loveStory = (LoveStoryResponse.LoveStory) getIntent().getSerializableExtra("data");

        // Stages 1 to 4 each set a title, a guidance line whose bracketed part is drawn smaller
        // and grey, and an input hint. Any other value leaves the layout defaults.
        switch (cpStatus) {
            case 1:
                ((TextView) binding.toolBar.findViewById(R.id.toolbar_title)).setText("我们已经恋爱啦");
                SpanUtils.with(binding.textView1)
                        .append("分享你们的甜蜜时刻吧！")
                        .append("（没有合照？双方照片、聊天记录、日常互动截图也可以哦~）")
                        .setForegroundColor(Color.parseColor("#99141414")).setFontSize(14, true)
                        .create();
                binding.contentEt.setHint("无论是在平台相遇过程、日常聊天的趣事，还是被对方感动的细节，我们都期待听到你们的爱情故事~");
                break;
            case 2:
                ((TextView) binding.toolBar.findViewById(R.id.toolbar_title)).setText("我们已经奔现啦");
                SpanUtils.with(binding.textView1)
                        .append("分享你们的甜蜜时刻吧！")
                        .append("（需上传双人同框现实合照、约会照片哦~）")
                        .setForegroundColor(Color.parseColor("#99141414")).setFontSize(14, true)
                        .create();
                binding.contentEt.setHint("无论是在平台相遇过程、日常聊天的趣事，还是奔现的惊喜瞬间、浪漫约会经历，我们都期待听到你们的爱情故事~");
                break;
            case 3:
                ((TextView) binding.toolBar.findViewById(R.id.toolbar_title)).setText("我们已经订婚啦");
                SpanUtils.with(binding.textView1)
                        .append("分享你们的甜蜜时刻吧！")
                        .append("（需上传双人同框合照及订婚证明哦~）")
                        .setForegroundColor(Color.parseColor("#99141414")).setFontSize(14, true)
                        .create();
                binding.contentEt.setHint("无论是在平台相遇过程、日常聊天的趣事，还是奔现的惊喜瞬间、浪漫约会经历，我们都期待听到你们的爱情故事~");
                break;
            case 4:
                ((TextView) binding.toolBar.findViewById(R.id.toolbar_title)).setText("我们已经结婚啦");
                SpanUtils.with(binding.textView1)
                        .append("分享你们的甜蜜时刻吧！")
                        .append("（需上传双人同框合照及结婚证、婚纱照或是婚礼照片哦~）")
                        .setForegroundColor(Color.parseColor("#99141414")).setFontSize(14, true)
                        .create();
                binding.contentEt.setHint("无论是在平台相遇过程、日常聊天的趣事，还是奔现的惊喜瞬间、浪漫约会经历，我们都期待听到你们的爱情故事~");
                break;
        }
        // Grid data is the existing remote images first, followed by a null entry that the adapter
        // shows as the add slot.
        List<Photo> list = new ArrayList<>();
        initPhotoRecycler();
        if (loveStory != null) {
            loveImages.clear();
            if (!loveStory.getLoveImages().isEmpty()) {
                loveImages.addAll(loveStory.getLoveImages());
            }
            for (String item : loveImages) {
                Photo pp = new Photo();
                pp.path = item;
                list.add(pp);
            }
            binding.contentEt.setText(loveStory.getContent());
            // Puts the cursor after the loaded story text.
            binding.contentEt.setSelection(loveStory.getContent().length());
        }
        // The null add slot is appended only while fewer than 8 photos are shown, so a full grid
        // of 8 has no add button.
        if (list.size() < 8) {
            list.add(null);
        }
        photoAdapter.setList(list);

        // The filter stops input at 1000 characters. The watcher refreshes the counter and warns
        // once the length reaches that cap.
        binding.contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                binding.storyLengthTv.setText(String.format("（%d/1000）", edt.length()));
                if (edt.length() >= 1000) {
                    ToastUtils.showShort("最多1000个字符");
                }
            }
        });
        // Hides the submit button while the soft keyboard is up and shows it again when the
        // keyboard closes.
        KeyboardVisibilityHelper.with(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                binding.submitBtn.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                binding.submitBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onBackClick(View v) {
        onViewClick(v);
    }

    private void onSubmitClick(View v) {
        onViewClick(v);
    }

    public final void initPhotoRecycler() {
        photoAdapter = new PhotoAdapter();
        binding.photoRcv.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        //设置适配器
        binding.photoRcv.setAdapter(photoAdapter);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.add_iv) {
                checkPermissionsThenPick();
            } else if (view.getId() == R.id.delete_iv) {
                // removePhoto must run before the entry leaves the adapter list, because it reads
                // the photo at that position.
                removePhoto(position);
                photoAdapter.getData().remove(position);
                // Removing from a full grid of 8 leaves 7 photos and no trailing null, so the add
                // slot is restored. Otherwise the existing null stays last.
                if (photoAdapter.getData().get(photoAdapter.getData().size() - 1) != null) {
                    photoAdapter.getData().add(null);
                }
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showTelraRelAdded() {
        hideLoading();
        // Resets loveImages to the edited story's images, which drops any URLs appended by
        // uploads.
        loveImages.clear();
        if (loveStory != null && !loveStory.getLoveImages().isEmpty()) {
            loveImages.addAll(loveStory.getLoveImages());
        }
    }

    /**
     * 在列表移除指定位置的照片
     *
     * @param position adapter列表里的位置
     */
    public final void removePhoto(int position) {
        Photo s = photoAdapter.getData().get(position);
        // Entries with http paths are remote and are dropped from loveImages. Local entries are
        // matched by path in selectedPhotos, and only the first match is removed.
        if (s.path.startsWith("http")) {
            loveImages.remove(s.path);
        } else {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (s.path.equals(selectedPhotos.get(i).path)) {
                    selectedPhotos.remove(i);
                    break;
                }
            }
        }
    }

    public final void checkPermissionsThenPick() {
        // Shows the permission explanation popup before the system permission request.
        PopupHelper.getInstance().showPermissionDesc(this,
            "存储，相机权限说明",
            "需要开启存储和相机权限，以保证您能正常的拍照和获取相册图片。",
            PermissionUtils2.PERMISSION_CAMERA_AND_STORAGE);
        PermissionUtils2.request(
            this,
            new PermissionUtils2.GrantedCallback() {
                @Override
                public void onDeniedForever(List<String> unGrantedList) {
                    // Builds a readable list of permanently denied permissions. With both camera
                    // and storage denied, trimming and replacing the inner space gives 相机、存储.
                    // Other permissions are ignored.
                    String s = " ";
                    for (String s1 : unGrantedList) {
                        if (s1.equals(Manifest.permission.CAMERA)) {
                            s += "相机 ";
                        }
                        if (s1.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            s += "存储 ";
                        }
                    }
                    s = s.trim();
                    if (s.contains(" "))
                        s = s.replaceAll(" ", "、");
                    ChatJumpUtils.showPermissionDeniedDialog(NewLoveStoryStepTwoActivity.this, s);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDenied(List<String> unGrantedList) {
                }

                @Override
                public void onGranted() {
                    openPhotoPicker();
                }
            },PermissionUtils2.PERMISSION_CAMERA_AND_STORAGE);
    }

    /**
     * 打开图片选择器并处理选择结果
     */
    public final void openPhotoPicker() {
        // The current local picks become the picker's preselection. The limit leaves room beside
        // the kept remote images, so 3 remote URLs allow 5 picks.
        ArrayList<Photo> progressList = new ArrayList<>();
        progressList.addAll(selectedPhotos);
        // Drops a null entry, if any, before the list is handed to the picker.
        progressList.remove(null);
        PhotoHelper.getInstance().pickPhotosWithSelection(this, progressList, 8 - loveImages.size(),
            new PhotoSelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> resultList, boolean isOriginal) {
                    // The result replaces the local picks. The grid is rebuilt as remote images
                    // followed by the picks, with an add slot when fewer than 8.
                    selectedPhotos.clear();
                    selectedPhotos.addAll(resultList);
                    List<Photo> list = new ArrayList<>();
                    for (String item : loveImages) {
                        Photo pp = new Photo();
                        pp.path = item;
                        list.add(pp);
                    }
                    list.addAll(resultList);
                    photoAdapter.setList(list);
                    if (photoAdapter.getData().size() < 8) {
                        photoAdapter.getData().add(null);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            });
    }

    /**
     * 压缩并上传本地照片
     */
    public final void uploadLocalPhotos(ArrayList<Photo> progressList) {
        // Resets the batch state. The counter starts at 1 so that the batch cannot complete while
        // this loop is still starting uploads.
        uploadingPhotos = progressList;
        uploadedLinks = new String[progressList.size()];
        uploadFailed = false;
        pendingUploads = 1;
        for (int i = 0; i < progressList.size(); i++) {
            Photo item = progressList.get(i);
            // Each started upload is counted, and the submit runs once every counted upload has
            // ended. Entries that are null, empty, remote or missing on disk start no upload.
            final int index = i;
            if (item != null && !TextUtils.isEmpty(item.path)) {
                if (!item.path.startsWith("http")) {
                    File file = new File(item.path);
                    if (file.exists()) {
                        pendingUploads++;
                        ImageCompressUtils.compressImage(this, file, new ImageCompressUtils.CompressCallback() {

                            @Override
                            public void onListCompressed(List<File> compressedFiles) {
                            }

                            @Override
                            public void onFileCompressed(File compressedFile) {
                                // Falls back to 300 for unknown dimensions, so width 0 and height
                                // 1080 give #300_1080.
                                String sizePostfix = "#" + (item.width <= 0 ? 300 : item.width) + "_" + (item.height <= 0 ? 300 : item.height);
                                uploadLocalPhotoAt(compressedFile, sizePostfix, index);
                            }

                            @Override
                            public void onCompressFailed() {
                                uploadFailed = true;
                                onLocalUploadEnded();
                            }
                        });
                    }
                }
            }
        }
        // Releases the loop's guard count. For example, two local files raise the counter from 1
        // to 3, and their two completions plus this call bring it to 0 in any order. Only the last
        // of these calls submits. With no uploadable file, this call alone reaches 0 and submits.
        onLocalUploadEnded();
    }

    /**
     * Uploads one compressed file and stores its URL plus the size postfix at the photo's index.
     * Success and failure each end one pending upload.
     */
    private void uploadLocalPhotoAt(File file, String sizePostfix, int index) {
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                uploadedLinks[index] = url + sizePostfix;
                onLocalUploadEnded();
            }

            @Override
            public void onFailure() {
                uploadFailed = true;
                onLocalUploadEnded();
            }

            @Override
            public void onSuccessList(List<String> list) {
            }
        });
    }

    /**
     * Synchronized so that concurrent callbacks decrement the counter one at a time. Only the call
     * that brings the counter to 0 runs past the first check.
     */
    private synchronized void onLocalUploadEnded() {
        if (--pendingUploads > 0) {
            return;
        }
        // On any failure nothing is added to loveImages and selectedPhotos is kept, so the next
        // submit uploads every local photo again.
        if (uploadFailed) {
            hideLoading();
            ToastUtil.toastShortMessage("图片上传失败，请重试");
            return;
        }
        for (int i = 0; i < uploadedLinks.length; i++) {
            if (uploadedLinks[i] != null) {
                loveImages.add(uploadedLinks[i]);
                // Rewriting the path to the remote URL makes a later delete treat the photo as
                // remote. When called from submit, uploadingPhotos is selectedPhotos itself, so
                // this must run before the clear below.
                uploadingPhotos.get(i).path = uploadedLinks[i];
            }
        }
        selectedPhotos.clear();
        submitLoveStory();
    }

    /**
     * 上传单张照片
     *
     * @param file        文件
     * @param sizePostfix 图片地址后缀（宽_高）
     * @param action      是否进行下一步操作
     */
    public final void uploadPhotoToServer(File file, String sizePostfix, boolean action) {
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                String link = url + sizePostfix;
                loveImages.add(link);
                if (action) {
                    submitLoveStory();
                }
            }

            @Override
            public void onFailure() {
                if (action) {
                    hideLoading();
                }
            }

            @Override
            public void onSuccessList(List<String> list) {
            }
        });
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.submit_btn) {
            String content = binding.contentEt.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage("请书写你们的爱情故事");
                return;
            }
            // The grid list includes the trailing add slot, so 4 entries means 3 photos plus the
            // slot, while a full grid of 8 has no slot.
            if (photoAdapter.getData().size() < 4) {
                ToastUtil.toastShortMessage("请至少上传3张你们的爱情照片");
                return;
            }
            if (content.length() < 100) {
                ToastUtil.toastShortMessage("故事文字不能少于100字");
                return;
            }
            showLoading();
            // With no local picks, the remote URLs are submitted at once. Otherwise submission
            // waits for the upload batch to complete.
            if (!selectedPhotos.isEmpty()) {
                uploadLocalPhotos(selectedPhotos);
            } else {
                submitLoveStory();
            }
        }
    }

    /**
     * 提交爱情故事.
     */
    public final void submitLoveStory() {
        String content = binding.contentEt.getText().toString();
        // Checks the URLs actually being submitted, which is where uploads land, and hides the
        // loading shown by the submit click.
        if (loveImages.size() < 3) {
            ToastUtil.toastShortMessage("至少上传3张图片");
            hideLoading();
            return;
        }
        // Joins the URLs with commas and strips the trailing one, so URLs a and b give a,b.
        String images = "";
        for (String item : loveImages) {
            images += item + ",";
        }
        if (images.length() > 0) {
            images = images.substring(0, images.length() - 1);
        }
        presenter.submitTelraRel(this, toUserId, cpStatus, images, content, loveStory == null ? 0 : loveStory.getId());
    }

    @Override
    public void success() {
        hideLoading();
        ToastUtil.toastShortMessage("投稿成功");
        // Posts event 78 to EventDispatcher before the step-one page and this page are closed.
        EventDispatcher.getDefault().post(new EventMessage(78));
        // 关闭之前的页面
        ActivityUtils.finishActivity(NewLoveStoryStepOneActivity.class);
        finish();
    }
}
