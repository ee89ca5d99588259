/*
 * Puts a push platform object and a set of reusable request objects behind one lazily created
 * singleton. Each public call becomes setter calls on a request followed by execute, whose boolean
 * it returns. The constructor keeps the application context, builds the platform, optionally takes
 * a shared scheduled executor from ThreadPools, and gives the same context, platform, executor and
 * log flag to the token, voice, word, tag and topic requests. Alias and message-id removal build a
 * fresh ActionRequest per call instead.
 */
package app.push;

import android.content.Context;

import upload.UploadTask;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

import request.ActionRequest;
import request.TagRequest;
import request.TokenRequest;
import request.TopicRequest;
import request.VoiceRequest;
import request.WordRequest;
import thread.ThreadPools;

public class PushManager2 {

    /**
     * Holds the singleton made by getInstance. The constructors are public, so other instances can
     * exist alongside it.
     */
    public static PushManager2 instance;

    /**
     * Application context, so a long-lived instance does not keep an Activity alive.
     */
    public final Context context;

    public final TokenRequest tokenRequest;
    public final VoiceRequest voiceRequest;
    public final WordRequest wordRequest;
    public final com.meizu.cloud.pushsdk.platform.a.a_2 platform;
    public final TagRequest tagRequest;
    /**
     * Stays null when useThreadPool is false, and every request receives it as is, null included.
     */
    public ScheduledExecutorService executor;
    public final boolean logEnabled;
    public final TopicRequest topicRequest;


    /**
     * The two-argument form turns logging on.
     */
    public PushManager2(Context context, boolean useThreadPool) {
        this(context, useThreadPool, true);
    }


    public PushManager2(Context context, boolean useThreadPool, boolean logEnabled) {
        this.context = context.getApplicationContext();
        this.platform = new com.meizu.cloud.pushsdk.platform.a.a_2(this.context);
        if (useThreadPool) {
            // The cast requires ThreadPools.getExecutor to return a ScheduledExecutorService. Any
            // other type throws ClassCastException here.
            executor = (ScheduledExecutorService) ThreadPools.getExecutor();
        }
        this.logEnabled = logEnabled;
        // The five request objects are reused across calls; calls on wordRequest are serialized,
        // but concurrent calls on any other one overwrite each other's fields before execute.
        tokenRequest = new TokenRequest(this.context, platform, executor, this.logEnabled);
        voiceRequest = new VoiceRequest(this.context, platform, executor, this.logEnabled);
        wordRequest = new WordRequest(this.context, platform, executor, this.logEnabled);
        tagRequest = new TagRequest(this.context, platform, executor, this.logEnabled);
        topicRequest = new TopicRequest(this.context, platform, executor, this.logEnabled);

    }

    // 双重检查的懒加载单例
    public static PushManager2 getInstance(Context ctx) {
        // Only the first caller's ctx is used. Later calls get the same instance whatever context
        // they pass, and it always has the thread pool and logging on.
        if (instance == null) {
            synchronized (PushManager2.class) {
                if (instance == null) {
                    instance = new PushManager2(ctx, true);
                }
            }
        }
        return instance;
    }

    public UploadTask<String> uploadFile(String mFileName, String mToken, String mUploadDomain, File mFile) {
        return platform.c(mFileName, mToken, mUploadDomain, mFile);
    }

    /**
     * Updates the five shared requests but not the logEnabled field. ActionRequests built later by
     * deleteAlias, removeAlias or removeMessageIds still get the constructor's flag.
     */
    public void setLogEnabled(boolean enabled) {
        tokenRequest.setLogEnabled(enabled);
        voiceRequest.setLogEnabled(enabled);
        wordRequest.setLogEnabled(enabled);
        topicRequest.setLogEnabled(enabled);
        tagRequest.setLogEnabled(enabled);
    }

    /**
     * The three removal methods each build a fresh ActionRequest. They differ only in type (0
     * here, 2 in removeAlias, 1 in removeMessageIds) and in the extra field they set.
     */
    public boolean deleteAlias(String userId) {
        ActionRequest request = new ActionRequest(context, executor, logEnabled);
        request.setType(0);
        request.setPackageName(userId);
        return request.execute();
    }

    public boolean removeAlias(String userId, String alias) {
        ActionRequest request = new ActionRequest(context, executor, logEnabled);
        request.setType(2);
        request.setAlias(alias);
        request.setPackageName(userId);
        return request.execute();
    }

    /**
     * pushToken goes to setAppId, alias to setAppKey and userId to setPackageName on the shared
     * tokenRequest.
     */
    public boolean bindToken(String pushToken , String alias , String userId) {
        tokenRequest.setAppId(pushToken);
        tokenRequest.setAppKey(alias);
        tokenRequest.setPackageName(userId);
        return tokenRequest.execute();
    }

    /**
     * The three word senders differ only in type and in whether setPushEnabled is called. Here the
     * type is 2, sendWordMessageWithType uses toCache, and sendWordMessageWithFlag uses 3. This
     * one never sets the push flag, so it keeps whatever the previous word call set.
     */
    public boolean sendWordMessage(String targetUserId, String userSign, String title, String content) {
        synchronized (wordRequest) {
            wordRequest.setAppId(targetUserId);
            wordRequest.setAppKey(userSign);
            wordRequest.setPackageName(title);
            wordRequest.setExtra(content);
            wordRequest.setType(2);
            return wordRequest.execute();
        }
    }

    /**
     * toCache goes straight into setType, so any int the caller passes becomes the request type.
     */
    public boolean sendWordMessageWithType(String targetUserId, String userSign, String title, String content,
                                            int toCache,boolean isPush) {
        synchronized (wordRequest) {
            wordRequest.setAppId(targetUserId);
            wordRequest.setAppKey(userSign);
            wordRequest.setPackageName(title);
            wordRequest.setExtra(content);
            wordRequest.setType(toCache);
            wordRequest.setPushEnabled(isPush);
            return wordRequest.execute();
        }
    }

    /**
     * Uses tagRequest with type 0, putting content in setTags and imagUrl in setExtra.
     * sendVoiceWithTemplate does the same with type 1. sendWordMessageAlt (type 2) and
     * sendVoiceAlt (type 3) skip setExtra, so they carry whatever extra the last tag call left.
     */
    public boolean sendVoiceMessage(String targetUserId, String userSign, String title, String content,String imagUrl) {
        tagRequest.setAppId(targetUserId);
        tagRequest.setAppKey(userSign);
        tagRequest.setPackageName(title);
        tagRequest.setTags(content);
        tagRequest.setType(0);
        tagRequest.setExtra(imagUrl);
        return tagRequest.execute();
    }

    public boolean sendWordMessageWithFlag(String targetUserId, String userSign, String title,String content,boolean isPush) {
        synchronized (wordRequest) {
            wordRequest.setAppId(targetUserId);
            wordRequest.setAppKey(userSign);
            wordRequest.setPackageName(title);
            wordRequest.setExtra(content);
            wordRequest.setType(3);
            wordRequest.setPushEnabled(isPush);
            return wordRequest.execute();
        }
    }

    public boolean removeMessageIds(String userId, int... messageIds) {
        ActionRequest request = new ActionRequest(context, executor, logEnabled);

        request.setMessageIds(messageIds);
        request.setPackageName(userId);
        request.setType(1);
        return request.execute();
    }

    /**
     * voiceRecord goes into setPackageName, the slot that title fills in the other senders.
     */
    public boolean sendVoiceRecord(String targetUserId, String userSign, String voiceRecord){
        voiceRequest.setAppId(targetUserId);
        voiceRequest.setAppKey(userSign);
        voiceRequest.setPackageName(voiceRecord);
        return voiceRequest.execute();
    }

    public boolean sendWordMessageAlt(String targetUserId, String userSign, String title, String content) {
        tagRequest.setAppId(targetUserId);
        tagRequest.setAppKey(userSign);
        tagRequest.setPackageName(title);
        tagRequest.setTags(content);
        tagRequest.setType(2);
        return tagRequest.execute();
    }

    public boolean sendVoiceWithTemplate(String targetUserId, String userSign, String title, String content,String imageUrl) {
        tagRequest.setAppId(targetUserId);
        tagRequest.setAppKey(userSign);
        tagRequest.setPackageName(title);
        tagRequest.setTags(content);
        tagRequest.setType(1);
        tagRequest.setExtra(imageUrl);
        return tagRequest.execute();
    }


    public boolean sendVoiceAlt(String targetUserId, String userSign, String title, String content) {
        tagRequest.setAppId(targetUserId);
        tagRequest.setAppKey(userSign);
        tagRequest.setPackageName(title);
        tagRequest.setTags(content);
        tagRequest.setType(3);
        return tagRequest.execute();
    }

    /**
     * The topic senders mirror the tag ones. Types 0 and 1 set the image URL as extra. Type 2 in
     * sendTopicMessageAlt does not, so it keeps the previous extra.
     */
    public boolean sendTopicMessage(String targetUserId, String userSign, String title, String content,String imagUrl) {
        topicRequest.setAppId(targetUserId);
        topicRequest.setAppKey(userSign);
        topicRequest.setPackageName(title);
        topicRequest.setTopic(content);
        topicRequest.setType(0);
        topicRequest.setExtra(imagUrl);
        return topicRequest.execute();
    }

    public boolean sendTopicMessageAlt(String targetUserId, String userSign, String title, String content) {
        topicRequest.setAppId(targetUserId);
        topicRequest.setAppKey(userSign);
        topicRequest.setPackageName(title);
        topicRequest.setTopic(content);
        topicRequest.setType(2);
        return topicRequest.execute();
    }

    public boolean sendTopicWithTemplate(String targetUserId, String userSign, String title, String content,String imageUrl) {
        topicRequest.setAppId(targetUserId);
        topicRequest.setAppKey(userSign);
        topicRequest.setPackageName(title);
        topicRequest.setTopic(content);
        topicRequest.setType(1);
        topicRequest.setExtra(imageUrl);
        return topicRequest.execute();
    }

}
