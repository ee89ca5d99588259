/*
 * Sends one chosen greeting to a batch of suggested users at once, from a dialog. The presenter is
 * attached in bindPresenter, and onViewInflated calls its loadRecords. Its callbacks showWords and
 * showFlirt then fill the greeting list and the user grid. Every user shown starts selected, and
 * grid toggles edit selectedUserIds. The greeting list is paged four at a time and sets
 * selectedWordId. The send button checks both, stores the chosen greeting id per user and asks the
 * presenter to send; on success the user list is cleared and a fresh batch is requested.
 */
package com.zy.pelsatec.ui.chat.greet;

import service.ServiceLocator2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewExtKtKt;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogManQuickGreetBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.greet.GreetPresenter;
import app.greet.GreetView;
import app.greet.WordsChooseAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.recharge.RechargeParameters;

import app.state.AppInfoHolder;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GreetManDialog extends BaseDialog<DialogManQuickGreetBinding, GreetPresenter> implements GreetView {
    public static final String TAG = GreetManDialog.class.getSimpleName();
    public ConstraintLayout randomChooseCl;
    public TextView randomChooseTv;
    public ConstraintLayout goAddCl;
    /**
     * Created lazily in bindPresenter; onViewInflated and the click handlers dereference it, so
     * bindPresenter has to run first.
     */
    public GreetPresenter presenter3;
    public WordsChooseAdapter wordAdapter2;
    public boolean wordListExpanded = false;
    public List<FlirtResponse.UserFates> userFates = new ArrayList<>();
    public MaleGuestAdapter adapter2;
    /**
     * Ids to greet; being a set, a user checked twice is still sent once.
     */
    public Set<Integer> selectedUserIds = new HashSet<>();
    public List<FastMessageBean> fastMessages = new ArrayList<>();
    /**
     * -2 marks that no greeting is chosen: sendGreet refuses to send while it holds -2, and
     * unchecking a greeting resets it to -2.
     */
    public int selectedWordId = -2;
    /**
     * One-based page of fastMessages that showNextWords shows next; it is incremented after each
     * page and wrapped back to 1 past the last page.
     */
    public int pageIndex = 1; // 分页加载
    public int pageSize = 4; // 每页显示数
    public int freeSayHelloCount; //免费的打招呼次数
    /**
     * Greeting id this user last sent, read back from preferences so the same greeting can be
     * preselected; -2 when nothing was stored.
     */
    public int defaultWordId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_man_quick_greet;
    }

    @Override
    public int getThemeRes() {
        return R.style.Theme_Dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewInflated(View view) {
        // Preferences are keyed by the current user id, so each account on the device keeps its
        // own default greeting.
        defaultWordId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2);
        presenter3.loadRecords((LifecycleOwner) getContext());

        GridLayoutManager gm = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        dataBinding.rcvBoys.setLayoutManager(gm);
        adapter2 = new MaleGuestAdapter();
        adapter2.setList(userFates);
        dataBinding.rcvBoys.setAdapter(adapter2);
        // Grid check toggles keep selectedUserIds in step with the adapter; removing an id that is
        // not in the set changes nothing.
        adapter2.setListener((index, userId, isChecked) -> {
            if (isChecked) {
                selectedUserIds.add(userId);
            } else {
                selectedUserIds.remove(userId);
            }
        });
        // When positive, the label shows the remaining free greetings; otherwise it shows the coin
        // cost per user.
        if (freeSayHelloCount > 0) {
            String freeGreetFormatter = String.format("剩余%d次免费搭讪", freeSayHelloCount);
            dataBinding.lastSayhiNumTv.setText(freeGreetFormatter);
        } else {
            dataBinding.lastSayhiNumTv.setText("搭讪1个用户需要1" + AppInfoHolder.getCoinName());
        }

        setupWordFooter();
        // The helper takes a function returning Unit, which is why dispatchClick wraps onClick.
        ViewExtKtKt.setClickListeners(dataBinding.getRoot(), new int[]{R.id.close_img, R.id.word_ll, R.id.random_women_ll, R.id.say_hello_btn}, this::dispatchClick);
    }

    @Override
    public void showPhotos(List<FastMessageBean> result) {

    }

    @Override
    public void showVoices(List<FastMessageBean> result) {

    }

    @Override
    public void showFlirt(FlirtResponse data) {
        List<FlirtResponse.UserFates> userFates3 = data.getUserFates();
        // With no users, a toast is shown and the dialog dismissed; otherwise setUsers replaces
        // the list and reselects everyone.
        if (userFates3 == null || userFates3.isEmpty()) {
            ToastUtil.toastShortMessage("匹配不到合适女嘉宾，请稍后再试");
            dismiss();
        } else {
            setUsers(userFates3, data.getSayHelloFreeCount());
        }
        // Hands the current list to the grid and stops the rotation started by
        // startRefreshAnimation.
        adapter2.setList(userFates);
        dataBinding.randomWomenIv.clearAnimation();
        //刷新打招呼次数
        if (data.getSayHelloFreeCount() > 0) {
            String freeGreetFormatter = String.format("剩余%d次免费搭讪", data.getSayHelloFreeCount());
            dataBinding.lastSayhiNumTv.setText(freeGreetFormatter);
        } else {
            dataBinding.lastSayhiNumTv.setText("搭讪1个用户需要1" + AppInfoHolder.getCoinName());
        }
    }

    @Override
    public void showWords(List<FastMessageBean> result) {
        // Copies into fastMessages so that paging always slices the full greeting list rather than
        // the adapter's current page.
        if (!fastMessages.isEmpty()) {
            fastMessages.clear();
        }
        fastMessages.addAll(result);
        //初始化选中状态
        for (int i = 0; i < result.size(); i++) {
            int check = result.get(i).getStatus();
            int wordId = CommonUtils.parseIntOrMinusTwo(result.get(i).getId());
            if (defaultWordId == wordId && check == 1) {
                selectedWordId = wordId;
                String msgContent = result.get(i).getMessageContent();
                dataBinding.wordNameTv.setText(msgContent);
            }
        }
        // Fallback when no valid default was found: the first greeting is chosen and marked
        // checked. For example, with a stored default of -2 and three greetings, the first item's
        // id becomes selectedWordId.
        if (selectedWordId == -2 && !result.isEmpty()) {
            selectedWordId = CommonUtils.parseIntOrMinusTwo(result.get(0).getId());
            String msgContent = result.get(0).getMessageContent();
            result.get(0).setCheck(true);
            dataBinding.wordNameTv.setText(msgContent);
        }

        showNextWords();
    }

    @Override
    public void showError(int code, String message) {
        hideLoading();
        // For code 9 the host's gift shop is opened for recharging, when that service is
        // available; the message is toasted in every case.
        if (code == 9) {
            IMineHostService hostService = ServiceLocator2.getMineHostService();
            if (hostService != null) {
                hostService.openGiftShop(getContext(), "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond() );
            }
        }
        ToastUtil.toastShortMessage(message);
    }

    // 默认选中当前全部嘉宾
    public final void refreshSelection() {
        if (!selectedUserIds.isEmpty()) {
            selectedUserIds.clear();
        }
        for (FlirtResponse.UserFates user : userFates) {
            selectedUserIds.add(user.getUserId());
        }
        if (adapter2 != null) {
            adapter2.clearCheckedState();
        }
    }

    @Override
    public void bindPresenter() {
        if (presenter3 == null) {
            presenter3 = new GreetPresenter();
        }
        presenter3.attachView(this);
    }

    /**
     * Builds the greeting adapter with a footer whose change button pages through greetings; the
     * footer's add entry is hidden.
     */
    public final void setupWordFooter() {
        wordAdapter2 = new WordsChooseAdapter();
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_word_footer, null, false);
        randomChooseCl = footer.findViewById(R.id.random_choose_cl);
        wordAdapter2.setTextColor("#000000");
        randomChooseTv = footer.findViewById(R.id.random_choose_tv);
        goAddCl = footer.findViewById(R.id.go_add_cl);
        goAddCl.setVisibility(View.GONE);
        randomChooseTv.setText("换一换");
        randomChooseTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.zentetec_ic_change_example), null);
        randomChooseTv.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 5f));

        wordAdapter2.addFooterView(footer);
        LinearLayoutManager gm2 = new LinearLayoutManager(getContext());
        dataBinding.rcvWordChoose.setLayoutManager(gm2);
        wordAdapter2.setList(fastMessages);
        dataBinding.rcvWordChoose.setAdapter(wordAdapter2);
        // Tapping a checked greeting clears the choice back to -2 and resets the label. Tapping
        // another greeting lets the presenter update the check states and records that greeting's
        // id and text.
        wordAdapter2.setOnItemClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
            FastMessageBean item = wordAdapter2.getItem(position);
            boolean isSelected = item.isCheck();
            if (isSelected) {
                item.setCheck(false);
                wordAdapter2.notifyItemChanged(position, "check");
                selectedWordId = -2;
                dataBinding.wordNameTv.setText("选择招呼语");
            } else {
                presenter3.selectMessage(wordAdapter2, wordAdapter2.getData(), item);
                selectedWordId = CommonUtils.parseIntOrMinusTwo(item.getId());
                String msgContent2 = item.getMessageContent();
                dataBinding.wordNameTv.setText(msgContent2);
            }
        });

        randomChooseCl.setOnClickListener(this::onRefreshClick);
    }

    public void showNextWords() {
        // Resets to page 1 once pageIndex passes the last page. With a page count of 3, successive
        // calls show pages 1, 2 and 3; pageIndex then reaches 4 and the next call wraps it to 1.
        if (pageIndex > CommonUtils.getPageCount(fastMessages, pageSize)) {
            pageIndex = 1;
        }
        // With no pages there is nothing to show, and the adapter keeps its current list.
        if (CommonUtils.getPageCount(fastMessages, pageSize) == 0) {
            return;
        }
        List<FastMessageBean> paginatedList = CommonUtils.paginate(fastMessages, pageIndex, pageSize);
        // The adapter holds only the page slice, so click positions index that slice, not
        // fastMessages.
        wordAdapter2.setList(paginatedList);
        pageIndex++;
    }

    /**
     * Replaces the user list in place, reselects everyone and stores the free count for later
     * label updates.
     */
    public void setUsers(List<FlirtResponse.UserFates> users, int freeSayHelloCount) {
        if (!userFates.isEmpty()) {
            userFates.clear();
        }
        userFates.addAll(users);
        refreshSelection();
        this.freeSayHelloCount = freeSayHelloCount;
    }

    public final void startRefreshAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        // Keeps the final rotation frame until showFlirt clears the animation.
        rotateAnim.setFillAfter(true);
        dataBinding.randomWomenIv.startAnimation(rotateAnim);
    }

    /**
     * Checks receivers, then login, then the greeting, in that order; each failure shows a toast
     * and returns before any request.
     */
    public void sendGreet() {
        List<Integer> receiverIds = new ArrayList<>();
        List<Integer> sayHelloIds = new ArrayList<>();
        // Copied from the set, so receivers follow the set's iteration order.
        receiverIds.addAll(selectedUserIds);
        if (receiverIds.isEmpty()) {
            ToastUtil.toastShortMessage("嘉宾未选择成功，请重新选择");
            return;
        }
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("登录失效，请重新登录");
            dismiss();
            return;
        }
        if (selectedWordId == -2) {
            ToastUtil.toastShortMessage("请选择文案");
            return;
        }
        sayHelloIds.add(selectedWordId);
        // Saves the chosen greeting before sending, so the next opening preselects it whatever the
        // request's outcome.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", selectedWordId);
        showLoading("正在打招呼");
        presenter3.sayHello((LifecycleOwner) getContext(), receiverIds, sayHelloIds, 3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.MenuPopup;
        window.setAttributes(lp);
        // Window is centered at 82% of the screen width, with its height wrapping content.
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.82), WindowManager.LayoutParams.WRAP_CONTENT);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

    }

    private Unit dispatchClick(View it) {
        onClick(it);
        // Kotlin's Unit comes back as null from Java here; the caller does not use the value.
        return null;
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close_img) {
            dismiss();
        } else if (viewId == R.id.word_ll) {
            toggleWordList();
        } else if (viewId == R.id.random_women_ll) {
            // While the greeting list is open, taps that would fetch a new batch of users are
            // ignored.
            if (dataBinding.rcvWordChoose.getVisibility() == View.VISIBLE) {
                return;
            }
            startRefreshAnimation();
            presenter3.loadFlirt((LifecycleOwner) getContext());
        } else if (viewId == R.id.say_hello_btn) {
            // Ignores repeat taps within one second, so one tap sends only one request.
            if (DoubleClickUtils.isFastDoubleClick(viewId, 1000L)) {
                return;
            }
            sendGreet();
        }
    }
    private void onRefreshClick(View it) {
        showNextWords();
    }
    public final void toggleWordList() {
        // Visibility is set from the old flag before the flag flips, and wordNextIv's selected
        // state then follows the new flag.
        dataBinding.rcvWordChoose.setVisibility(wordListExpanded ? View.GONE : View.VISIBLE);
        wordListExpanded = !wordListExpanded;
        dataBinding.wordNextIv.setSelected(wordListExpanded);
    }

    @Override
    public void onSayHelloSuccess() {
        hideLoading();
        ToastUtil.toastShortMessage("请静候佳音");
        // Clears the users and the selection before requesting a new batch, so no id from the old
        // batch is sent again.
        if (!userFates.isEmpty()) {
            userFates.clear();
        }
        if (!selectedUserIds.isEmpty()) {
            selectedUserIds.clear();
        }
        presenter3.loadFlirt((LifecycleOwner) getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void onError(String message) {
        // A null or empty message shows no toast.
        if (!android.text.TextUtils.isEmpty(message)) com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    @Override
    public void networkError(int code, String message) {
        onError(message);
    }
}
