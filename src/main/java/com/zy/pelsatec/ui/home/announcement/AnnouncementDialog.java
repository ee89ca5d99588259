/*
 * Shows a centered popup whose banner pages through announcements, reporting each shown
 * announcement to the server and sending one analytics event per announcement. The caller supplies
 * the announcement list, page position and lifecycle owner through the setters before the dialog
 * is created. onCreate then builds the adapter, wires up the banner and reports the first page,
 * and each later page selection reports the newly selected one. Two id lists record what has been
 * reported and tracked so that repeat selections are skipped, and onDismiss clears them along with
 * the list, adapter and owner.
 */
package com.zy.pelsatec.ui.home.announcement;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.dynamic.R;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.bean.AnnouncementResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zy.pelsatec.ui.home.announcement.AnnouncementAdapter;
import com.youth.banner.listener.OnPageChangeListener;
import dorlatra.DorlaTra;
import com.youth.banner.transformer.AlphaPageTransformer;

public class AnnouncementDialog extends BaseCenterPopDialog {

    /**
     * Ids whose server report succeeded; they are added only in reportNotice's onData and cleared
     * on dismiss.
     */
    public List<Integer> reportedNoticeIds = new ArrayList<>();
    /**
     * Ids already sent as analytics events; they are added before the event is sent and cleared on
     * dismiss.
     */
    public List<Integer> trackedActivityIds = new ArrayList<>();

    public Banner banner;
    public AnnouncementAdapter bannerAdapter;
    public ImageView closeButton;
    public List<AnnouncementResponse.Announcement> list;
    /**
     * Owner passed to each network request in reportNotice; set by bindLifecycle or
     * setLifecycleOwner and cleared on dismiss.
     */
    public LifecycleOwner lifecycleOwner2;
    /**
     * Placement tag sent as popupPosition with each report and appended to the pop name.
     */
    public String pagePosition;

    public AnnouncementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Kept here as well as passed to the base class, because reportNotice sends it with every
        // request.
        this.lifecycleOwner2 = owner;
        super.bindLifecycle(owner);
    }

    /**
     * Sends at most one successful report per announcement id per showing; since the id is
     * recorded only in onData, after a failure the next selection of that page sends the report
     * again.
     */
    public final void reportNotice(int id) {
        if (reportedNoticeIds.contains(id)) {
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("noticeId", id);
        map.put("popupPosition", pagePosition);
        NetUtils.requestInterfaceSimple(lifecycleOwner2, 87, "systemNoticePopupDetail", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                DorlaTra.logInfo(AnnouncementDialog.class.getSimpleName() + "/公告上报/onFailure/" + msg);
            }

            @Override
            public void onData(BaseResponse data) {
                DorlaTra.logInfo(AnnouncementDialog.class.getSimpleName() + "/公告上报/onSuccess/" + GsonUtils.toJson(data));
                reportedNoticeIds.add(id);
            }
        });
    }

    /**
     * Unlike reportNotice, the id is recorded before sending, so each announcement gives at most
     * one tab_popup_show event per showing whatever the outcome.
     */
    public final void trackAnnouncement(AnnouncementResponse.Announcement announcement) {
        if (trackedActivityIds.contains(announcement.getId())) {
            return;
        }
        trackedActivityIds.add(announcement.getId());
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activityId", announcement.getId());
        params.put("activityName", announcement.getTitle());

        PointReporter point = PointReporter.INSTANCE;
        params.put("source", point.getConfigValue());
        point.reportEventAlt("tab_popup_show", params);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list is round-tripped through JSON to turn its items into the model Announcement
        // type the adapter takes; list must already be set and non-null, since it is also read
        // directly below.
        bannerAdapter = new AnnouncementAdapter(getContext(), GsonUtils.fromJson(GsonUtils.toJson(list),
                new com.google.gson.reflect.TypeToken<List<com.zy.pelsatec.model.responseBean.AnnouncementResponse.Announcement>>() {}.getType()));
        banner = findViewById(R.id.banner);
        closeButton = findViewById(R.id.iv_close);
        banner.setAdapter(bannerAdapter, false);
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The selected page index is used directly as an index into list, so the banner
                // pages must follow list order.
                int id = list.get(i).getId();
                reportNotice(id);
                trackAnnouncement(list.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The first page is on screen from the start, so it is reported here rather than waiting
        // for a selection; an empty list has nothing to report.
        if (!list.isEmpty()) {
            reportNotice(list.get(0).getId());
            trackAnnouncement(list.get(0));
        }

        //关闭按钮
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing both id lists means a dialog shown again reports and tracks its announcements
        // anew.
        this.lifecycleOwner2 = null;
        this.bannerAdapter = null;
        if (reportedNoticeIds != null)
            reportedNoticeIds.clear();
        if (trackedActivityIds != null)
            trackedActivityIds.clear();
        // After this, setList must be called again before anything reads the list.
        this.list = null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_announcement;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner2 = lifecycleOwner;
    }

    public void setList(List<AnnouncementResponse.Announcement> list) {
        this.list = list;
    }

    public void setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
    }

    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }

    @Override
    public int getMaxWidth() {
        // Eighty percent of the screen width, truncated to an int: a 1080-pixel-wide screen gives
        // 864.
        return (int) (ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public int getPriority() {
        return super.getPriority();
    }

    @Override
    public String getPopName() {
        // For example, pagePosition "home" gives "AnnouncementDialog_home", and an unset position
        // gives "AnnouncementDialog_null", so each placement has its own name.
        return "AnnouncementDialog" + "_" + pagePosition;
    }

    @Override
    public void show2() {
        // Builds an XPopup with a black navigation bar and shows this dialog as its custom
        // content.
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(this)
                .show();
    }

    @Override
    public void removeFromPopManager() {
        super.removeFromPopManager();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
