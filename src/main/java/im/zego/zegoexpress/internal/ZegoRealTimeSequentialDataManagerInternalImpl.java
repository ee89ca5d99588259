/*
 * Wraps a native real-time sequential data manager, created for a stream ID, behind a Java object.
 * A static ConcurrentHashMap maps each Java manager to its native index, its event handler and its
 * pending send callbacks. Instance methods look themselves up in that map and forward to JNI with
 * the index; once the manager is destroyed, they do nothing. Native code reports back through the
 * static on... methods, which find the entry by index. Send results are matched by sequence number
 * and posted to the main thread, while received data goes to the event handler on the calling
 * thread.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataEventHandler;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataSentCallback;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {

	/**
	 * This handler is bound to the main looper, so send-result callbacks run on the UI thread.
	 */
	public static Handler uiHandler = new Handler(Looper.getMainLooper());

	/**
	 * Holds the per-manager state stored in the shared map. managerIndex is what native reports
	 * use to find the entry.
	 */
	public static class IdxAndHandler {

		public IdxAndHandler(int idx) {
			managerIndex = idx;
		}

		public int managerIndex;

		public IZegoRealTimeSequentialDataEventHandler eventHandler;
		/**
		 * Keyed by the sequence number that the native send returns. Entries leave when their
		 * result arrives or when the manager is destroyed.
		 */
		public ConcurrentHashMap<Integer, IZegoRealTimeSequentialDataSentCallback> dataSentCallbackHashMap;
	}

	public static ConcurrentHashMap<ZegoRealTimeSequentialDataManager, IdxAndHandler> idxAndEventHandler = new ConcurrentHashMap<>();

	public static ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String streamID) {
		// A negative index means native creation failed; null is then returned and no map entry is
		// made.
		int index = createRealTimeSequentialDataManagerJni(streamID);
		if (index >= 0) {
			ZegoRealTimeSequentialDataManagerInternalImpl manager = new ZegoRealTimeSequentialDataManagerInternalImpl();
			IdxAndHandler idxAndHandler = new IdxAndHandler(index);
			idxAndHandler.dataSentCallbackHashMap = new ConcurrentHashMap<>();
			idxAndEventHandler.put(manager, idxAndHandler);
			return manager;
		}
		return null;
	}

	public static void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {
		Iterator<Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler>> it = idxAndEventHandler.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry = it.next();
			// The match uses reference identity, not equals.
			if (entry.getKey() == manager) {

				// The handler and pending callbacks are dropped before the native manager is
				// destroyed, so later native reports for this index find nothing to call.
				// ConcurrentHashMap allows removal through its iterator during iteration.
				entry.getValue().eventHandler = null;
				for (Iterator<Map.Entry<Integer, IZegoRealTimeSequentialDataSentCallback>> iterator = entry.getValue().dataSentCallbackHashMap.entrySet().iterator(); iterator.hasNext();) {
					iterator.next();
					iterator.remove();
				}
				destroyRealTimeSequentialDataManagerJni(entry.getValue().managerIndex);
				it.remove();
				break;
			}
		}
	}

	public static native int createRealTimeSequentialDataManagerJni(String streamID);

	public static native int destroyRealTimeSequentialDataManagerJni(int managerIndex);


	public static void onRealTimeSequentialDataSent(int managerIndex, int errorCode, int seq) {
		for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry : idxAndEventHandler.entrySet()) {
			if (entry.getValue().managerIndex == managerIndex) {
				// remove makes each callback fire at most once. An unknown or already handled seq
				// ends the method.
				final IZegoRealTimeSequentialDataSentCallback callback = entry.getValue().dataSentCallbackHashMap.remove(seq);
				if (callback == null) {
					return;
				}

				// Posting defers the call to the main thread, so the native caller returns without
				// waiting for it.
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onRealTimeSequentialDataSent(errorCode);
					}
				});
			}
		}
	}

	public static void onReceiveRealTimeSequentialData(int managerIndex, byte[] data, String streamID) {
		for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry : idxAndEventHandler.entrySet()) {
			if (entry.getValue().managerIndex == managerIndex) {

				ZegoRealTimeSequentialDataManager mgr = entry.getKey();
				IZegoRealTimeSequentialDataEventHandler handler = entry.getValue().eventHandler;

				if (handler == null) {
					return;
				}

				// This runs directly on the thread that delivered the data, unlike send results.
				handler.onReceiveRealTimeSequentialData(mgr, data, streamID);
			}
		}
	}

	@Override
	public int getIndex() {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			return handler.managerIndex;
		}

		// With no entry, for example after destroy, this returns 0.
		return 0;
	}

	@Override
	public void setEventHandler(IZegoRealTimeSequentialDataEventHandler eventHandler) {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			handler.eventHandler = eventHandler;
		}
	}

	//#region 管理器行为
	//#pragma region override
	@Override
	public void startSubscribing(String streamID) {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			startSubscribingJni(handler.managerIndex, streamID);
		}
	}

	@Override
	public void stopSubscribing(String streamID) {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			stopSubscribingJni(handler.managerIndex, streamID);
		}
	}

	@Override
	public void startBroadcasting(String streamID) {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			startBroadcastingJni(handler.managerIndex, streamID);
		}
	}

	@Override
	public void stopBroadcasting(String streamID) {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			stopBroadcastingJni(handler.managerIndex, streamID);
		}
	}

	@Override
	public void sendRealTimeSequentialData(byte[] data, String streamID, IZegoRealTimeSequentialDataSentCallback callback) {
		IdxAndHandler handler = idxAndEventHandler.get(this);
		if (handler != null) {
			// The returned number is the seq that onRealTimeSequentialDataSent later receives for
			// this send.
			int sequentialID = sendRealTimeSequentialDataJni(handler.managerIndex, data, streamID);
			// ConcurrentHashMap rejects null values
			if (callback != null) {
				handler.dataSentCallbackHashMap.put(sequentialID, callback);
			}
		}
	}
	//#pragma endregion override
	//#endregion 管理器行为

	//#region 管理器行为
	//#pragma region native
	public static native int startSubscribingJni(int managerIndex, String streamID);
	public static native int stopSubscribingJni(int managerIndex, String streamID);
	public static native int startBroadcastingJni(int managerIndex, String streamID);
	public static native int stopBroadcastingJni(int managerIndex, String streamID);
	public static native int sendRealTimeSequentialDataJni(int managerIndex, byte[] data, String streamID);
	//#pragma endregion native
	//#endregion 管理器行为
}
