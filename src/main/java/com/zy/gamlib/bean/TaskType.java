/*
 * Collects task type names as String constants inside a source-retention annotation that may mark
 * fields and parameters. The annotation is dropped at compile time, so it only documents which
 * strings a field or parameter is meant to hold and checks nothing at run time. Each constant is
 * implicitly public, static and final, and as a compile-time constant it is copied into the
 * classes that use it, so changing a value requires rebuilding those classes.
 */
package com.zy.gamlib.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on parameters and fields, so placing it on a method or a local variable fails to
 * compile.
 */
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface TaskType {
    String task_live = "live";
    //家族
    String family = "family";
    //新人引导-完成个人资料填写
    String man_beginner_complete_personal_profile = "man_beginner_complete_personal_profile";
    //新人引导-头像上传
    String man_beginner_head_img_upload = "man_beginner_head_img_upload";
    //新人引导-上传相册
    String man_beginner_album_upload = "man_beginner_album_upload";
    //新人引导-认证真人
    String man_beginner_real_human_verify = "man_beginner_real_human_verify";
    //新人引导-绑定手机号
    String man_beginner_bind_phone = "man_beginner_bind_phone";
    //新人引导-过一次真人视频
    String man_beginner_interview = "man_beginner_interview";
    //新人引导-通过实名认证
    String man_beginner_pass_real_name_verify = "man_beginner_pass_real_name_verify";
    //新人引导-发送一次搭讪
    String man_beginner_chance_accost = "man_beginner_chance_accost";
    //新人引导-匹出一个配对视频
    String man_beginner_match_video = "man_beginner_match_video";
    //新人引导-公告栏
    String man_beginner_announcement = "man_beginner_announcement";
    //新人引导-添加系统标签
    String man_beginner_tag = "man_beginner_tag";
    //送出礼物
    String man_lovers_send_gift = "man_lovers_send_gift";
    //搭讪
    String man_accost = "man_accost";
    String woman_accost = "woman_accost";
    //新人引导-兴趣列表
    String man_beginner_interest = "man_beginner_interest";
    String woman_beginner_interest = "woman_beginner_interest";
    //新人引导-添加兴趣标签
    String man_beginner_like_tag = "man_beginner_like_tag";
    String woman_beginner_like_tag = "woman_beginner_like_tag";
    //新人引导-实名认证
    String woman_beginner_pass_real_name_verify = "woman_beginner_pass_real_name_verify";
    //新人引导-添加系统标签
    String woman_beginner_tag = "woman_beginner_tag";
    //新人引导-语音签名
    String woman_beginner_voice_signature = "woman_beginner_voice_signature";
    //新人引导-视频封面
    String woman_beginner_video_cover = "woman_beginner_video_cover";
    //新人引导-上传相册
    String woman_beginner_album_upload = "woman_beginner_album_upload";
    // 签到
    String man_beginner_day_sign = "man_beginner_day_sign";
    // The value matches the name exactly, including the _87 ending; the man_ side uses
    // man_beginner_day_sign and man_beginner_day_sign_new instead, which are two distinct values.
    String woman_beginner_day_sign_87 = "woman_beginner_day_sign_87";
    String man_beginner_day_sign_new = "man_beginner_day_sign_new"; // 签到
    //视频通话
    String woman_video_chat = "woman_video_chat";
    //发送搭讪
    String woman_user_send_note = "woman_user_send_note";

    String woman_beginner_interview = "woman_beginner_interview";
    //视频通话
    String man_video_chat = "man_video_chat";
    //发送搭讪
    String man_user_send_note = "man_user_send_note";
    // Pairs with man_post_moment below; the woman_ and man_ variants differ only by prefix, so
    // each must be matched separately.
    String woman_post_moment = "woman_post_moment";
    //发布时刻
    String man_post_moment = "man_post_moment";
    //语音通话
    String man_voice_chat = "man_voice_chat";
    //第一次充值
    String man_first_charge = "man_first_charge";
    //加入家族
    String join_family = "join_family";
    //完善自我介绍
    String man_user_introduce = "man_user_introduce";
    // Strings are matched by value, not by constant name, which matters for discovery below, whose
    // value is man_like_moments.
    String woman_user_introduce = "woman_user_introduce";
    //收到礼物
    String woman_receive_gift = "woman_receive_gift";
    //发现页
    String discovery = "man_like_moments";
    //新人引导-完成个人资料填写
    String woman_beginner_complete_personal_profile = "woman_beginner_complete_personal_profile";
    //新人引导-公告栏
    String woman_beginner_announcement = "woman_beginner_announcement";
}
