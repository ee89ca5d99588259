/*
 * Registers the "dynamic" group: seventeen activity routes and one provider route, each written
 * into the map it receives under its path key. loadInto keeps no state of its own, so a second
 * call puts the same eighteen keys again and replaces each entry with a newly built one. The
 * router reads the RouteMeta stored for a key to learn two things: whether it should start an
 * activity or build a provider, and which class to use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.feature.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.feature.dynamic.DynamicServiceImpl;
import com.zy.pelsatec.feature.dynamic.NewMyDynamicActivity;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicImagePreviewActivity;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.feature.dynamic.loveStory.LoveStoryActivity;
import com.zy.pelsatec.feature.dynamic.loveStory.LoveStoryDetailActivity;
import com.zy.pelsatec.feature.dynamic.loveStory.NewLoveStoryStepOneActivity;
import com.zy.pelsatec.feature.dynamic.loveStory.NewLoveStoryStepTwoActivity;
import com.zy.pelsatec.feature.dynamic.topic.TopicCenterActivity;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.feature.dynamic.tvwall.LoveIntentionWallActivity;
import com.zy.pelsatec.feature.dynamic.tvwall.TvWallActivity;
import com.zy.pelsatec.ui.photo.NewDynamicPublishActivity;
import com.zy.pelsatec.ui.photo.PhotoPreviewActivity;

import java.util.Map;

public class ARouter$$Group$$dynamic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path match only where the key is already lowercase, as here. For
    // "/dynamic/imagePreview" below, the RouteMeta path becomes "/dynamic/imagepreview", so
    // lookups must use the camel-case key, and any checks on the stored path should ignore case.
    atlas.put("/dynamic/detail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/dynamic/detail", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/imagePreview", RouteMeta.build(RouteType.ACTIVITY, DynamicImagePreviewActivity.class, "/dynamic/imagepreview", "dynamic", null, -1, -2147483648));
    // Two different activity classes show video details. This key resolves to VideoDetailsActivity
    // from the ui package, while "/dynamic/videoDetail" further down resolves to
    // DynamicVideoDetailsActivity, so changing one route leaves the other untouched.
    atlas.put("/dynamic/localVideoDetail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsActivity.class, "/dynamic/localvideodetail", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/loveIntentionWall", RouteMeta.build(RouteType.ACTIVITY, LoveIntentionWallActivity.class, "/dynamic/loveintentionwall", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/loveStory", RouteMeta.build(RouteType.ACTIVITY, LoveStoryActivity.class, "/dynamic/lovestory", "dynamic", null, -1, -2147483648));
    // Creation is split across two keys: step one is here and "/dynamic/loveStoryCreateStepTwo"
    // follows. Each is bound to its own activity class, so both routes must stay registered.
    atlas.put("/dynamic/loveStoryCreate", RouteMeta.build(RouteType.ACTIVITY, NewLoveStoryStepOneActivity.class, "/dynamic/lovestorycreate", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/loveStoryCreateStepTwo", RouteMeta.build(RouteType.ACTIVITY, NewLoveStoryStepTwoActivity.class, "/dynamic/lovestorycreatesteptwo", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/loveStoryDetail", RouteMeta.build(RouteType.ACTIVITY, LoveStoryDetailActivity.class, "/dynamic/lovestorydetail", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/myDynamic", RouteMeta.build(RouteType.ACTIVITY, NewMyDynamicActivity.class, "/dynamic/mydynamic", "dynamic", null, -1, -2147483648));
    // "/dynamic/newPublish" and "/dynamic/publish" are separate routes to separate classes, so
    // moving a caller from one key to the other changes which activity opens.
    atlas.put("/dynamic/newPublish", RouteMeta.build(RouteType.ACTIVITY, NewDynamicPublishActivity.class, "/dynamic/newpublish", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/notifyCenter", RouteMeta.build(RouteType.ACTIVITY, DynamicNotifyCenterActivity.class, "/dynamic/notifycenter", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/photoPreview", RouteMeta.build(RouteType.ACTIVITY, PhotoPreviewActivity.class, "/dynamic/photopreview", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/publish", RouteMeta.build(RouteType.ACTIVITY, DynamicPublishActivity.class, "/dynamic/publish", "dynamic", null, -1, -2147483648));
    // This is the single provider in the group. Navigating to this key yields a DynamicServiceImpl
    // instance instead of starting an activity.
    atlas.put("/dynamic/service/dynamic", RouteMeta.build(RouteType.PROVIDER, DynamicServiceImpl.class, "/dynamic/service/dynamic", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/topicCenter", RouteMeta.build(RouteType.ACTIVITY, TopicCenterActivity.class, "/dynamic/topiccenter", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/topicDetail", RouteMeta.build(RouteType.ACTIVITY, TopicDetailsActivity.class, "/dynamic/topicdetail", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/tvWall", RouteMeta.build(RouteType.ACTIVITY, TvWallActivity.class, "/dynamic/tvwall", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/videoDetail", RouteMeta.build(RouteType.ACTIVITY, DynamicVideoDetailsActivity.class, "/dynamic/videodetail", "dynamic", null, -1, -2147483648));
  }
}
