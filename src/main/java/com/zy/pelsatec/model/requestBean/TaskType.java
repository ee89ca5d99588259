/*
 * Declares TaskType, a source-only annotation for String parameters and fields that must hold one
 * of the listed task keys. Android lint checks values passed to such sites against the @StringDef
 * set, and the annotation is discarded after compilation, so nothing checks at runtime. The
 * constants are the key strings, grouped into family, live, male daily, male beginner, female
 * beginner and female daily tasks.
 */
package com.zy.pelsatec.model.requestBean;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lint accepts only constants listed here where TaskType is required; discovery and
 * man_beginner_announcement are declared below but are not in this list. Adding a key means adding
 * both its constant and an entry here.
 */
@StringDef({TaskType.family,
        TaskType.task_live,
        TaskType.man_lovers_send_gift,
        TaskType.man_video_chat,
        TaskType.man_voice_chat,
        TaskType.man_accost,
        TaskType.man_first_charge,
        TaskType.man_user_send_note,
        TaskType.man_user_introduce,
        TaskType.man_post_moment,
        TaskType.man_beginner_tag,
        TaskType.man_beginner_day_sign,
        TaskType.man_beginner_day_sign_new,
        TaskType.man_beginner_head_img_upload,
        TaskType.man_beginner_match_video,
        TaskType.man_beginner_real_human_verify,
        TaskType.man_beginner_album_upload,
        TaskType.man_beginner_interest,
        TaskType.man_beginner_pass_real_name_verify,
        TaskType.man_beginner_interview,
        TaskType.man_beginner_chance_accost,
        TaskType.man_beginner_like_tag,
        TaskType.man_beginner_complete_personal_profile,
        TaskType.man_beginner_bind_phone,

        TaskType.woman_user_send_note,
        TaskType.woman_user_introduce,
        TaskType.woman_video_chat,
        TaskType.woman_receive_gift,
        TaskType.woman_accost,
        TaskType.woman_post_moment,
        TaskType.woman_beginner_tag,
        TaskType.woman_beginner_day_sign_87,
        TaskType.woman_beginner_interest,
        TaskType.woman_beginner_pass_real_name_verify,
        TaskType.woman_beginner_video_cover,
        TaskType.woman_beginner_interview,
        TaskType.woman_beginner_like_tag,
        TaskType.woman_beginner_voice_signature,
        TaskType.woman_beginner_album_upload,
        TaskType.woman_beginner_complete_personal_profile,
        TaskType.woman_beginner_announcement, TaskType.join_family
})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface TaskType {
    //家族任务
    String join_family = "join_family";
    // Callers pass and compare the string values, so renaming a constant is harmless but changing
    // its string changes the key itself.
    String family = "family";

    //发现页点赞  ，男生完成每日任务项之一
    String discovery = "man_like_moments";

    // As with discovery above, whose value is man_like_moments, the name task_live differs from
    // its value live, so comparisons must use the constant and not the field name.
    String task_live = "live";//看直播房


    //男生的每日任务模块
    String man_lovers_send_gift = "man_lovers_send_gift";
    String man_accost = "man_accost";
    String man_voice_chat = "man_voice_chat";
    String man_user_send_note = "man_user_send_note";
    String man_user_introduce = "man_user_introduce";
    String man_video_chat = "man_video_chat";
    String man_first_charge = "man_first_charge";
    String man_post_moment = "man_post_moment";


    //男生新手任务 模块
    String man_beginner_tag = "man_beginner_tag";
    String man_beginner_day_sign = "man_beginner_day_sign";
    // A separate key from man_beginner_day_sign; both are in the accepted set, so code that
    // handles one does not catch the other.
    String man_beginner_day_sign_new = "man_beginner_day_sign_new";
    String man_beginner_head_img_upload = "man_beginner_head_img_upload";
    String man_beginner_real_human_verify = "man_beginner_real_human_verify";
    String man_beginner_match_video = "man_beginner_match_video";

    String man_beginner_pass_real_name_verify = "man_beginner_pass_real_name_verify";
    String man_beginner_interview = "man_beginner_interview";
    String man_beginner_album_upload = "man_beginner_album_upload";
    String man_beginner_interest = "man_beginner_interest";
    // Not in the @StringDef list, so lint flags it at TaskType sites, while the female counterpart
    // woman_beginner_announcement is listed.
    String man_beginner_announcement = "man_beginner_announcement";
    String man_beginner_like_tag = "man_beginner_like_tag";
    String man_beginner_chance_accost = "man_beginner_chance_accost";
    String man_beginner_complete_personal_profile = "man_beginner_complete_personal_profile";
    String man_beginner_bind_phone = "man_beginner_bind_phone";


    //女生新手任务 模块
    String woman_beginner_tag = "woman_beginner_tag";
    // The _87 suffix is part of the key string, and no female day sign key without it exists here.
    String woman_beginner_day_sign_87 = "woman_beginner_day_sign_87";
    String woman_beginner_video_cover = "woman_beginner_video_cover";
    String woman_beginner_interest = "woman_beginner_interest";

    String woman_beginner_pass_real_name_verify = "woman_beginner_pass_real_name_verify";
    String woman_beginner_interview = "woman_beginner_interview";
    String woman_beginner_album_upload = "woman_beginner_album_upload";
    String woman_beginner_like_tag = "woman_beginner_like_tag";
    String woman_beginner_announcement = "woman_beginner_announcement";
    String woman_beginner_voice_signature = "woman_beginner_voice_signature";
    String woman_beginner_complete_personal_profile = "woman_beginner_complete_personal_profile";
    //女生的每日任务模块

    String woman_receive_gift = "woman_receive_gift";
    // Every female daily key, woman_receive_gift included, appears in the @StringDef list.
    String woman_accost = "woman_accost";
    String woman_user_send_note = "woman_user_send_note";
    String woman_user_introduce = "woman_user_introduce";
    String woman_video_chat = "woman_video_chat";
    String woman_post_moment = "woman_post_moment";

}
