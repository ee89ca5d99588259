/*
 * Runs the screen where the signed-in user applies to bind another user as an invitee. It collects
 * the invitee's ID, nickname, gender, registration date, an optional remark and up to six proof
 * photos. onCreate builds the tutorial link and the photo grid, then asks the presenter for bind
 * info. loadBindInfo fills remainingCount and inviteUrl, which the bind button and the tutorial
 * link read later. Tapping bind uploads the photos first under one task tag, and only when the
 * upload callback delivers URLs does submitBind check the text fields and pass a field map to the
 * presenter; showSubmitSuccess and showBindError then open a result dialog.
 */
package com.zy.pelsatec.ui.mine.invite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.BindInviteCodeApplyBindingData;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.service.PhotoUploadManager;
import com.zy.pelsatec.ui.home.editprofile.MyPhotoDetailPop;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.PhotoHelper;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.widgets.DatePickerBottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import service.ServiceLocator2;
import app.adapter.PhotoAdapter;
import app.channel.ChannelHelper;
import mvp.ChatMessageHelper;
import mvp.BindInviteCodeApplyPresenter;
import popup.PopupUtils;
import photo.PhotoSelectCallback;

/**
 * Registered under this route path, so the screen can be opened by path through the router as well
 * as through start.
 */
@Route(path = "/mine/bindInviteApply")
public class BindInviteCodeApplyActivity extends BaseActivity<BindInviteCodeApplyBindingData, BindInviteCodeApplyPresenter> implements ChatMessageHelper {

    /**
     * Today's remaining bind count as text, taken from the "cnt" field of the bind-info or error
     * JSON. Null before loadBindInfo runs; null, empty and "0" all count as no binds left wherever
     * it is checked.
     */
    public String remainingCount;
    /**
     * Set in loadBindInfo and read by the tutorial span only when it is tapped, so the link opens
     * whatever address is stored at that moment.
     */
    public String inviteUrl;

    /**
     * Launches with no extras, because the screen loads its own bind info after it opens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindInviteCodeApplyActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invite_code_apply;
    }

    @Override
    public void beforeCreate() {
        // Keeps an existing presenter rather than replacing it, then attaches this activity as its
        // view.
        if (presenter == null) {
            presenter = new BindInviteCodeApplyPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * Holds the chosen photos followed by one trailing null, which is the add-photo slot.
     * pickPhotos, removePhoto, showPhotoDetail and uploadPhotosThenBind each either strip that
     * null or restore it.
     */
    public PhotoAdapter photoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ToolbarViews.findTitle(binding.include.getRoot()).setText("申请绑定");
        ToolbarViews.findMenuText(binding.include.getRoot()).setText("绑定记录");
        String defaultCopy = "点击查看“如何绑定”";
        String highlight = "“如何绑定”";
        // The highlighted text must appear inside defaultCopy for the blue clickable span to land
        // on it; the click opens inviteUrl.
        SpannableStringBuilder spannableString = ColorTextUtils.setSignalSpanClick(defaultCopy, highlight,
                "#2372F4", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebActivity.startWithUrlAndTitle(BindInviteCodeApplyActivity.this, inviteUrl, "如何绑定");
                    }
                });

        // Caps the remark at 100 characters, and the watcher shows the count against that cap, so
        // 37 typed characters show 37/100.
        binding.remarkEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        binding.remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.numTv.setText(editable.length() + "/100");
            }
        });

        binding.bindTutorialTv.setText(spannableString);
        // Without LinkMovementMethod the clickable span is drawn but taps on it do nothing.
        binding.bindTutorialTv.setMovementMethod(LinkMovementMethod.getInstance());
        initPhotoList();

        // Until this answer arrives, remainingCount is null, so the bind button stops at the limit
        // toast.
        presenter.requestBindInfo(this);

        // Each ID listed here has a matching branch in onClick.
        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.toolbar_menu, R.id.date_rl, R.id.bind_tv, R.id.gender_tv});
    }

    public void initPhotoList() {
        photoAdapter = new PhotoAdapter();
        // A four-column grid, so six photos plus the add slot wrap onto a second row.
        binding.photoRcv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.photoRcv.setAdapter(photoAdapter);
        // Child clicks branch on the view ID: the add slot asks for storage permission, the delete
        // icon removes that item, and a thumbnail opens the preview at its position.
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.add_photo_fl) {
                requestStoragePermission();
            } else if (viewId == R.id.delete_iv) {
                removePhoto(photoAdapter.getItem(position));
            } else if (viewId == R.id.iv_photo) {
                showPhotoDetail(view, position);
            }
        });
        // The list starts as a single null, so the grid first shows only the add slot.
        photoAdapter.addData((Photo) null);
    }

    public void requestStoragePermission() {
        // The explanation popup and the system permission request start together.
        PopupHelper.getInstance().showPermissionDesc(this, "存储权限说明", "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionUtils2.storageOnlyPermissions);
        // Only onGranted moves on to the picker. A permanent denial shows a denial dialog naming
        // storage, and a plain denial or a cancel does nothing.
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onDeniedForever(List<String> granted) {
                helper.ChatJumpUtils.showPermissionDeniedDialog(BindInviteCodeApplyActivity.this, "存储");
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onDenied(List<String> denied) {

            }

            @Override
            public void onGranted() {
                pickPhotos();
            }
        }, PermissionUtils2.storageOnlyPermissions);
    }

    public final void pickPhotos() {
        ArrayList<Photo> photoArrayList = new ArrayList<>();
        photoArrayList.addAll(photoAdapter.getData());
        // Drops the add-slot null so that only real photos are passed in as the current selection.
        photoArrayList.remove(null);
        // Picks with a limit of 6, and the result replaces the whole list. The null is appended
        // only below that limit: 4 photos give 5 items, while 6 photos give 6 items and no add
        // slot.
        PhotoHelper.getInstance().pickPhotosWithSelection(this, photoArrayList, 6, new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                List<Photo> list = new ArrayList<>();
                list.addAll(photos);
                if (list.size() < 6) list.add(null);
                photoAdapter.setList(list);
            }
        });
    }

    public final void removePhoto(Photo it) {
        photoAdapter.remove(it);
        // Restores the add slot when the list is empty or its last item is a photo. Removing one
        // of 6 photos (no slot) gives 5 photos plus a null; removing one from 3 photos plus a null
        // keeps the existing null and adds nothing.
        if (photoAdapter.getData().isEmpty() || photoAdapter.getItem(photoAdapter.getData().size() - 1) != null) {
            photoAdapter.addData((Photo) null);
        }
    }

    public final void showPhotoDetail(View view, final int position) {
        List<Photo> photoList = new ArrayList<>(photoAdapter.getData());
        // This removes the null from a copy, not the adapter's own list, so the add cell stays in
        // the data while the preview is open; positions passed to the delete callback then
        // match photoList indexes.
        photoList.remove(null);
        // The preview takes only the photo paths. The adapter position is used as its start index,
        // which matches because the add slot is always last.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            list.add(photoList.get(i).path);
        }
        ImageView imageView = view.findViewById(R.id.iv_photo);
        MyPhotoDetailPop myPhotoDetailPop = new MyPhotoDetailPop(this);
        myPhotoDetailPop.setImageUrls(list);
        myPhotoDetailPop.setSrcView(imageView, position);
        myPhotoDetailPop.setXPopupImageLoader(new ImageLoaderHelper());
        myPhotoDetailPop.isShowSaveButton(false);
        myPhotoDetailPop.isShowIndicator(false);
        myPhotoDetailPop.isShowPlaceholder(true);
        myPhotoDetailPop.isInfinite(false);
        // deletePosition indexes photoList, and out-of-range values are ignored. Removing from the
        // copy keeps it in step with the pages when several deletions happen in one preview;
        // removePhoto then updates the adapter and the add slot.
        myPhotoDetailPop.setOnDeleteCallback(deletePosition -> {
            if (photoList == null || photoList.size() <= deletePosition) return;
            Photo deletePhoto = photoList.remove(deletePosition);
            removePhoto(deletePhoto);
        });

        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(myPhotoDetailPop).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_all) {
            finish();
        } else if (v.getId() == R.id.toolbar_menu) {
            BindInviteDetailsActivity.start(this);
        } else if (v.getId() == R.id.date_rl) {
            showDatePicker();
        } else if (v.getId() == R.id.bind_tv) {
            // Drops repeat taps on the bind button that come within 400 ms of the last one.
            if (DoubleClickUtils.isFastDoubleClick(v.getId(), 400)) return;
            // Blocks with a toast before any upload starts when no binds are left, which includes
            // the time before bind info has loaded.
            if (TextUtils.isEmpty(remainingCount) || remainingCount.equals("0")) {
                ToastUtil.toastShortMessage("绑定次数过多");
                return;
            }
            uploadPhotosThenBind();
        } else if (v.getId() == R.id.gender_tv) {
            showGenderDialog();
        }
    }

    /**
     * Kept so a tap while the dialog is showing is ignored and so the option handlers can dismiss
     * it.
     */
    public AlertDialog genderDialog;

    public void showGenderDialog() {
        // 检查对话框是否已经显示
        if (genderDialog != null && genderDialog.isShowing()) return;

        // The dialog is built in code as two 48dp option rows with a 1px line between them.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.zy.pelsatec.feature.dynamic.R.style.Alert_Dialog);

        // 创建一个包含两个 TextView 选项的布局
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // 创建第一个选项 "男"
        TextView textViewOption1 = new TextView(this);
        textViewOption1.setText("男");
        textViewOption1.setTextColor(Color.BLACK);
        textViewOption1.setTextSize(13);  // 设置文字大小
        textViewOption1.setGravity(Gravity.CENTER_VERTICAL);  // 设置文字垂直居中
        textViewOption1.setPadding((int) AutoSizeUtils.dp2px(this, 25), 0, 0, 0);  // 设置左边间距
        textViewOption1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) AutoSizeUtils.dp2px(this, 48)));  // 设置高度

        // 创建分割线
        TextView divider = new TextView(this);
        divider.setBackgroundColor(Color.parseColor("#F2F2F2"));  // 设置分割线颜色
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));  // 设置分割线高度

        // 创建第二个选项 "女"
        TextView textViewOption2 = new TextView(this);
        textViewOption2.setText("女");
        textViewOption2.setTextColor(Color.BLACK);
        textViewOption2.setTextSize(13);  // 设置文字大小
        textViewOption2.setGravity(Gravity.CENTER_VERTICAL);  // 设置文字垂直居中
        textViewOption2.setPadding((int) AutoSizeUtils.dp2px(this, 25), 0, 0, 0);  // 设置左边间距
        textViewOption2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) AutoSizeUtils.dp2px(this, 48)));  // 设置高度

        // 将选项添加到布局中
        linearLayout.addView(textViewOption1);
        linearLayout.addView(divider);  // 添加分割线
        linearLayout.addView(textViewOption2);

        // 设置对话框的自定义视图
        builder.setView(linearLayout);

        // 创建 AlertDialog
        genderDialog = builder.create();

        // 为选项设置点击监听器
        textViewOption1.setOnClickListener(v -> {
            // 处理 "男" 被点击的逻辑
            onMaleSelected(v);
        });

        textViewOption2.setOnClickListener(v -> {
            // 处理 "女" 被点击的逻辑
            onFemaleSelected(v);
        });

        // 显示对话框
        genderDialog.show();


        // 显示对话框
        genderDialog.show();
        getWindowManager();
        // After showing, only the window width is changed, to 300dp; every other attribute stays
        // as the dialog created it.
        WindowManager.LayoutParams lp = genderDialog.getWindow().getAttributes();
        lp.width = (int) AutoSizeUtils.dp2px(this, 300);//宽度px值
        genderDialog.getWindow().setAttributes(lp);
    }

    private void onMaleSelected(View view) {
        // 处理 "男" 被选中后的逻辑
        binding.genderTv.setText("男");
        genderDialog.dismiss();
    }

    private void onFemaleSelected(View view) {
        // 处理 "女" 被选中后的逻辑
        binding.genderTv.setText("女");
        genderDialog.dismiss();
    }


    /**
     * A new picker is built on every open, so nothing from an earlier pick carries over.
     */
    public DatePickerBottomDialog datePicker;

    public void showDatePicker() {
        if (datePicker != null) {
            datePicker = null;
        }
        // The default year is the current calendar year. The picked text goes straight into dateTv
        // and is sent unchanged as userRegDate.
        int year = ((GregorianCalendar) GregorianCalendar.getInstance()).get(Calendar.YEAR);
        datePicker = new DatePickerBottomDialog(this, dateTime -> {
            setDateText(dateTime);
        });
        datePicker.setDefaultMonth(0);
        datePicker.setDefaultYear(year);
        datePicker.setDefaultDay(0);
        datePicker.setMinAge(0); // dates up to today (the default range ends 18 years back)
        datePicker.show();
    }

    private void setDateText(String dateTime) {
        binding.dateTv.setText(dateTime);
    }

    public final void uploadPhotosThenBind() {
        ArrayList<Photo> photoArrayList = new ArrayList<>();
        photoArrayList.addAll(photoAdapter.getData());
        // At least one photo is required. The text fields are not checked until the uploads have
        // returned URLs.
        photoArrayList.remove(null);
        if (photoArrayList.isEmpty()) {
            ToastUtil.toastShortMessage("请查看并依照“绑定教程”，提供证明图片");
            return;
        }
        // The tag "upload_bind_invite_photo" is the same one that onDestroy and the back key
        // cancel.
        PhotoUploadManager.getInstance().uploadPhotos(this, "upload_bind_invite_photo", photoArrayList);
        // The callback is set on the shared manager instance. Success hands the URLs to
        // submitBind, and failure toasts the error text; both paths hide the loading view.
        PhotoUploadManager.getInstance().setCallback(new PhotoUploadManager.UploadCallback() {
            @Override
            public void success(String extraData) {

            }

            @Override
            public void onFilesUploaded(List<String> urls) {
                submitBind(urls);
                hideLoading();
            }

            @Override
            public void onFail2(String error) {
                ToastUtil.toastShortMessage(error);
                hideLoading();
            }
        });
    }

    public final void submitBind(List<String> imgUrls) {
        //用户id  昵称  性别  日期   证明图片
        String useridStr = binding.useridEt.getText().toString();
        // Fields are checked in the order ID, nickname, gender, date, stopping at the first empty
        // one with its own toast. The remark may be empty.
        if (TextUtils.isEmpty(useridStr)) {
            ToastUtil.toastShortMessage("请输入被邀请人ID");
            return;
        }
        String nicknameStr = binding.nicknameEt.getText().toString();
        if (TextUtils.isEmpty(nicknameStr)) {
            ToastUtil.toastShortMessage("请输入被邀请人昵称");
            return;
        }
        String genderStr = binding.genderTv.getText().toString();
        if (TextUtils.isEmpty(genderStr)) {
            ToastUtil.toastShortMessage("请选择被邀请人性别");
            return;
        }
        String dateStr = binding.dateTv.getText().toString();
        if (TextUtils.isEmpty(dateStr)) {
            ToastUtil.toastShortMessage("请选择准确的被邀请人注册时间");
            return;
        }
        String remark = binding.remarkEt.getText().toString();

        ArrayMap<String, Object> map = new ArrayMap<>();
        // parentUserId is the signed-in user and userId is the invitee typed in.
        map.put("parentUserId", UserInfo.getInstance().getUserId());
        map.put("userId", useridStr);
        map.put("userNickName", nicknameStr);
        // "男" sends 1; any other non-empty label, which from the dialog can only be "女", sends 2.
        map.put("userGender", genderStr.equals("男") ? 1 : 2);
        map.put("userRegDate", dateStr);
        // Joins the URLs with commas and then trims the last one: [a, b] becomes "a,b", and an
        // empty list stays "".
        String imgUrlStr = "";
        for (int i = 0; i < imgUrls.size(); i++) {
            imgUrlStr += imgUrls.get(i) + ",";
        }
        if (imgUrlStr.endsWith(",")) {
            imgUrlStr = imgUrlStr.substring(0, imgUrlStr.length() - 1);
        }
        map.put("imgUrls", imgUrlStr);
        map.put("remark", remark);
        presenter.submitBindApply(this, map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any upload still running, so its callback no longer calls back into a destroyed
        // screen.
        PhotoUploadManager.getInstance().cancelTask("upload_bind_invite_photo");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key cancels uploads already in flight; the event is still passed to
        // the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PhotoUploadManager.getInstance().cancelTask("upload_bind_invite_photo");
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Builds a one-button popup with left-aligned content.
     */
    public void showResultDialog(String title, String message, boolean hasFinish) {
        BaseXpopup baseXpopup = new BaseXpopup(this);
        baseXpopup.setTitle(title);
        baseXpopup.setContent(message);
        baseXpopup.setConfirmText("确定");
        baseXpopup.setContentGravity(Gravity.LEFT);
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                // With hasFinish set, confirming also closes this screen; otherwise the screen
                // stays open with its inputs kept.
                if (hasFinish) {
                    finish();
                }
            }

            @Override
            public void cancel() {
                PopupUtils.cancel(this);
            }
        });
        // Touching outside the popup and pressing back are both turned off, so only its buttons
        // dismiss it.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup).show();
    }

    @Override
    public void loadBindInfo(String result) {
        // cnt defaults to "", which then counts as no binds left. url falls back to the default
        // invite address, and the app name and channel are appended as query parameters.
        remainingCount = JsonUtils.getString(result, "cnt", "");
        inviteUrl = JsonUtils.getString(result, "url", WebUrlHelper.bannerInvite);
        inviteUrl += "?appName=" + AppUtils.getAppName() + "&channel=" + ChannelHelper.getChannel(BaseApplication.application);
        // A count such as "3" is shown in the label and gives the button its active background; an
        // empty or "0" count shows the daily-limit text and the other background.
        if (!TextUtils.isEmpty(remainingCount) && !remainingCount.equals("0")) {
            binding.bindResultTv.setText(String.format("今日剩余绑定次数：%s次", remainingCount));
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        } else {
            binding.bindResultTv.setText("今天已绑定过多用户，请明天再来或咨询客服");
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
        }

    }

    @Override
    public void showSubmitSuccess(String msg) {
        // Ignores msg and shows fixed text; confirming closes the screen.
        showResultDialog("提交成功", "申请已提交，请等待审核预计1-3天完成。您可在绑定记录中查看绑定进度和结果。", true);
    }

    @Override
    public void showBindError(int code, String msg, String result) {
        // Shows a fixed list of reasons whatever the code and msg are, and keeps the screen open
        // so the input can be corrected.
        showResultDialog("无法绑定", "该ID不支持绑定，可能是由于：<br>1、输入了错误ID，请检查输入的ID是否准确<br>2、三天前注册的用户不再支持绑定<br>3、该用户已绑定其他人<br>4、你已提交过对该用户的绑定申请，请耐心等待审核结果", false);
        // Re-reads cnt from the error payload the same way loadBindInfo does, so a failed attempt
        // can leave the button blocked.
        remainingCount = JsonUtils.getString(result, "cnt", "");
        if (!TextUtils.isEmpty(remainingCount) && !remainingCount.equals("0")) {
            binding.bindResultTv.setText(String.format("今日剩余绑定次数：%s次", remainingCount));
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        } else {
            binding.bindResultTv.setText("今天已绑定过多用户，请明天再来或咨询客服");
            binding.bindTv.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
        }
    }
}
