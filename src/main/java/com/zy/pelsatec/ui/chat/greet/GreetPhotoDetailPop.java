/*
 * Full-screen viewer for the greeting photos, built on MyImageViewerPopupView, adding a back
 * button, a review-status label and a delete button. Delete opens a confirmation dialog first. It
 * then removes the URL from the viewer's list, reports the removed index through DeleteCallback
 * and refreshes the pager. The viewer closes itself when no images are left.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;

public class GreetPhotoDetailPop extends MyImageViewerPopupView {

    /**
     * Looked up in onCreate, so setStatusText works only after the popup has been created.
     */
    public TextView statusText;
    public DeleteCallback deleteCallback;

    public GreetPhotoDetailPop(Context context) {
        super(context);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        statusText = findViewById(R.id.apply_state);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GreetPhotoDetailPop.this.dismiss();
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the inherited current-page field, read at click time.
                showDeleteConfirm(position);
            }
        });
    }

    public void removePhoto(int positionToRemove) {
        // The callback fires only when an item was actually removed. An out-of-range index still
        // refreshes the pager and indicator but does not notify the activity.
        if (urls != null && urls.size() > positionToRemove) {
            urls.remove(positionToRemove);
            if (deleteCallback != null) {
                deleteCallback.onDelete(positionToRemove);
            }
        }
        pager.getAdapter().notifyDataSetChanged();
        // 如果没有图片了，可以将dismiss
        if (urls != null && urls.isEmpty()) {
            GreetPhotoDetailPop.this.dismiss();
        }
        updateIndicator();
    }

    public void showDeleteConfirm(int position) {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setContent("确定删除图片吗？");
        // The lambda keeps the page index from when the dialog opened, even if the pager moves
        // afterwards.
        dialog.setCallBack(() -> GreetPhotoDetailPop.this.deletePhoto(position));
        new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(dialog)
                .show();
    }

    private void deletePhoto(int position) {
        removePhoto(position);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_greet_album_image_detail;
    }

    public void setStatusText(String statusStr) {
        statusText.setText(statusStr);
    }

    public void setOnDeleteCallback(DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public interface DeleteCallback {
        void onDelete(int pos);
    }
}
