/*
 * Full-screen album photo viewer built on MyImageViewerPopupView, adding a back button, a status
 * text and deletion. Tapping delete shows a DeleteDialog. Confirming calls onPhotoRemoved, which
 * drops the URL at that position, reports the position to the registered OnDeleteCallback,
 * refreshes the pager and indicator, and closes the viewer once no URLs remain.
 */
package com.zy.pelsatec.ui.home.editprofile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;

/**
 * 相册图片详情弹窗，可显示审核状态并删除图片
 */
public class MyPhotoDetailPop extends MyImageViewerPopupView {

    /**
     * May stay null; deletions then only change the viewer's own URL list.
     */
    public OnDeleteCallback deleteCallback;
    /**
     * Assigned in onCreate, so setStatusText may only be called after the popup has been created.
     */
    public TextView statusTextView;

    @Override
    public void onCreate() {
        super.onCreate();
        statusTextView = (TextView) findViewById(R.id.apply_state);

        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page showing when delete is tapped is the one offered for deletion.
                int position = currentPosition;
                confirmDelete(position);

            }
        });

    }


    public void setStatusText(String statusText) {
        statusTextView.setText(statusText);
    }

    public MyPhotoDetailPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_my_ablum_image_detail;
    }

    /**
     * 确认删除
     */
    public void confirmDelete(int position) {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setContent("");
        dialog.setCallBack(() -> deleteAt(position));

        new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(dialog)
                .show();

    }

    private void deleteAt(int position) {
        onPhotoRemoved(position);

    }

    public void onPhotoRemoved(int position) {
        // A position past the end removes nothing and fires no callback, but the pager and
        // indicator are still refreshed.
        if (imageUrls != null && imageUrls.size() > position) {
            //删除的时候要将服务器上的数据删掉

            imageUrls.remove(position);
            if (deleteCallback != null) {
                deleteCallback.onDelete(position);
            }
        }

        pager.getAdapter().notifyDataSetChanged();
        // With the last URL removed, the viewer closes rather than showing an empty pager.
        if (imageUrls != null && imageUrls.isEmpty()) {
            dismiss();
        }

        updateIndicator();
    }


    public void setOnDeleteCallback(OnDeleteCallback callback) {
        this.deleteCallback = callback;
    }


    public interface OnDeleteCallback {
        void onDelete(int position);
    }
}
