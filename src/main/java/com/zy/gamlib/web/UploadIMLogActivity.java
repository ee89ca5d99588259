/*
 * Screen for picking a day and uploading that day's client logs. The chosen date is kept only in
 * dateTv: onCreate fills in today as yyyy-MM-dd, the picker overwrites it, and uploadLog reads it
 * back. The upload runs off the main thread, and its callback is posted back to the UI thread,
 * where the loading indicator is hidden and a toast reports the result.
 */
package com.zy.gamlib.web;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ClickDebounceListener;
import com.zy.gamlib.base.utils.DateFormatUtils;
import com.zy.gamlib.databinding.ActivityUploadImLogBinding;
import com.zy.gamlib.widgets.DatePickerBottomDialog;

import app.clientlog.ClientLogUploadManager;
import app.clientlog.LogUploadResult;

import java.util.Date;
import java.util.GregorianCalendar;

public class UploadIMLogActivity extends BaseActivity<ActivityUploadImLogBinding, BasePresenter> {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bindClickListeners();
    binding.include.toolbarTitle.setText("上传日志");
    String todayStr = DateFormatUtils.formatTime(new Date().getTime(), "yyyy-MM-dd");
    binding.dateTv.setText(todayStr);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, UploadIMLogActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_upload_im_log;
  }

  @Override
  public void beforeCreate() {}

  public void onViewClick(View v) {
    int id = v.getId();
    if (id == R.id.toolbar_back_all) {
      finish();
    } else if (id == R.id.choose_date_fl) {
      showDatePicker();
    } else if (id == R.id.upload_btn) {
      uploadLog();
    }
  }

  public DatePickerBottomDialog datePicker;

  /**
   * All three buttons route to onViewClick through a ClickDebounceListener, so rapid repeated taps
   * don't open duplicate pickers or uploads.
   */
  public final void bindClickListeners() {
    findViewById(R.id.toolbar_back_all).setOnClickListener(new ClickDebounceListener(this::onViewClick));
    findViewById(R.id.choose_date_fl).setOnClickListener(new ClickDebounceListener(this::onViewClick));
    findViewById(R.id.upload_btn).setOnClickListener(new ClickDebounceListener(this::onViewClick));
  }

  public void showDatePicker() {
    datePicker = null;
    GregorianCalendar gregorianCalendar =
        (GregorianCalendar) GregorianCalendar.getInstance();
    int year = gregorianCalendar.get(GregorianCalendar.YEAR);
    // Calendar months start at 0, so March reads as 2 and is passed on as 3.
    int month = gregorianCalendar.get(GregorianCalendar.MONTH) + 1;
    int day = gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH);
    datePicker =
        new DatePickerBottomDialog(
            this,
            (date) -> {
              updateDateText(date);
            });
    datePicker.setDefaultYear(year);
    datePicker.setDefaultDay(day);
    datePicker.setDefaultMonth(month);
    datePicker.setDaysBefore(6);
    datePicker.show();
  }

  private void updateDateText(String date) {
    binding.dateTv.setText(date);
  }

  /**
   * The label text is sent unchanged as the date, so whatever the picker writes is exactly what
   * the uploader receives.
   */
  public final void uploadLog() {
    showLoading();
    String todayStr = binding.dateTv.getText().toString();
    // AsyncTask.execute keeps the upload work off the main thread. The showLoading call above is
    // ended by hideLoading in handleUploadResult.
    AsyncTask.execute(() -> uploadLogFile(todayStr));
  }

  public final void handleUploadResult(LogUploadResult result) {
    hideLoading();
    // The status is compared as a string. "SUCCESS" closes the screen and "NO_LOG_FILE" asks for
    // another date. Anything else, including a null result, is reported as a failure.
    if (result != null && "SUCCESS".equals(result.getStatus())) {
      Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
      finish();
    } else if (result != null && "NO_LOG_FILE".equals(result.getStatus())) {
      ToastUtils.showShort("日志似乎不存在，请重新尝试或选择异常的其他日期");
    } else {
      ToastUtils.showShort("日志上传失败");
    }
  }

  private void uploadLogFile(String todayStr) {
    ClientLogUploadManager.uploadLocalLogs(
        this, todayStr, result -> postResultToUi(result));
  }

  private void handleResultOnUi(LogUploadResult result) {
    handleUploadResult(result);
  }

  private void postResultToUi(LogUploadResult result) {
    // Views and toasts must be touched on the main thread, and the upload callback may arrive on
    // another thread, so the result is posted to the UI thread first.
    ThreadUtils.runOnUiThread(() -> handleResultOnUi(result));
  }
}
