/*
 * Runs a bottom-sheet search for animated emojis. The keyword comes from the search field or from
 * a tap on a recent-word label. The keyword goes to the "emoticons" chat API, and the results are
 * turned into Emoji items shown in a four-column grid. Tapping a result sends it to the click
 * callback and records it as a recent GIF. Up to three recent keywords are kept, most recent
 * first; they are loaded on create and saved back on every dismiss. Soft-keyboard open and close
 * events can also close the dialog.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceGVAdapter;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.ugc.videobase.utils.CollectionUtils;
import com.zy.pelsatec.feature.chat.databinding.DialogGifEmojiSearchBinding;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.pelsatec.network.ApiClient;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.widgets.ClearEditText;
import com.zy.pelsatec.widgets.LabelsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GifEmojiSearchDialog extends BaseBottomPopWindow<DialogGifEmojiSearchBinding, Emoji> {


    /**
     * The fields are bound in onCreate through bindViews, and emojiAdapter is created there too;
     * any method that runs before onCreate sees them as null.
     */
    public RecyclerView emojiRecyclerView;
    public TextView closeTextView;
    public ClearEditText searchEditText;
    public FaceGVAdapter emojiAdapter;
    public LabelsView hotWordsLabels;
    /**
     * Holds at most three keywords, newest at index 0. It is loaded by initRecentWords, changed by
     * saveRecentWord, and saved by dismiss.
     */
    public List<String> recentSearchWords;
    public List<Emoji> recentGifEmojis;
    /**
     * Set to true by an Enter key press or a label tap. Nothing in this class sets it back, so
     * after the first search attempt a closing keyboard no longer dismisses the dialog.
     */
    public boolean searchPending;
    /**
     * Tracks the keyboard state from SoftKeyBoardUtil. dismiss reads it to decide whether to hide
     * the keyboard first.
     */
    public boolean keyboardShown;

    public void closeDialog() {
        dismiss();
    }

    /**
     * The item is recorded in RecentEmojiManager only when a click callback is set. Without a
     * callback, a tap does nothing.
     */
    private void onEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getClickCallBack() != null) {
            getClickCallBack().define((Emoji) emojiAdapter.getItem(position));
            RecentEmojiManager.getInstance().insertRecentGifEmoji((Emoji) emojiAdapter.getItem(position));
        }
    }

    /**
     * Each GifEmoji becomes an Emoji with path source "url", carrying its size, gif URL, data id
     * and md5. A null response, a null list or an empty list clears the grid and shows the
     * inflated empty-state view instead.
     */
    private void setEmojiData(GifEmojiResponse data) {
        if (data != null && data.getEmoticons() != null && !data.getEmoticons().isEmpty()) {
            List<Emoji> emojis = new ArrayList<>();

            for(int i = 0; i < data.getEmoticons().size(); ++i) {
                GifEmojiResponse.GifEmoji gifEmoji = (GifEmojiResponse.GifEmoji)data.getEmoticons().get(i);
                Emoji emoji = new Emoji();
                emoji.setHeight(gifEmoji.getH());
                // The width comes from the response's width value.
                emoji.setWidth(gifEmoji.getW());
                emoji.setDesc("动图");
                emoji.setImageUrl(gifEmoji.getGif());
                emoji.setPathSource("url");
                emoji.setId(gifEmoji.getDataId());
                emoji.setMd5(gifEmoji.getMd5());
                emojis.add(emoji);
            }

            this.emojiAdapter.setList(emojis);
        } else {
            View emptyView = LayoutInflater.from(this.getContext()).inflate(com.zy.pelsatec.feature.chat.R.layout.item_empty_search, (ViewGroup)null);
            ((TextView)emptyView.findViewById(com.zy.pelsatec.feature.chat.R.id.tv_null)).setText("暂时没有搜索到相关表情");
            this.emojiAdapter.setList((List)null);
            this.emojiAdapter.setEmptyView(emptyView);
        }

    }

    public final void bindViews() {
        emojiRecyclerView = findViewById(com.zy.pelsatec.feature.chat.R.id.emoji_rcv);
        closeTextView = findViewById(com.zy.pelsatec.feature.chat.R.id.close_tv);
        searchEditText =  findViewById(com.zy.pelsatec.feature.chat.R.id.search_et);
        hotWordsLabels = findViewById(com.zy.pelsatec.feature.chat.R.id.hot_tv);
    }

    public final void bindListeners() {
        findViewById(com.zy.pelsatec.feature.chat.R.id.close_tv).setOnClickListener(this::onCloseClick);
    }

    /**
     * Moves the keyword to the front and caps the list at three. For example, ["a","b","c"] plus
     * "d" drops "c" and gives ["d","a","b"]. Saving "b" again then moves it from index 2 to the
     * front, giving ["b","d","a"]. Empty keywords are ignored.
     */
    public final void saveRecentWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            if (this.recentSearchWords.contains(keyword)) {
                int index = this.recentSearchWords.indexOf(keyword);
                this.recentSearchWords.add(0, this.recentSearchWords.remove(index));
            } else {
                if (this.recentSearchWords.isEmpty()) {
                    this.recentSearchWords.add(keyword);
                } else if (this.recentSearchWords.size() >= 3) {
                    this.recentSearchWords.remove(this.recentSearchWords.size() - 1);
                    this.recentSearchWords.add(0, keyword);
                } else if (this.recentSearchWords.size() < 3) {
                    this.recentSearchWords.add(0, keyword);
                }

            }
        }
    }

    @Override
    public void dismiss() {
        try {
            RecentEmojiManager.getInstance().putCollection("recentSearchWordV2", this.recentSearchWords);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.keyboardShown && this.searchEditText != null) {
            KeyboardUtils.hideSoftInput(searchEditText);
            ThreadUtils.runOnUiThreadDelayed(this::dismissWindow, 500L);
        } else {
            super.dismiss();
        }

    }

    /**
     * Calls the parent's dismiss directly. The delayed close therefore does not re-enter the
     * override above, which would save the words again and check the keyboard again.
     */
    private void dismissWindow() {
        super.dismiss();
    }

    /**
     * Must run after bindViews because it uses hotWordsLabels. If the stored collection is
     * missing, it starts with an empty list. Labels are set only when at least one word is stored.
     */
    public final void initRecentWords() {
        try {
            this.recentSearchWords = (List) RecentEmojiManager.getInstance().getCollection("recentSearchWordV2");
            if (this.recentSearchWords == null) {
                this.recentSearchWords = new ArrayList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.recentGifEmojis = RecentEmojiManager.getInstance().getRecentGifEmojiList();
        if (this.recentSearchWords != null) {
            if (!this.recentSearchWords.isEmpty()) {
                hotWordsLabels.setLabels(this.recentSearchWords);
            }
        }

        this.hotWordsLabels.setOnLabelClickListener(new LabelsView.LabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The keyboard is about to close because searchEmoji hides it. Setting this flag
                // first keeps the close listener from dismissing the dialog.
                searchPending = true;
                String keyword = label.getText().toString();
                searchEmoji(keyword);
                searchEditText.setText(keyword);
                searchEditText.setSelection(keyword.length());
            }
        });
    }

    /**
     * Asks for 52 rows of non-hot results. The keyboard is hidden as soon as the request is sent,
     * without waiting for the reply.
     */
    public void searchEmoji(final String keyword) {
        Map<String, Object> map = new ArrayMap();
        map.put("keyword", keyword);
        map.put("isHot", false);
        map.put("row", 52);
        map.put("isApi", true);

        ApiClient.requestChat(this, 103, "emoticons", map, GifEmojiResponse.class, new ApiCallback<GifEmojiResponse>() {
            @Override
            public void onData(GifEmojiResponse o) {
                // The keyword is added to the recent words only after a successful reply. A failed
                // request just shows the server message as a toast.
                GifEmojiSearchDialog.this.setEmojiData(o.getResponseBean());
                GifEmojiSearchDialog.this.saveRecentWord(keyword);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });

        KeyboardUtils.hideSoftInput(searchEditText);
    }


    public GifEmojiSearchDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        bindListeners();
        // The context must be an Activity, or this cast throws. The height measured here is read
        // below to size the grid.
        SoftKeyBoardUtil.getInstance().calculateHeight((Activity) this.getContext());
        SoftKeyBoardUtil.getInstance().setSoftKeyboardStateListener(new SoftKeyBoardUtil.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                GifEmojiSearchDialog.this.keyboardShown = true;
                // If results are already shown and the search field is not focused, the keyboard
                // was opened by something other than this search, so the dialog closes.
                if (GifEmojiSearchDialog.this.emojiAdapter != null && !CollectionUtils.isEmpty(GifEmojiSearchDialog.this.emojiAdapter.getData()) && GifEmojiSearchDialog.this.searchEditText != null && !GifEmojiSearchDialog.this.searchEditText.hasFocus()) {
                    GifEmojiSearchDialog.this.dismiss();
                }

            }

            @Override
            public void onSoftKeyboardClosed() {
                GifEmojiSearchDialog.this.keyboardShown = false;
                if (!GifEmojiSearchDialog.this.searchPending) {
                    GifEmojiSearchDialog.this.dismiss();
                }
            }
        });
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) emojiRecyclerView.getLayoutParams();
        // The grid is made as tall as the measured soft keyboard, so the result area takes the
        // space the keyboard used.
        layoutParams.height = SoftKeyBoardUtil.getInstance().getSoftKeyBoardHeight();
        this.emojiRecyclerView.setLayoutParams(layoutParams);
        this.emojiAdapter = new FaceGVAdapter(R.layout.item_hot_emoji);
        this.emojiRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        this.emojiRecyclerView.setAdapter(this.emojiAdapter);
        this.emojiAdapter.setOnItemClickListener(this::onEmojiItemClick);
        this.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the release of Enter. The flag is set even when the keyword is then
                // rejected as empty or longer than ten characters. Returning false in every case
                // lets the field handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    searchPending = true;
                    String keyword = GifEmojiSearchDialog.this.searchEditText.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.toastShortMessage("请输入关键字");
                        return false;
                    } else if (keyword.length() > 10) {
                        ToastUtil.toastShortMessage("超出搜索长度");
                        return false;
                    } else {
                        GifEmojiSearchDialog.this.searchEmoji(keyword);
                    }
                }

                return false;
            }
        });
        // This runs last because it needs hotWordsLabels and searchEditText bound, and its label
        // clicks call searchEmoji.
        this.initRecentWords();
    }

    private void onCloseClick(View view) {
        this.closeDialog();
    }

    @Override
    public int getImplLayoutId() {
        return com.zy.pelsatec.feature.chat.R.layout.dialog_gif_emoji_search;
    }
}
