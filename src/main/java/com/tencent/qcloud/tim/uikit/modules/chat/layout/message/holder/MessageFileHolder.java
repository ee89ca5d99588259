package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;

/**
 * 文件消息: the file's name, its size when the file is on this device, and the send state. Taps go
 * through the content frame's click listener set by MessageContentHolder.
 */
public class MessageFileHolder extends MessageContentHolder {

    private TextView fileNameText;
    private TextView fileSizeText;
    private TextView fileStatusText;

    public MessageFileHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_file;
    }

    @Override
    public void initVariableViews() {
        fileNameText = rootView.findViewById(R.id.file_name_tv);
        fileSizeText = rootView.findViewById(R.id.file_size_tv);
        fileStatusText = rootView.findViewById(R.id.file_status_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The row's extra holds the file's path or url.
        String path = msg.getExtra() == null ? "" : msg.getExtra().toString();
        fileNameText.setText(TextUtils.isEmpty(path) ? "" : new File(path).getName());
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        fileSizeText.setText(file != null && file.isFile() ? FileUtils.getSize(file) : "");
        switch (msg.getStatus()) {
            case MessageInfo.MSG_STATUS_SENDING:
                fileStatusText.setText("发送中");
                break;
            case MessageInfo.MSG_STATUS_SEND_FAIL:
                fileStatusText.setText("发送失败");
                break;
            default:
                fileStatusText.setText(msg.isSelf() ? "已发送" : (file != null && file.isFile() ? "已下载" : "未下载"));
                break;
        }
    }
}
