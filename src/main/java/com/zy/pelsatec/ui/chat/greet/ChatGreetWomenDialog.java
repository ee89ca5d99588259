/*
 * Dialog anchored to the bottom of the screen that lets the user choose at most one voice clip,
 * one text line and one photo as a quick greeting, then sends their ids together. The presenter
 * loads the three lists and calls back showVoices, showWords and showPhotos. Item clicks, the
 * random footers and the chip row above the lists all read and write the presenter's getMessages
 * map, keyed key_voice, key_word and key_photo. Each kind also has a selection field holding -2
 * for none, -1 for random, or the parsed item id. sendGreetings saves those fields as the next
 * defaults before handing the ids to the FastMessageSender.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogChatQuickGreetBinding;
import com.zy.pelsatec.helper.MediaPlayerHelper;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.greet.GreetPhotoAdapter;
import app.greet.VoiceChooseAdapter;
import app.greet.GreetPresenter;
import app.greet.GreetView;
import app.greet.WordsChooseAdapter;
import app.greet.ChooseGreetAdapter;

/**
 * Acts as the GreetView for GreetPresenter, so the presenter's load results and errors arrive
 * through the overridden show and error callbacks below.
 */
public class ChatGreetWomenDialog extends BaseDialog<DialogChatQuickGreetBinding, GreetPresenter> implements GreetView {

    public static final String TAG = ChatGreetWomenDialog.class.getSimpleName();

    public RecyclerView voiceRecycler;
    public Button sayHelloButton;
    public RecyclerView wordRecycler;
    public RecyclerView photoRecycler;
    public VoiceChooseAdapter voiceAdapter;
    public RecyclerView selectedRecycler;
    public ChooseGreetAdapter selectedAdapter;
    /**
     * Selection state per kind: -2 means nothing picked, -1 means a random pick, and any other
     * value is the item id parsed with CommonUtils.parseIntOrMinusTwo. These values are what
     * sendGreetings stores as defaults.
     */
    public int voiceSelection = -2;
    public int wordSelection = -2;
    public int photoSelection = -2;
    public CommonTabLayout tabLayout;
    public ArrayList<CustomTabEntity> tabEntries = new ArrayList<>();
    public ConstraintLayout voiceRandomChoose, voiceGoAddCl;
    public ConstraintLayout wordRandomChoose, wordGoAddCl;
    public ConstraintLayout photoRandomChoose, photoGoAddCl;

    public TextView voiceFooterText1 , voiceFooterText3;
    public TextView wordRandomText , wordFooterText3;
    public TextView photoRandomText, photoFooterText3;

    public GreetPresenter presenter2;

    public GreetPhotoAdapter photoAdapter;
    public WordsChooseAdapter wordAdapter;
    /**
     * Backing lists handed to the adapters with setList; the show callbacks clear and refill them
     * in place rather than replacing them.
     */
    public List<FastMessageBean> voiceMessages = new ArrayList<>();
    public List<FastMessageBean> wordMessages = new ArrayList<>();
    public List<FastMessageBean> photoMessages = new ArrayList<>();
    /**
     * Saved defaults read from the presenter in onViewInflated, using the same -2 / -1 / id
     * encoding as the selection fields. Only the first load of each list uses them.
     */
    public int initialVoiceId ;
    public int initialWordId;
    public int initialPhotoId;
    /**
     * False until the matching show callback has run once; after that, a reload keeps the user's
     * current pick instead of going back to the saved default.
     */
    private boolean voicesLoaded;
    private boolean wordsLoaded;
    private boolean photosLoaded;

    /**
     * Receives the chosen ids when the greeting is sent; if it is left null, sendGreetings only
     * saves defaults and dismisses.
     */
    public FastMessageSender fastMessageSender;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_quick_greet;
    }

    @Override
    public int getThemeRes() {
        return R.style.Theme_Dialog;
    }

    @Override
    public void onViewInflated(View rootView) {
        // Views must be bound before the init methods run, because each of them touches the
        // recyclers and footers found here.
        __bindViews(rootView);
        __bindClicks(rootView);
        // presenter2 must already be non-null at this point, so bindPresenter has to have run
        // before the view is inflated.
        this.initialVoiceId = presenter2.getGreetDefaultVoice();
        this.initialWordId = presenter2.getGreetDefaultWord();
        this.initialPhotoId = presenter2.getGreetDefaultPhoto();
        // 初始化各个Adapter
        initSelectedList();
        initVoiceList();
        initWordList();
        initPhotoList();
        initTabLayout();
    }

    public final void __bindViews(View rootView) {
        voiceRecycler = (RecyclerView) rootView.findViewById(R.id.rcv_audio_choose);
        sayHelloButton = (Button) rootView.findViewById(R.id.say_hello_btn);
        wordRecycler = (RecyclerView) rootView.findViewById(R.id.rcv_word_choose);
        photoRecycler = (RecyclerView) rootView.findViewById(R.id.rcv_photo_choose);
        selectedRecycler = (RecyclerView) rootView.findViewById(R.id.rcv_choose);
        tabLayout = rootView.findViewById(R.id.tabLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pins the dialog window to the bottom edge with no offset, using the MenuPopup animation
        // style. It then stretches the window to full width and sizes its height to the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.MenuPopup; // 添加动画
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void bindPresenter() {
        // Creates the presenter only once, so a repeated bind reuses the same instance and its
        // selection map; the dialog is attached as its view on every call.
        if (presenter2 == null) {
            presenter2 = new GreetPresenter();
        }
        presenter2.attachView(this);

    }


    public final void initVoiceList() {
        //初始化录音列表
        View footview =
                LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_audio_footer, null,
                        false);
        voiceAdapter =
                new VoiceChooseAdapter();
        // These ids are looked up on the footer rather than the root, because the voice, word and
        // photo footers share the same ids such as random_choose_cl and go_add_cl.
        voiceRandomChoose = (ConstraintLayout) footview.findViewById(R.id.random_choose_cl);
        voiceGoAddCl = (ConstraintLayout) footview.findViewById(R.id.go_add_cl);
        voiceFooterText1 = (TextView) footview.findViewById(R.id.footer_audio_tv1);
        voiceFooterText3 = (TextView) footview.findViewById(R.id.footer_audio_tv3);
        // Footer texts start black. They turn red only when a random pick is restored in
        // showVoices or chosen through the footer.
        resetVoiceColors();
        voiceAdapter.addFooterView(footview);
        voiceAdapter.setNameColor("#000000");
        LinearLayoutManager voiceLayoutManager = new LinearLayoutManager(getContext());
        voiceRecycler.setLayoutManager(voiceLayoutManager);
        // The adapter gets the same voiceMessages list that showVoices later refills, so the data
        // stays shared between them.
        voiceAdapter.setList(voiceMessages);
        voiceRecycler.setAdapter(voiceAdapter);
        voiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                    int position) {
                FastMessageBean bean = (FastMessageBean) baseQuickAdapter.getItem(position);
                int status = bean.getStatus();
                boolean selectd = bean.isCheck();
                // Tapping a checked row unchecks it and drops key_voice from the map. Tapping an
                // unchecked row only selects it when its status is 1; status 0 ("under review,
                // unavailable") and 2 ("review failed, unavailable") just show a toast.
                if (selectd) {
                    bean.setCheck(false);
                    voiceAdapter.notifyItemChanged(position, "check");
                    presenter2.getMessages().remove("key_voice");
                } else {
                    switch (status) {
                        case 0:
                            ToastUtil.toastShortMessage("审核中，不可用");
                            break;
                        case 1:
                            // Hands the adapter, its data and the tapped bean to the presenter,
                            // then records the id as voiceSelection and stores the bean under
                            // key_voice. The row is then redrawn with the "check" payload.
                            presenter2.selectMessage(voiceAdapter, voiceAdapter.getData(), bean);
                            voiceSelection = CommonUtils.parseIntOrMinusTwo(bean.getId());
                            presenter2.getMessages().put("key_voice", bean);
                            voiceAdapter.notifyItemChanged(position, "check");
                            break;
                        case 2:
                            ToastUtil.toastShortMessage("审核不通过，不可用");
                            break;
                    }
                }

                // Runs after every tap, even a refused one. It clears the red random highlight,
                // stops any preview, and rebuilds the send button and chip row from the map.
                resetVoiceColors();
                stopAudio();
                updateSayHelloButton();
                refreshSelectedList();
            }
        });
        voiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                         @NonNull View view, int position) {
                FastMessageBean bean = (FastMessageBean) baseQuickAdapter.getItem(position);
                int status = bean.getStatus();
                boolean isPlay = bean.isPlay();
                // Only the play icon reacts. A playing row stops; an idle row starts a preview
                // only if its status is 1, with the same toasts as selection for statuses 0 and 2.
                if (view.getId() == R.id.play_img) {
                    if (isPlay) {
                        bean.setPlay(false);
                        voiceAdapter.notifyItemChanged(position, "play");
                        stopAudio();
                    } else {
                        switch (status) {
                            case 0:
                                ToastUtil.toastShortMessage("审核中，不可用");
                                break;
                            case 1:
                                presenter2.playMessage(voiceAdapter, voiceAdapter.getData(), bean);
                                voiceAdapter.notifyItemChanged(position, "play");
                                playVoiceMessage(bean, position);
                                break;
                            case 2:
                                ToastUtil.toastShortMessage("审核不通过，不可用");
                                break;
                        }
                    }
                }
            }
        });
        voiceRandomChoose.setOnClickListener(this::onVoiceFooterClick);
        voiceGoAddCl.setOnClickListener(this::onVoiceGoAddClick);
    }


    /**
     * @brief:停止试听语音包
     */
    public void stopAudio() {
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * 试听 ---startPlay
     */

    public void playVoiceMessage(FastMessageBean bean, int position) {
        // Stops any clip already playing so only one preview is audible at a time. An earlier
        // row's play flag is left to the presenter's playMessage.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }
        // messageContent is passed as the playback source. When playback completes, the row's play
        // flag is cleared and the row redrawn with the "play" payload, so its icon resets.
        AudioPlayer.getInstance().startPlay(bean.getMessageContent(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean aBoolean) {
                bean.setPlay(false);
                voiceAdapter.notifyItemChanged(position, "play");
            }
        });

    }


    public final void initWordList() {
        wordAdapter = new WordsChooseAdapter();

        View footview =
                LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_word_footer, null,
                        false);
        wordRandomChoose = (ConstraintLayout) footview.findViewById(R.id.random_choose_cl);
        wordGoAddCl = (ConstraintLayout) footview.findViewById(R.id.go_add_cl);
        wordRandomText = (TextView) footview.findViewById(R.id.random_choose_tv);
        wordFooterText3 = (TextView) footview.findViewById(R.id.footer_text_tv3);
        wordRandomText.setTextColor(Color.BLACK);
        wordFooterText3.setTextColor(Color.BLACK);
        resetWordColors();
        wordAdapter.addFooterView(footview);
        // Word footer texts are set to black here and again by resetWordColors; the adapter's row
        // text colour is set separately.
        wordAdapter.setTextColor("#000000");
        LinearLayoutManager wordLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        wordRecycler.setLayoutManager(wordLayoutManager);
        wordAdapter.setList(wordMessages);
        wordRecycler.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view, int position) {
                FastMessageBean bean = (FastMessageBean) baseQuickAdapter.getItem(position);
                boolean check = bean.isCheck();
                // Same toggle as the voice list, but a selected word row is not redrawn here. Only
                // deselection calls notifyItemChanged.
                if (check) {
                    bean.setCheck(false);
                    wordAdapter.notifyItemChanged(position, "check");
                    presenter2.getMessages().remove("key_word");
                } else {
                    int status = bean.getStatus();
                    switch (status){
                        case 0:
                            ToastUtil.toastShortMessage("审核中，不可用");
                            break;
                        case 1:
                            presenter2.selectMessage(wordAdapter,wordAdapter.getData(),bean);
                            wordSelection = CommonUtils.parseIntOrMinusTwo(bean.getId());
                            // Copies the content into messageName so the chip row shows the word
                            // text itself as the chip label.
                            bean.setMessageName(bean.getMessageContent());
                            presenter2.getMessages().put("key_word", bean);
                            break;
                        case 2:
                            ToastUtil.toastShortMessage("审核不通过，不可用");
                            break;
                    }
                }
                // Clears the random highlight and refreshes the button and chips after every tap,
                // matching the voice list apart from stopping audio.
                resetWordColors();
                updateSayHelloButton();
                refreshSelectedList();
            }
        });
        wordRandomChoose.setOnClickListener(this::onWordFooterClick);
        wordGoAddCl.setOnClickListener(this::onWordGoAddClick);
    }

    public final void initPhotoList() {
        View footview =
                LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_photo_footer, null,
                        false);
        photoAdapter = new GreetPhotoAdapter();
        photoRandomChoose = (ConstraintLayout) footview.findViewById(R.id.random_choose_cl);
        photoGoAddCl = (ConstraintLayout) footview.findViewById(R.id.go_add_cl);
        photoRandomText = (TextView) footview.findViewById(R.id.footer_photo_tv1);
        photoFooterText3 = (TextView) footview.findViewById(R.id.footer_photo_tv3);
        resetPhotoColors();
        // The footer holding the random and add-more entries is attached as the adapter's footer,
        // so it follows the last grid row.
        photoAdapter.addFooterView(footview);
        /**
         * int spanCount   Int: 总列数
         * int orientation  int:   布局排列orientation
         * boolean reverseLayout  Boolean  是否反向布局
         */
        GridLayoutManager photoLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL,
                false);
        photoRecycler.setLayoutManager(photoLayoutManager);
        photoAdapter.setList(photoMessages);
        photoRecycler.setAdapter(photoAdapter);
        // Photo taps go to onPhotoItemClick, which uses a different rule from the voice and word
        // lists: statuses 0 and 2 share one toast.
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);
        photoRandomChoose.setOnClickListener(this::onPhotoFooterClick);

        photoGoAddCl.setOnClickListener(this::onPhotoGoAddClick);
    }

    public void initSelectedList() {
        selectedAdapter = new ChooseGreetAdapter();
        selectedRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // Adds an 8dp left gap before every chip except the first, so chips are spaced apart
        // without a leading margin.
        selectedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 8f);
                }
            }
        });
        selectedRecycler.setAdapter(selectedAdapter);
        // Tapping a chip's child view removes that pick through removeSelectedItem.
        selectedAdapter.setOnItemChildClickListener(
                (baseQuickAdapter, view, position) -> removeSelectedItem(baseQuickAdapter, view,
                        position));
    }

    /**
     * Restyles every tab title: the selected one becomes 16sp bold and the rest 15sp normal. It
     * depends on tabEntries matching the tabs passed to setTabData.
     */
    public final void updateTabStyles(int selectedIndex) {
        for (int i = 0; i < tabEntries.size(); i++) {
            TextView tv = tabLayout.getTitleView(i);
            if (selectedIndex == i) {
                tv.setTextSize(16);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextSize(15);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public void initTabLayout() {
        // Three text-only tabs, voice, text and image, in that order; icon resources are 0. Their
        // positions 0, 1 and 2 map to key_voice, key_word and key_photo in the listener.
        tabEntries.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "语音";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntries.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "文字";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntries.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "图片";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        // The listener is set after setTabData so position indices match tabEntries. Reselecting
        // the current tab does nothing.
        tabLayout.setTabData(tabEntries);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabStyles(position);
                if (position == 0) {
                    switchRecyclerVisibility("key_voice");
                } else if (position == 1) {
                    switchRecyclerVisibility("key_word");
                } else if (position == 2) {
                    switchRecyclerVisibility("key_photo");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Styles and shows the voice tab by hand at startup, because these initial calls do not go
        // through the select listener.
        updateTabStyles(0);
        switchRecyclerVisibility("key_voice");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all records each time the dialog resumes, for example after returning from the
        // add screens. The show callbacks then take their reload path and keep the current pick.
        presenter2.loadRecords(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(int errno, String strMsg) {

    }

    @Override
    public void showWords(List<FastMessageBean> words) {
        // Refills the shared list in place so the adapter and later lookups see the new data.
        if (!wordMessages.isEmpty()) {
            wordMessages.clear();
        }
        wordMessages.addAll(words);
        // Picks what to restore. On the first load it is the saved default. On a reload it is the
        // current wordSelection if the map still holds a word, or -2 otherwise. Example: saved
        // default 7 on first load gives target 7; on a reload after the user picked id 12, the
        // target is 12.
        int target = initialWordId;
        FastMessageBean current = null;
        if (wordsLoaded) {
            current = presenter2.getMessages().get("key_word");
            target = current == null ? -2 : wordSelection;
            // The old bean is dropped from the map so it can be replaced by the matching bean from
            // the fresh list. If nothing matches, the entry stays removed.
            presenter2.removeMessage("key_word");
        }
        wordsLoaded = true;
        int usableCount = 0;
        for (int i = 0; i < words.size(); i++) {
            FastMessageBean bean = words.get(i);
            int status = bean.getStatus();
            // Each id is parsed the same way as the selection fields, so the comparison with
            // target is numeric.
            int id = CommonUtils.parseIntOrMinusTwo(bean.getId());
            // usableCount counts only usable items. The random footer is shown only when at least two
            // exist, because with fewer there is nothing to choose between.
            if (status == 1) {
                usableCount += 1;
            }
            // The saved default (on a reload, the current pick) is restored only if that item is
            // still usable. If it is gone or not approved, no word pick is restored.
            if (target == id) {
                if (status == 1) {
                    wordSelection = id;
                    bean.setMessageName(bean.getMessageContent());
                    presenter2.putMessage("key_word", bean);
                    bean.setCheck(true);
                }
            } else if (target == -1 && current != null && status == 1
                    && TextUtils.equals(bean.getId(), current.getId())) {
                presenter2.putMessage("key_word", bean);
            }
        }
        // Random puts a random pick into the map on the first load and keeps it on reloads, and
        // the footer text is marked red.
        if (target == -1) {
            // Draws a new random word on the first load, or when the earlier random pick was not
            // found again in the fresh list.
            if (current == null || presenter2.getMessages().get("key_word") == null) {
                FastMessageBean randomMessage = presenter2.pickRandomMessage(words);
                presenter2.putMessage("key_word", randomMessage);
            }
            wordSelection = -1;
            wordRandomText.setTextColor(Color.parseColor("#F22F60"));
        }
        wordRandomChoose.setVisibility(usableCount >= 2 ? View.VISIBLE : View.GONE);
        // Re-sets the refilled list so the adapter redraws with the restored check marks.
        wordAdapter.setList(wordMessages);
        updateSayHelloButton();
        refreshSelectedList();
    }

    @Override
    public void showVoices(List<FastMessageBean> voices) {
        // Same restore rules as showWords. Differences: a restored voice keeps its own
        // messageName, and the random highlight goes on voiceFooterText1.
        if (!voiceMessages.isEmpty()) {
            voiceMessages.clear();
        }
        voiceMessages.addAll(voices);
        int target = initialVoiceId;
        FastMessageBean current = null;
        if (voicesLoaded) {
            current = presenter2.getMessages().get("key_voice");
            // On a reload, voiceSelection (-1 for random, or an id) becomes the target only while
            // key_voice is still in the map. Otherwise -2 restores nothing.
            target = current == null ? -2 : voiceSelection;
            presenter2.removeMessage("key_voice");
        }
        voicesLoaded = true;
        int usableCount = 0;
        for (int i = 0; i < voices.size(); i++) {
            FastMessageBean bean = voices.get(i);
            int status = bean.getStatus();
            int id = CommonUtils.parseIntOrMinusTwo(bean.getId());
            if (status == 1) {
                usableCount += 1;
            }
            if (id == target) {
                if (status == 1) {
                    voiceSelection = id;
                    presenter2.putMessage("key_voice", bean);
                    bean.setCheck(true);
                }
            } else if (target == -1 && current != null && status == 1
                    && TextUtils.equals(bean.getId(), current.getId())) {
                presenter2.putMessage("key_voice", bean);
            }
        }
        if (target == -1) {
            // A fresh random voice is drawn when there was no earlier pick or it could not be
            // restored from the new list.
            if (current == null || presenter2.getMessages().get("key_voice") == null) {
                FastMessageBean randomMessage = presenter2.pickRandomMessage(voices);
                presenter2.putMessage("key_voice", randomMessage);
            }
            voiceSelection = -1;
            voiceFooterText1.setTextColor(Color.parseColor("#F22F60"));
        }
        voiceRandomChoose.setVisibility(usableCount >= 2 ? View.VISIBLE : View.GONE);
        voiceAdapter.setList(voiceMessages);
        updateSayHelloButton();
        refreshSelectedList();
    }

    @Override
    public void showPhotos(List<FastMessageBean> photos) {
        if (!photoMessages.isEmpty()) {
            photoMessages.clear();
        }
        photoMessages.addAll(photos);
        // Same restore rules as showWords, but a restored photo is named by its 1-based position
        // in the list.
        int target = initialPhotoId;
        FastMessageBean current = null;
        if (photosLoaded) {
            current = presenter2.getMessages().get("key_photo");
            target = current == null ? -2 : photoSelection;
            presenter2.removeMessage("key_photo");
        }
        photosLoaded = true;
        int usableCount = 0;
        for (int i = 0; i < photos.size(); i++) {
            FastMessageBean bean = photos.get(i);
            int status = photos.get(i).getStatus();
            int id = CommonUtils.parseIntOrMinusTwo(bean.getId());
            if (status == 1) {
                usableCount += 1;
            }
            if (target == id) {
                if (status == 1) {
                    photoSelection = id;
                    // The label is built from the index. For example, the third photo (i = 2) is
                    // named "图片3", meaning "image 3", and that name shows on its chip.
                    bean.setMessageName("图片" + (i + 1));
                    bean.setCheck(true);
                    presenter2.putMessage("key_photo", bean);
                }
            } else if (target == -1 && current != null && status == 1
                    && TextUtils.equals(bean.getId(), current.getId())) {
                presenter2.putMessage("key_photo", bean);
            }
        }
        if (target == -1) {
            if (current == null || presenter2.getMessages().get("key_photo") == null) {
                FastMessageBean randomMessage = presenter2.pickRandomMessage(photos);
                presenter2.putMessage("key_photo", randomMessage);
            }
            photoSelection = -1;
            // Random photo picks highlight photoRandomText, the first text view of the photo
            // footer.
            photoRandomText.setTextColor(Color.parseColor("#F22F60"));
        }
        photoRandomChoose.setVisibility(usableCount >= 2 ? View.VISIBLE : View.GONE);
        photoAdapter.setList(photoMessages);
        updateSayHelloButton();
        refreshSelectedList();

    }

    /**
     * Sending needs a logged-in user. With an empty user id it shows a "login expired, please log
     * in again" toast and closes without saving defaults or sending.
     */
    public void sendGreetings() {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("登录失效，请重新登录");
            dismiss(); // 关闭弹窗
            return;
        }

        // Stops without sending or dismissing if the presenter's validateSelection returns false.
        if (!presenter2.validateSelection()) {
            return;
        }
        // Collects the id of every non-null pick in the map's iteration order. Random picks
        // contribute the real chosen item's id, not a placeholder.
        for (Map.Entry<String, FastMessageBean> entry : presenter2.getMessages().entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            list.add(entry.getValue().getId());
        }
        // Any kind with no pick in the map is saved as -2. This also clears a photoSelection that
        // onPhotoItemClick set while deselecting.
        if (presenter2.getMessages().get("key_voice") == null) {
            voiceSelection = -2;
        }
        if (presenter2.getMessages().get("key_word") == null) {
            wordSelection = -2;
        }
        if (presenter2.getMessages().get("key_photo") == null) {
            photoSelection = -2;
        }
        // Persists the three selection values so the next dialog restores them through the initial
        // ids on first load.
        presenter2.setGreetDefaultVoice(voiceSelection);
        presenter2.setGreetDefaultPhoto(photoSelection);
        presenter2.setGreetDefaultWord(wordSelection);
        if (fastMessageSender != null) {
            fastMessageSender.sendFastMessage(list);
        }
        // Dismisses after calling the sender, so the sender runs while the dialog is still
        // attached.
        dismiss();
    }


    @Override
    public void onSayHelloSuccess() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops MediaPlayerHelper playback when the dialog closes. The AudioPlayer previews are
        // stopped only through stopAudio.
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
    }

    /**
     * Shows exactly one of the three lists for the given key; any other key leaves visibility
     * unchanged.
     */
    public void switchRecyclerVisibility(String showKey) {
        switch (showKey) {
            case "key_voice":
                wordRecycler.setVisibility(View.GONE);
                voiceRecycler.setVisibility(View.VISIBLE);
                photoRecycler.setVisibility(View.GONE);
                break;
            case "key_photo":
                wordRecycler.setVisibility(View.GONE);
                voiceRecycler.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.VISIBLE);
                break;
            case "key_word":
                wordRecycler.setVisibility(View.VISIBLE);
                voiceRecycler.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Removes a chip and its pick. The chip may be a placeholder from refreshSelectedList, so the
     * real bean is looked up in the map by message type rather than taken from the chip.
     */
    private void removeSelectedItem(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view, int position) {
        FastMessageBean bean = selectedAdapter.getItem(position);
        // messageType 1 is voice, 2 is word and 3 is photo, matching the three map keys.
        if (bean.getMessageType() == 1) {
            FastMessageBean selectedVoice = presenter2.getMessages().get("key_voice");
            if (selectedVoice != null) {
                selectedVoice.setCheck(false);
                voiceAdapter.refreshCheck(selectedVoice);
            }
            presenter2.removeMessage("key_voice");
            voiceSelection = -2;
            resetVoiceColors();
        } else if (bean.getMessageType() == 2) {
            FastMessageBean selectedWord = presenter2.getMessages().get("key_word");
            if (selectedWord != null) {
                selectedWord.setCheck(false);
                wordAdapter.refreshCheck(selectedWord);
            }
            resetWordColors();
            presenter2.removeMessage("key_word");
            wordSelection = -2;
        } else if (bean.getMessageType() == 3) {
            FastMessageBean selectedPhoto = presenter2.getMessages().get("key_photo");
            if (selectedPhoto != null) {
                selectedPhoto.setCheck(false);
                photoAdapter.refreshCheck(selectedPhoto);
            }
            resetPhotoColors();
            presenter2.removeMessage("key_photo");
            photoSelection = -2;
        }
        // Removes the chip directly instead of rebuilding the row, then updates the button from
        // the map.
        selectedAdapter.remove(bean);
        updateSayHelloButton();
    }

    /**
     * Rebuilds the chip row from the map on each call, skipping null values. The result always
     * reflects the current picks, not the previous chip list.
     */
    public final void refreshSelectedList() {
        List<FastMessageBean> list = new ArrayList<>();
        for (Map.Entry<String, FastMessageBean> entry : presenter2.getMessages().entrySet()) {
            FastMessageBean value = entry.getValue();
            if (value == null) {
                continue;
            }
            // 随机选择时以占位名称展示
            if (value.getMessageType() == 1 && voiceSelection == -1) {
                // For a random pick, a new placeholder bean is shown with a fixed "random
                // greeting" label, copying the type and id so the chosen item's own name is not
                // shown. The bean in the map stays unchanged.
                FastMessageBean bean = new FastMessageBean();
                bean.setMessageName("随机搭讪语音");
                bean.setMessageType(value.getMessageType());
                bean.setId(value.getId());
                list.add(bean);
            } else if (value.getMessageType() == 2 && wordSelection == -1) {
                FastMessageBean bean = new FastMessageBean();
                bean.setMessageName("随机搭讪文字");
                bean.setMessageType(value.getMessageType());
                bean.setId(value.getId());
                list.add(bean);
            } else if (value.getMessageType() == 3 && photoSelection == -1) {
                FastMessageBean bean = new FastMessageBean();
                bean.setMessageName("随机搭讪图片");
                bean.setMessageType(value.getMessageType());
                bean.setId(value.getId());
                list.add(bean);
            } else {
                list.add(value);
            }
        }
        // With no picks, the list is cleared and a 28dp-high hint, "please choose a greeting
        // type", is shown as the adapter's empty view.
        if (list.isEmpty()) {

            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    AutoSizeUtils.dp2px(BaseApplication.application, 28f));
            TextView textView = new TextView(getContext());
            textView.setText("请选择搭讪类型");
            textView.setTextSize(12);
            textView.setLayoutParams(params);
            selectedAdapter.setList(null);
            selectedAdapter.setEmptyView(textView);
            textView.setTextColor(requireActivity().getResources().getColor(R.color.easy_photos_fg_accent));
        } else {
            selectedAdapter.setList(list);
        }
        // Button styling is refreshed after every rebuild of the chip row.
        updateSayHelloButton();
    }

    /**
     * The button's look depends only on whether the map has any entries. With none it uses the
     * greet background and white text; otherwise it uses the recorder-button background and
     * btn_txt colour.
     */
    public void updateSayHelloButton() {
        if (presenter2.getMessages().isEmpty()) {
            sayHelloButton.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
            sayHelloButton.setTextColor(Color.WHITE);
        } else {
            sayHelloButton.setBackgroundResource(com.zy.gamlib.R.drawable.zentetec_bg_add_recorder_btn);
            sayHelloButton.setTextColor(getResources().getColor(R.color.btn_txt));

        }
    }

    /**
     * Toggles random voice. It clears only when voiceSelection is -1 and the footer text is marked
     * selected. A random pick restored by showVoices leaves the footer unselected, so the first
     * tap there draws a new random voice instead of clearing.
     */
    private void onVoiceFooterClick(View view) {

        if (voiceSelection == -1 && voiceFooterText1.isSelected()) {
            voiceSelection = -2;
            voiceFooterText1.setSelected(false);
            resetVoiceColors();
            presenter2.removeMessage("key_voice");
            updateSayHelloButton();
            refreshSelectedList();
        } else {
            voiceFooterText1.setSelected(true);

            // Passes null as the chosen bean to the presenter's selectMessage before the random
            // pick replaces key_voice.
            presenter2.selectMessage(voiceAdapter, voiceAdapter.getData(), null);
            voiceFooterText1.setTextColor(Color.parseColor("#F22F60"));
            voiceSelection = -1;
            // The random pick is drawn from the whole current voiceMessages list and stored under
            // key_voice; the chip row shows it with the placeholder label.
            FastMessageBean randomMessage = presenter2.pickRandomMessage(voiceMessages);
            presenter2.putMessage("key_voice", randomMessage);
            updateSayHelloButton();
            refreshSelectedList();
        }
    }

    /**
     * Same toggle as the voice footer, applied to key_photo and photoRandomText.
     */
    private void onPhotoFooterClick(View view) {

        if (photoSelection == -1 && photoRandomText.isSelected()) {
            photoSelection = -2;
            photoRandomText.setSelected(false);
            resetPhotoColors();
            presenter2.removeMessage("key_photo");
            updateSayHelloButton();
            refreshSelectedList();
        } else {
            photoRandomText.setSelected(true);
            photoRandomText.setTextColor(Color.parseColor("#F22F60"));
            presenter2.selectMessage(photoAdapter, photoAdapter.getData(), null);
            photoSelection = -1;
            FastMessageBean randomMessage = presenter2.pickRandomMessage(photoMessages);
            presenter2.putMessage("key_photo", randomMessage);
            updateSayHelloButton();
            refreshSelectedList();
        }
    }

    /**
     * Same toggle as the voice footer, applied to key_word and wordRandomText.
     */
    private void onWordFooterClick(View view) {

        if (wordSelection == -1 && wordRandomText.isSelected()) {
            wordSelection = -2;
            wordRandomText.setSelected(false);
            resetWordColors();
            presenter2.removeMessage("key_word");
            updateSayHelloButton();
            refreshSelectedList();
        } else {
            presenter2.selectMessage(wordAdapter, wordAdapter.getData(), null);
            wordRandomText.setSelected(true);
            wordRandomText.setTextColor(Color.parseColor("#F22F60"));
            wordSelection = -1;
            FastMessageBean randomMessage = presenter2.pickRandomMessage(wordMessages);
            presenter2.putMessage("key_word", randomMessage);
            updateSayHelloButton();
            refreshSelectedList();
        }
    }

    /**
     * Photo selection. It returns early unless the presenter's isAvailable check for key_photo
     * passes, and refuses status 0 or 2 with one "image unavailable, choose another" toast.
     */
    private void onPhotoItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                  int position) {
        if (!presenter2.isAvailable("key_photo")) {
            return;
        }

        FastMessageBean bean = photoAdapter.getItem(position);
        int status = bean.getStatus();
        boolean selected = bean.isCheck();
        if (status == 0 || status == 2) {
            ToastUtil.toastShortMessage("图片不可用，请选择其他图片");
        } else {
            // photoSelection takes this item's id in both branches, even when the tap deselects.
            // sendGreetings turns it back into -2 when key_photo is absent from the map.
            photoSelection =
                    CommonUtils.parseIntOrMinusTwo(((FastMessageBean) photoAdapter.getData().get(position)).getId());

            // The chip label uses the 1-based adapter position, so the first photo is named "图片1",
            // meaning "image 1".
            bean.setMessageName("图片" + (position + 1));
            // A checked photo is unchecked and removed. An unchecked one is stored under key_photo
            // and passed to the presenter's selectMessage, with no explicit row redraw here.
            if (selected) {
                bean.setCheck(false);
                presenter2.removeMessage("key_photo");
                photoAdapter.notifyItemChanged(position, "check");
            } else {
                presenter2.putMessage("key_photo", bean);
                presenter2.selectMessage(photoAdapter, photoAdapter.getData(), bean);
            }
            // Any accepted tap drops the random highlight and refreshes the button and chips.
            resetPhotoColors();
            updateSayHelloButton();
            refreshSelectedList();
        }

    }

    /**
     * Set by the caller before the dialog is used; sendGreetings reads it only when the user
     * sends.
     */
    public void setFastMessageSender(FastMessageSender fastMessageSender) {
        this.fastMessageSender = fastMessageSender;
    }

    /**
     * Returns both voice footer texts to black, removing the red random highlight.
     */
    public void resetVoiceColors() {
        voiceFooterText1.setTextColor(Color.BLACK);
        voiceFooterText3.setTextColor(Color.BLACK);
    }

    public void resetWordColors() {
        wordRandomText.setTextColor(Color.BLACK);
        wordFooterText3.setTextColor(Color.BLACK);
    }

    public void resetPhotoColors() {
        photoRandomText.setTextColor(Color.BLACK);
        photoFooterText3.setTextColor(Color.BLACK);
    }

    /**
     * The send button is looked up again on the root and routed through onClick, which dispatches
     * on the view id.
     */
    public final void __bindClicks(View rootView) {
        rootView.findViewById(R.id.say_hello_btn).setOnClickListener(this::onSayHelloClick);
    }

    private void onSayHelloClick(View view) {
        this.onClick(view);
    }

    private void onVoiceGoAddClick(View view) {
        startActivity(GreetAudioActivity.getStartIntent(getContext()));
    }

    private void onPhotoGoAddClick(View view) {
        startActivity(GreetPhotoActivity.getStartIntent(getContext()));
    }

    private void onWordGoAddClick(View view) {
        startActivity(GreetWordEditActivity.getStartIntent(getContext()));
    }


    /**
     * Only the say-hello button id triggers sending; other views passed here are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.say_hello_btn) {
            sendGreetings();
        }
    }

    /**
     * Callback that delivers the ids collected by sendGreetings, one per non-null pick, in map
     * iteration order.
     */
    public interface FastMessageSender {

        void sendFastMessage(List<String> list);
    }

    @Override
    public void showFlirt(FlirtResponse response) {

    }

    /**
     * Shows the presenter's message as a short toast, but only when the message is non-empty.
     */
    @Override
    public void onError(String message) {
        if (!android.text.TextUtils.isEmpty(message)) com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    @Override
    public void networkError(int code, String message) {
        // Network errors reuse onError, so the code is not shown and an empty message produces no
        // toast.
        onError(message);
    }
}
