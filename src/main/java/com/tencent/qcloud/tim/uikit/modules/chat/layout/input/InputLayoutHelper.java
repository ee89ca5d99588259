/*
 * Chooses quick-greet items and hands them to an OnStartActivityListener, and builds the entries
 * shown in the quick strip. Saved voice, photo and word choices come from an SPUtils store named
 * by the current user id. There -2 is the default when nothing is stored, -1 asks for a random
 * pick, and zero or more names a bean id. Every send path passes on only status-1 beans, checked
 * directly or filtered by the two finders. It also decodes a bundled SVGA gift animation into a
 * view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Input 界面帮助类
 */
public class InputLayoutHelper {


    /**
     * 无输入状态
     */
    public static final int STATE_NONE_INPUT = -1;

    /**
     * 默认软键盘输入状态
     */
    public static final int STATE_SOFT_INPUT = 0;

    /**
     * 语音输入
     */
    public static final int STATE_VOICE_INPUT = 1;

    /**
     * 表情输入
     */
    public static final int STATE_FACE_INPUT = 2;




    /**
     * Returns a value in [0, count); count must be positive or Random.nextInt throws
     * IllegalArgumentException, which is why callers pass only non-empty list sizes.
     */
    public static int getRandom(int count) {
        Random random = new Random();
        int id = random.nextInt(count);
        return id;
    }

    /**
     * 快捷搭讪总入口
     */
    public void sendQuickGreet(OnStartActivityListener listener, List<FastMessageBean> voices, List<FastMessageBean> photos, List<FastMessageBean> words) {
        FastMessageBean voiceItem = null;
        FastMessageBean photoItem = null;
        FastMessageBean wordItem = null;

        //获取存储的id
        int voiceItemId = getInitVoiceId();//语音
        int photoItemId = getInitPhotoId();//图片
        int wordItemId = getInitWordId();//文字

        // Each kind resolves the same way: -1 with a non-empty list picks a random approved bean,
        // an id of zero or more looks that bean up, and any other value leaves the kind out.
        // Example: voice -1, photo 5, word -2 sends a random voice plus photo "5" if it is
        // approved.
        if (voiceItemId == -1 && !listIsEmpty(voices)) {
            //随机
            voiceItem = findRandomGreetResource(voices);
        } else if (voiceItemId >= 0) {
            // The saved int is compared as text against bean ids, so 5 matches only the exact
            // string "5".
            voiceItem = findGreetResource(voices, voiceItemId + "");
        }

        if (photoItemId == -1 && !listIsEmpty(photos)) {
            //随机
            photoItem = findRandomGreetResource(photos);
        } else if (photoItemId >= 0) {
            photoItem = findGreetResource(photos, photoItemId + "");
        }

        if (wordItemId == -1 && !listIsEmpty(words)) {
            //随机
            wordItem = findRandomGreetResource(words);
        } else if (wordItemId >= 0) {
            wordItem = findGreetResource(words, wordItemId + "");
        }


        if (listener == null) {
            return;
        }
        List<FastMessageBean> greetLists = new ArrayList<>();
        if (voiceItem != null) greetLists.add(voiceItem);
        if (photoItem != null) greetLists.add(photoItem);
        if (wordItem != null) greetLists.add(wordItem);
        // Order is voice, photo, word, skipping kinds that resolved to null.
        listener.sendFastMessage(greetLists);
    }


    /**
     * 快捷照片方式
     */
    public void sendGreetPhoto(OnStartActivityListener listener, List<FastMessageBean> photos) {
        if (listener == null) {
            return;
        }
        // A null result means no photo has status 1, so a toast is shown and nothing is sent.
        FastMessageBean bean = findRandomGreetResource(photos);
        if (bean == null) {
            ToastUtil.toastShortMessage("搭讪内容审核中或未通过，审核通过后可发送");
            return;
        }
        List<FastMessageBean> messageBeans = new ArrayList<>();
        messageBeans.add(bean);
        listener.sendFastMessage(messageBeans);
    }


    /**
     * 展示快捷搭讪弹窗
     */
    public void showQuickDialog(OnStartActivityListener listener) {
        if (listener != null) {
            listener.quickGreet();
        }
    }

    /**
     * 发送文字搭讪
     */
    public void sendGreetText(OnStartActivityListener listener, FastMessageBean bean) {
        if (listener == null) {
            return;
        }
        // bean must not be null. Only status 1 goes further, and a type 0 bean, the add row in
        // FastMessageAdapter, opens the add flow instead of being sent.
        if (bean.getStatus() != 1) {
            ToastUtil.toastShortMessage("搭讪内容审核中或未通过，审核通过后可发送");
            return;
        }
        if (bean.getMessageType() == 0) {
            listener.addFastMessage();
        } else {
            // Text greets use the single-bean overload, while the voice path below wraps the bean
            // in a one-element list.
            listener.sendFastMessage(bean);
        }
    }

    /**
     * 发送语音搭讪
     */
    public void sendGreetVoice(OnStartActivityListener listener, FastMessageBean bean) {
        if (listener == null) {
            return;
        }
        if (bean.getStatus() != 1) {
            ToastUtil.toastShortMessage("搭讪内容审核中或未通过，审核通过后可发送");
            return;
        }
        if (bean.getMessageType() == 0) {
            listener.addFastMessage();
        } else {
            List<FastMessageBean> beans = new ArrayList<>();
            beans.add(bean);
            listener.sendFastMessage(beans);
        }
    }

    /**
     * 发送语音搭讪
     */
    public void sendGreetVoice(OnStartActivityListener listener, List<FastMessageBean> voices) {

        if (listener == null) {
            return;
        }
        // Same as sendGreetPhoto, but drawing from the voice list.
        FastMessageBean bean = findRandomGreetResource(voices);
        if (bean == null) {
            ToastUtil.toastShortMessage("搭讪内容审核中或未通过，审核通过后可发送");
            return;
        }
        List<FastMessageBean> messageBeans = new ArrayList<>();
        messageBeans.add(bean);
        listener.sendFastMessage(messageBeans);
    }

    /**
     * 判断集合是否为空
     */
    public boolean listIsEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 查找指定id一条数据
     */
    public FastMessageBean findGreetResource(List<FastMessageBean> voices, String id) {
        // Returns the first non-null bean with status 1 whose id equals id, or null when none
        // matches; voices itself must not be null.
        FastMessageBean voiceItem = null;
        for (int i = 0; i < voices.size(); i++) {
            FastMessageBean bean = voices.get(i);
            if (bean == null) {
                continue;
            }
            if (bean.getStatus() == 1 && bean.getId().equals(id)) {
                voiceItem = bean;
                break;
            }
        }
        return voiceItem;
    }

    /**
     * 搜索随机一条数据
     */
    public FastMessageBean findRandomGreetResource(List<FastMessageBean> voices) {
        // Collecting approved beans first makes the draw uniform over them only; e.g. statuses [1,
        // 0, 1] give a two-bean pool and an index of 0 or 1.
        List<FastMessageBean> temp = new ArrayList<>();
        for (int i = 0; i < voices.size(); i++) {
            FastMessageBean bean = voices.get(i);
            if (bean == null) {
                continue;
            }
            if (bean.getStatus() == 1) {
                temp.add(bean);
            }
        }
        FastMessageBean voiceItem = null;

        // An empty pool returns null instead of calling getRandom(0), which would throw.
        if (!temp.isEmpty()) {
            int id = getRandom(temp.size());
            voiceItem = temp.get(id);
        }
        return voiceItem;
    }

    /**
     * 转成int
     */
    public int parseInteger(String name) {
        // Any parse failure, including null or non-numeric text, yields 0, the same result as a
        // real "0".
        try {
            return Integer.parseInt(name);
        } catch (Exception E) {
            return 0;
        }
    }

    public int getInitVoiceId() {
        // Each account has its own store because the name is the user id; the getters for photo
        // and word below follow the same pattern with their own keys.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_voice", -2);
    }

    public int getInitPhotoId() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo", -2);
    }


    public int getInitWordId() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2);
    }

    /**
     * 获取快捷搭讪列表
     *
     * @param voices 语音
     * @param photos 照片
     * @param texts  文字
     */
    public List<FastMessageBean> getFastList(List<FastMessageBean> voices, List<FastMessageBean> photos, List<FastMessageBean> texts) {
        List<FastMessageBean> messageBeans = new ArrayList<>();

        //获取用户保存语音选项
        int voiceItemId = getInitVoiceId();//语音
        int photoItemId = getInitPhotoId();//图片
        int wordItemId = getInitWordId();//文字

        FastMessageBean fastMessageBean = null;
        // The leading entry gets the add-style icon only while all three choices are still -2; any
        // saved value, even -1, switches it to the send label and icon.
        if (voiceItemId == -2 && photoItemId == -2 && wordItemId == -2) {
            fastMessageBean = new FastMessageBean(1, "编辑快速搭讪", 0, R.drawable.zentetec_ic_fast_voice_add);
        } else {
            fastMessageBean = new FastMessageBean(1, "发送快速搭讪", 0, R.drawable.zentetec_ic_fast_send);
        }
        messageBeans.add(fastMessageBean);

        boolean hasVoice = false;

        // A voice entry is added only for a non-empty list. It is built with first argument 1 and
        // the normal icon if any bean has status 1, else with 0 and the other icon. Example:
        // statuses [0, 1] add one entry built with 1.
        if (!listIsEmpty(voices)) {

            for (int i = 0; i < voices.size(); i++) {
                FastMessageBean bean = voices.get(i);
                if (bean.getStatus() == 1) {
                    fastMessageBean = new FastMessageBean(1, "发送语音", 0, R.drawable.zentetec_ic_fast_voice_nor);
                    messageBeans.add(fastMessageBean);
                    hasVoice = true;
                    break;
                }
            }
            if (!hasVoice) {
                fastMessageBean = new FastMessageBean(0, "发送语音", 0, R.drawable.zentetec_ic_fast_voice_en);
                messageBeans.add(fastMessageBean);
            }
        }

        boolean hasPhoto = false;
        // Photos follow the same rule, so the result holds at most three entries: lead, voice,
        // photo.
        if (!listIsEmpty(photos)) {
            for (int i = 0; i < photos.size(); i++) {
                FastMessageBean bean = photos.get(i);
                if (bean.getStatus() == 1) {
                    fastMessageBean = new FastMessageBean(1, "发送图片", 0, R.drawable.zentetec_ic_fast_photo_nor);
                    messageBeans.add(fastMessageBean);
                    hasPhoto = true;
                    break;
                }
            }

            if (!hasPhoto) {
                fastMessageBean = new FastMessageBean(0, "发送图片", 0, R.drawable.zentetec_ic_fast_photo_en);
                messageBeans.add(fastMessageBean);
            }
        }
        return messageBeans;
    }

    /**
     * 加载礼物资源
     */
    public void loadGiftSvga(final SVGAImageView svgaImageView, Runnable complete, Runnable failed) {
        // The result arrives through the callback, not as a return value. complete runs after the
        // decoded item is set on the view, and failed runs on a decode error or if setup throws.
        // Neither Runnable may be null.
        try {
            SVGAParser parser = new SVGAParser(svgaImageView.getContext());
            parser.decodeFromAssets("gift_icon.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    // clear() resets the view before the newly decoded item is attached.
                    svgaImageView.clear();
                    svgaImageView.setVideoItem(videoItem);
                    complete.run();
                }

                @Override
                public void onError() {
                    failed.run();
                }
            }, null);
        } catch (Exception e) {
            failed.run();
        }

    }
}
