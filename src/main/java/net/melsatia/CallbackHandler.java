/*
 * Main-thread Handler that receives OkHttp result and progress messages and hands results to
 * request channels. The lazily created shared instance is bound to the main Looper, so message
 * handling and channel delivery run on the UI thread. Exceptions thrown while handling a message
 * are caught, printed and logged, so one bad message does not stop the looper.
 */
package net.melsatia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.okhttplib.bean.CallbackMessage;
import com.okhttplib.bean.DownloadMessage;
import com.okhttplib.bean.ProgressMessage;
import com.okhttplib.bean.UploadMessage;

import java.util.Objects;

import okhttp3.Call;

import app.net.CallManager;
import app.net.Channel;
import app.net.DuplexChannel;
import app.net.LegacyChannel;

/**
 * @description OkHttp Callback 主线程回调实现
 */
public class CallbackHandler extends Handler {
	public static CallbackHandler instance;

	public static CallbackHandler getInstance() {
		if(instance == null){
			synchronized (CallbackHandler.class){
				if(instance==null){
					instance = new CallbackHandler();
				}
			}
		}
		return instance;
	}
	
	public CallbackHandler(){
		super(Looper.getMainLooper());
	}
	
	@Override
	public void handleMessage(Message msg) {
		int what = msg.what;
		try {
			switch (what) {
				//请求结果回调
				case 1: {
					CallbackMessage callbackMessage = (CallbackMessage) msg.obj;
					handleCallback(callbackMessage);
					break;
				}
				// Progress payloads are only null-checked; a null one throws and is reported by
				// the catch below.
				case 2: //进度返回信息
					final ProgressMessage progressMessage = (ProgressMessage) msg.obj;
					Objects.requireNonNull(progressMessage);
					break;
				case 3: //上传进度返回信息
					final UploadMessage uploadMessage = (UploadMessage) msg.obj;
					Objects.requireNonNull(uploadMessage);
					break;
				case 4: //下载进度返回信息
					final DownloadMessage downloadMessage = (DownloadMessage) msg.obj;
					if(downloadMessage != null) {
						// download progress is not delivered; it ends up in the error log below
						throw new NullPointerException();
					}
					break;
				default:
					super.handleMessage(msg);
					break;
			}
		}catch (Exception e){
			e.printStackTrace();
			Log.i("Applogger", "OkMainHandler on error:" + e.getMessage());
		}
	}

	/**
	 * 处理回调
	 */
	private void handleCallback(CallbackMessage msg){
		// A result is delivered only when a channel is attached and CallManager has not marked the
		// tag canceled; Channel types other than these two receive nothing.
		if(msg.callback != null && !CallManager.isCanceled(msg.requestTag)){
			Channel callback = msg.callback;
			if(callback instanceof LegacyChannel)
				((LegacyChannel)callback).deliver(msg.info);
			else if(callback instanceof DuplexChannel){
				// Duplex channels get reply for successful responses and send for failures.
				if(msg.info.isSuccessful())
					((DuplexChannel)callback).reply(msg.info);
				else
					((DuplexChannel)callback).send(msg.info);
			}
		}
		// Cleanup runs whether or not a result was delivered: the call is canceled if still live,
		// then removed from CallManager under its tag.
		if(msg.call!=null) {
			Call call = msg.call;
			if(!call.isCanceled())
				call.cancel();
			CallManager.removeCall(msg.requestTag, msg.call);
		}
	}
	
}
