/*
 * Implements joining a team, leaving a team and setting the team event handler for one range
 * scene, which is known only by the integer handle given at construction. Each method scans the
 * shared rangeSceneToHandleAndHandler map of ZegoRangeSceneInternalImpl for the entry with a
 * matching handle, then calls the team JNI layer with that handle. Join and leave store the
 * caller's callback under the sequence number that the native call writes into a ZegoSeq, so the
 * later result can be matched to it. When no scene matches, the callback is invoked at once with
 * code 1019001.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneTeam;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.entity.ZegoSeq;
import im.zego.zegoexpress.entity.ZegoTeamParam;

import java.util.Map;

public class ZegoRangeSceneTeamInternalImpl extends ZegoRangeSceneTeam {

	/**
	 * This is the only link to shared state. Every method compares it against
	 * HandleAndHandler.rangeSceneHandle.
	 */
	private int rangeSceneHandle;

	public ZegoRangeSceneTeamInternalImpl(int rangeSceneIdx) {
		this.rangeSceneHandle = rangeSceneIdx;
	}

	@Override
	public void joinTeam(ZegoTeamParam teamParam, IZegoRangeSceneJoinTeamCallback joinTeamCallback) {
		ZegoRangeSceneInternalImpl.HandleAndHandler hAndH = null;
		// The loop does not break, so if several entries carried this handle, the last one visited
		// would be used.
		for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
			if (entry.getValue().rangeSceneHandle == this.rangeSceneHandle) {
				hAndH = entry.getValue();
			}
		}
		if (hAndH != null) {
			ZegoSeq zegoSeq = new ZegoSeq();
			// The native call fills zegoSeq.seq, and that number is the key under which the
			// callback waits for its result.
			int errorCode = ZegoRangeSceneTeamJniAPI.joinTeamJni(hAndH.rangeSceneHandle, zegoSeq, teamParam);
			// On a non-zero result, the callback is neither stored nor called.
			if (errorCode != 0) {
				return;
			}
			if (joinTeamCallback != null) {
				hAndH.joinTeamCallbackHashMap.put(zegoSeq.seq, joinTeamCallback);
			}
		}
		else {
			if (joinTeamCallback != null) {
				joinTeamCallback.onJoinTeamCallback(1019001, teamParam.teamID);
			}
		}
	}

	@Override
	public void leaveTeam(int teamID, IZegoRangeSceneLeaveTeamCallback leaveTeamCallback) {
		ZegoRangeSceneInternalImpl.HandleAndHandler hAndH = null;
		for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
			if (entry.getValue().rangeSceneHandle == this.rangeSceneHandle) {
				hAndH = entry.getValue();
			}
		}
		if (hAndH != null) {
			ZegoSeq zegoSeq = new ZegoSeq();
			int errorCode = ZegoRangeSceneTeamJniAPI.leaveTeamJni(hAndH.rangeSceneHandle, zegoSeq, teamID);
			if (errorCode != 0) {
				return;
			}
			if (leaveTeamCallback != null) {
				hAndH.leaveTeamCallbackHashMap.put(zegoSeq.seq, leaveTeamCallback);
			}
		}
		else {
			if (leaveTeamCallback != null) {
				leaveTeamCallback.onLeaveTeamCallback(1019001, teamID);
			}
		}
	}

	@Override
	public boolean setEventHandler(IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler) {
		// Unlike join and leave, this stops at the first match and reports whether a scene with
		// this handle exists. The handler lives on the shared scene entry.
		for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
			if (entry.getValue().rangeSceneHandle == this.rangeSceneHandle) {
				entry.getValue().rangeSceneTeamEventHandler = rangeSceneTeamEventHandler;
				return true;
			}
		}
		return false;
	}
}
