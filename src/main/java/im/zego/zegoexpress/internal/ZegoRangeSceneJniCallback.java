/*
 * Routes results and events that arrive tagged with an integer scene handle to the Java objects
 * registered in ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler. One-shot operation
 * results such as bind, create, login or join team are looked up by callbackIndex in a
 * per-operation map on the matching HandleAndHandler, removed, then invoked once. Ongoing events
 * go to one of four handler fields on that entry, with the ZegoRangeScene key passed as the
 * source. Every method scans the shared map linearly and stops at the first entry whose handle
 * matches, so a handle with no entry is dropped without error.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserCountCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserListInViewCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLoginSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLogoutSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.constants.ZegoDeviceState;
import im.zego.zegoexpress.constants.ZegoSceneState;
import im.zego.zegoexpress.constants.ZegoStreamState;
import im.zego.zegoexpress.constants.ZegoTeamState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSceneConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps no state of its own. All routing data lives in the static map owned by
 * ZegoRangeSceneInternalImpl, so what is registered there decides where each call lands and
 * whether it lands at all.
 */
public class ZegoRangeSceneJniCallback {

    /**
     * Completes a pending bind request. It finds the entry with this handle, takes the callback
     * stored under callbackIndex and hands it errorCode and itemID.
     */
    public static void onBindItem(int rangeSceneHandle, int callbackIndex, int errorCode, long itemID) {
        // Matching compares the handle value, not the map key. If two entries carried the same
        // handle, only the first one reached in the map's iteration order would be served, because
        // of the break after delivery.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            // A matching entry with no callback map does not end the search. The loop continues to
            // any later entry with the same handle.
            if (entry.getValue().bindItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneBindItemCallback callback = entry.getValue().bindItemCallbackHashMap.get(callbackIndex);
            // The index is removed before the null check and before the call. Each index is
            // therefore consumed at most once, and it stays removed even if the callback throws.
            entry.getValue().bindItemCallbackHashMap.remove(callbackIndex);
            // An index with nothing registered ends the whole method with return rather than
            // continue, so no further entries are examined.
            if (callback == null) {
                return;
            }
            callback.onBindItemCallback(errorCode, itemID);
            break;
        }
    }

    /**
     * Uses the same lookup, remove and invoke sequence as onBindItem, but on
     * createItemCallbackHashMap. For example, index 3 pulls and deletes entry 3; a repeated
     * delivery with index 3 then finds null and returns silently.
     */
    public static void onCreateItem(int rangeSceneHandle, int callbackIndex, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().createItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneCreateItemCallback callback = entry.getValue().createItemCallbackHashMap.get(callbackIndex);
            entry.getValue().createItemCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onCreateItemCallback(errorCode, itemID);
            break;
        }
    }

    /**
     * Forwards a scene-wide custom command payload to eventHandler. The byte array reference is
     * passed on exactly as received.
     */
    public static void onCustomCommandUpdate(int rangeSceneHandle, byte[] data) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onCustomCommandUpdate(entry.getKey(), data);
            }
            // The break sits outside the null check. A matching entry with no event handler still
            // stops the scan, and the event is discarded.
            break;
        }
    }

    /**
     * Delivers a destroy result through destroyItemCallbackHashMap. It follows the same
     * consume-once rule: the index is gone after this call whether or not a callback was found.
     */
    public static void onDestroyItem(int rangeSceneHandle, int callbackIndex, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().destroyItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneDestroyItemCallback callback = entry.getValue().destroyItemCallbackHashMap.get(callbackIndex);
            entry.getValue().destroyItemCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onDestroyItemCallback(errorCode, itemID);
            break;
        }
    }

    /**
     * Reports a user entering view to eventHandler. The user and position objects pass through
     * unchanged, and the matching scene is supplied as the first argument.
     */
    public static void onEnterView(int rangeSceneHandle, ZegoUser user, ZegoPosition position) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onEnterView(entry.getKey(), user, position);
            }
            break;
        }
    }

    /**
     * Returns the user count for a pending query. The count is forwarded as the int received,
     * alongside errorCode, and the callback map is getUserCountCallbackHashMap.
     */
    public static void onGetUserCountCallback(int rangeSceneHandle, int callbackIndex, int errorCode, int count) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().getUserCountCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneGetUserCountCallback callback = entry.getValue().getUserCountCallbackHashMap.get(callbackIndex);
            entry.getValue().getUserCountCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onGetUserCountCallback(errorCode, count);
            break;
        }
    }

    /**
     * Completes a view user-list query. The String array is turned into an ArrayList before the
     * callback is invoked.
     */
    public static void onGetUserListInViewCallback(int rangeSceneHandle, int callbackIndex, int errorCode, String[] userIDList) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().getUserListInViewCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneGetUserListInViewCallback callback = entry.getValue().getUserListInViewCallbackHashMap.get(callbackIndex);
            entry.getValue().getUserListInViewCallbackHashMap.remove(callbackIndex);
            // The list is built after the index is removed, even when no callback turns out to be
            // registered. A null array yields an empty list, and {"a","b"} yields [a, b] in the
            // same order.
            ArrayList<String> userIDList1 = new ArrayList<String>();
            if (userIDList != null) {
                for (int i = 0; i < userIDList.length; i++) {
                    userIDList1.add(userIDList[i]);
                }
            }
            if (callback == null) {
                return;
            }
            callback.onGetUserListInViewCallback(errorCode, userIDList1);
            break;
        }
    }

    /**
     * Item events use rangeSceneItemEventHandler rather than eventHandler. Here the item handle
     * and the bound user's ID are forwarded unchanged.
     */
    public static void onItemBindUpdate(int rangeSceneHandle, long itemHandle, String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler handler = entry.getValue().rangeSceneItemEventHandler;
            if (handler != null) {
                handler.onItemBindUpdate(entry.getKey(), itemHandle, userID);
            }
            break;
        }
    }

    /**
     * Forwards an item command update, with position, the int direction and the raw byte payload,
     * to the item handler. None of these values is converted.
     */
    public static void onItemCommandUpdate(int rangeSceneHandle, long itemHandle, ZegoPosition position, int direction, byte[] data) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler handler = entry.getValue().rangeSceneItemEventHandler;
            if (handler != null) {
                handler.onItemCommandUpdate(entry.getKey(), itemHandle, position, direction, data);
            }
            break;
        }
    }

    /**
     * Converts the user ID array before searching. The work is done even when no scene matches the
     * handle, and a null array becomes an empty list.
     */
    public static void onItemEnterView(int rangeSceneHandle, long itemHandle, int roleType, ZegoPosition position, String[] userIDList) {
        ArrayList<String> userIDList1 = new ArrayList<String>();
        if (userIDList != null) {
            for (int i = 0; i < userIDList.length; i++) {
                userIDList1.add(userIDList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler handler = entry.getValue().rangeSceneItemEventHandler;
            if (handler != null) {
                handler.onItemEnterView(entry.getKey(), itemHandle, roleType, position, userIDList1);
            }
            break;
        }
    }

    /**
     * Tells the item handler that the item with this handle has left view. Only the handle is
     * carried.
     */
    public static void onItemLeaveView(int rangeSceneHandle, long itemHandle) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler handler = entry.getValue().rangeSceneItemEventHandler;
            if (handler != null) {
                handler.onItemLeaveView(entry.getKey(), itemHandle);
            }
            break;
        }
    }

    /**
     * Same shape as onItemCommandUpdate, but it calls onItemStatusUpdate. Position, direction and
     * data reach the handler unchanged.
     */
    public static void onItemStatusUpdate(int rangeSceneHandle, long itemHandle, ZegoPosition position, int direction, byte[] data) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler handler = entry.getValue().rangeSceneItemEventHandler;
            if (handler != null) {
                handler.onItemStatusUpdate(entry.getKey(), itemHandle, position, direction, data);
            }
            break;
        }
    }

    /**
     * Reports an item unbind. As in onItemEnterView, the list is built before the loop, so a null
     * array arrives at the handler as an empty list.
     */
    public static void onItemUnbindUpdate(int rangeSceneHandle, long itemHandle, String[] userIDList) {
        ArrayList<String> userIDList1 = new ArrayList<String>();
        if (userIDList != null) {
            for (int i = 0; i < userIDList.length; i++) {
                userIDList1.add(userIDList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneItemEventHandler handler = entry.getValue().rangeSceneItemEventHandler;
            if (handler != null) {
                handler.onItemUnbindUpdate(entry.getKey(), itemHandle, userIDList1);
            }
            break;
        }
    }

    /**
     * Completes a join-team request through joinTeamCallbackHashMap. The teamID received is
     * forwarded with errorCode.
     */
    public static void onJoinTeamCallback(int rangeSceneHandle, int callbackIndex, int errorCode, int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().joinTeamCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneJoinTeamCallback callback = entry.getValue().joinTeamCallbackHashMap.get(callbackIndex);
            entry.getValue().joinTeamCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onJoinTeamCallback(errorCode, teamID);
            break;
        }
    }

    /**
     * Mirrors onJoinTeamCallback for leaving a team. It has its own map, so indices of the two
     * operations never collide in lookup.
     */
    public static void onLeaveTeamCallback(int rangeSceneHandle, int callbackIndex, int errorCode, int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().leaveTeamCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneLeaveTeamCallback callback = entry.getValue().leaveTeamCallbackHashMap.get(callbackIndex);
            entry.getValue().leaveTeamCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onLeaveTeamCallback(errorCode, teamID);
            break;
        }
    }

    /**
     * Reports a user leaving view to eventHandler. Only the user ID is sent, not a position.
     */
    public static void onLeaveView(int rangeSceneHandle, String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onLeaveView(entry.getKey(), userID);
            }
            break;
        }
    }

    /**
     * Completes a login request. The sceneConfig object passes straight through to the callback
     * with errorCode.
     */
    public static void onLoginSceneCallback(int rangeSceneHandle, int callbackIndex, int errorCode, ZegoSceneConfig sceneConfig) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().loginSceneCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneLoginSceneCallback callback = entry.getValue().loginSceneCallbackHashMap.get(callbackIndex);
            entry.getValue().loginSceneCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onLoginSceneCallback(errorCode, sceneConfig);
            break;
        }
    }

    /**
     * Completes a logout request. The callback receives only errorCode, because no payload
     * accompanies this result.
     */
    public static void onLogoutSceneCallback(int rangeSceneHandle, int callbackIndex, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().logoutSceneCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneLogoutSceneCallback callback = entry.getValue().logoutSceneCallbackHashMap.get(callbackIndex);
            entry.getValue().logoutSceneCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onLogoutSceneCallback(errorCode);
            break;
        }
    }

    /**
     * Delivers scene state changes to eventHandler after turning the int state into a
     * ZegoSceneState.
     */
    public static void onSceneStateUpdate(int rangeSceneHandle, int state, int errorCode) {
        // values()[state] treats the int as the enum ordinal, so 0 maps to the first declared
        // constant. A negative or too-large value throws ArrayIndexOutOfBoundsException here,
        // before any scene is matched.
        ZegoSceneState state1 = ZegoSceneState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onSceneStateUpdate(entry.getKey(), state1, errorCode);
            }
            break;
        }
    }

    /**
     * Passes the remaining token lifetime, in seconds as named by the parameter, to eventHandler
     * unchanged.
     */
    public static void onSceneTokenWillExpire(int rangeSceneHandle, int remainTimeInSecond) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onSceneTokenWillExpire(entry.getKey(), remainTimeInSecond);
            }
            break;
        }
    }

    /**
     * Completes a custom command send through sendCustomCommandCallbackHashMap. Only errorCode is
     * delivered.
     */
    public static void onSendCustomCommand(int rangeSceneHandle, int callbackIndex, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().sendCustomCommandCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneSendCustomCommandCallback callback = entry.getValue().sendCustomCommandCallbackHashMap.get(callbackIndex);
            entry.getValue().sendCustomCommandCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onSendCustomCommandCallback(errorCode);
            break;
        }
    }

    /**
     * Reports team membership changes to rangeSceneTeamEventHandler. The ZegoUser array is copied
     * into a list up front, and a null array becomes an empty list.
     */
    public static void onTeamMemberUpdate(int rangeSceneHandle, int teamID, int updateType, ZegoUser[] userList) {
        ArrayList<ZegoUser> userList1 = new ArrayList<ZegoUser>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                userList1.add(userList[i]);
            }
        }
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneTeamEventHandler handler = entry.getValue().rangeSceneTeamEventHandler;
            if (handler != null) {
                // The ZegoUpdateType ordinal lookup happens inside the handler check. An
                // out-of-range updateType therefore throws only when a team handler is set for the
                // matching entry.
                handler.onTeamMemberUpdate(entry.getKey(), teamID, ZegoUpdateType.values()[updateType], userList1);
            }
            break;
        }
    }

    /**
     * Forwards a team state change with its teamID and errorCode to the team handler.
     */
    public static void onTeamStateUpdate(int rangeSceneHandle, int teamID, int state, int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneTeamEventHandler handler = entry.getValue().rangeSceneTeamEventHandler;
            if (handler != null) {
                // As with updateType above, the ZegoTeamState conversion runs only when a team
                // handler exists. The state must be a valid ordinal.
                handler.onTeamStateUpdate(entry.getKey(), teamID, ZegoTeamState.values()[state], errorCode);
            }
            break;
        }
    }

    /**
     * Completes an unbind request using unbindItemCallbackHashMap. It shares the consume-once
     * behaviour of every other request result in this class.
     */
    public static void onUnbindItem(int rangeSceneHandle, int callbackIndex, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().unbindItemCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneUnbindItemCallback callback = entry.getValue().unbindItemCallbackHashMap.get(callbackIndex);
            entry.getValue().unbindItemCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onUnbindItemCallback(errorCode, itemID);
            break;
        }
    }

    /**
     * Completes an item command update request and returns errorCode with itemID. Its map is
     * updateItemCommandCallbackHashMap.
     */
    public static void onUpdateItemCommand(int rangeSceneHandle, int callbackIndex, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().updateItemCommandCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneUpdateItemCommandCallback callback = entry.getValue().updateItemCommandCallbackHashMap.get(callbackIndex);
            entry.getValue().updateItemCommandCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onUpdateItemCommandCallback(errorCode, itemID);
            break;
        }
    }

    /**
     * Completes an item status update request through updateItemStatusCallbackHashMap. The
     * sequence is the same as in onUpdateItemCommand.
     */
    public static void onUpdateItemStatus(int rangeSceneHandle, int callbackIndex, int errorCode, long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().updateItemStatusCallbackHashMap == null) {
                continue;
            }
            IZegoRangeSceneUpdateItemStatusCallback callback = entry.getValue().updateItemStatusCallbackHashMap.get(callbackIndex);
            entry.getValue().updateItemStatusCallbackHashMap.remove(callbackIndex);
            if (callback == null) {
                return;
            }
            callback.onUpdateItemStatusCallback(errorCode, itemID);
            break;
        }
    }

    /**
     * Stream and device events go to rangeSceneStreamEventHandler. The camera state is converted
     * to ZegoDeviceState before the loop, so an invalid ordinal throws even if no scene matches.
     */
    public static void onUserCameraUpdate(int rangeSceneHandle, String userID, int state) {
        ZegoDeviceState state1 = ZegoDeviceState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler handler = entry.getValue().rangeSceneStreamEventHandler;
            if (handler != null) {
                handler.onUserCameraUpdate(entry.getKey(), userID, state1);
            }
            break;
        }
    }

    /**
     * Forwards a user's command update with position, direction and raw data to eventHandler. This
     * is the user-level counterpart of onItemCommandUpdate.
     */
    public static void onUserCommandUpdate(int rangeSceneHandle, String userID, ZegoPosition position, int direction, byte[] data) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onUserCommandUpdate(entry.getKey(), userID, position, direction, data);
            }
            break;
        }
    }

    /**
     * Same device-state path as onUserCameraUpdate, delivered through onUserMicUpdate.
     */
    public static void onUserMicUpdate(int rangeSceneHandle, String userID, int state) {
        ZegoDeviceState state1 = ZegoDeviceState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler handler = entry.getValue().rangeSceneStreamEventHandler;
            if (handler != null) {
                handler.onUserMicUpdate(entry.getKey(), userID, state1);
            }
            break;
        }
    }

    /**
     * Same device-state path again, delivered through onUserSpeakerUpdate. The int must be a valid
     * ZegoDeviceState ordinal.
     */
    public static void onUserSpeakerUpdate(int rangeSceneHandle, String userID, int state) {
        ZegoDeviceState state1 = ZegoDeviceState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler handler = entry.getValue().rangeSceneStreamEventHandler;
            if (handler != null) {
                handler.onUserSpeakerUpdate(entry.getKey(), userID, state1);
            }
            break;
        }
    }

    /**
     * Forwards a user's status update to eventHandler. Position, direction and data pass through
     * exactly as received.
     */
    public static void onUserStatusUpdate(int rangeSceneHandle, String userID, ZegoPosition position, int direction, byte[] data) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneEventHandler handler = entry.getValue().eventHandler;
            if (handler != null) {
                handler.onUserStatusUpdate(entry.getKey(), userID, position, direction, data);
            }
            break;
        }
    }

    /**
     * Converts the int to ZegoStreamState by ordinal before the search, then gives the user ID,
     * stream ID and state to the stream handler of the first matching entry.
     */
    public static void onUserStreamStateUpdate(int rangeSceneHandle, String userID, String streamID, int state) {
        ZegoStreamState state1 = ZegoStreamState.values()[state];
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            IZegoRangeSceneStreamEventHandler handler = entry.getValue().rangeSceneStreamEventHandler;
            if (handler != null) {
                handler.onUserStreamStateUpdate(entry.getKey(), userID, streamID, state1);
            }
            break;
        }
    }

}
