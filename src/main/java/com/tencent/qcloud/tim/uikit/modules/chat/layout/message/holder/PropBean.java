/*
 * Plain data holder for a user's levels, family, profile and decoration fields, with public fields
 * alongside a few accessors.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.zy.gamlib.base.core.Decorate;

import java.util.List;

public class PropBean {
    //用户的水晶等级
    public int crystalLevel;
    //等级被隐藏
    public boolean hideLevel;
    //我的魅力等级
    public String charmLevel;
    //我的富豪等级
    public String richLevel;
    //我的位置等级,-1表示没有
    public int positionLevel = -1;
    public int familyId;
    public String familyName;
    public int leftFreeBulletMsgCount;
    /**
     * Also defaults to -1 rather than 0 when nothing sets it.
     */
    public int newFamilyMemberMark = -1;
    public String city;
    /**
     * Boxed types, so age and gender can be null when no value is set.
     */
    public Integer age;
    public Integer gender;

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public void setCrystalLevel(int crystalLevel) {
        this.crystalLevel = crystalLevel;
    }

    /**
     * The higher of the two card levels; for example, decorate 3 and full 5 give 5.
     */
    public int getMaxCardLevel() {
        return Math.max(decorateCardLevel, fullCardLevel);
    }

    //当前装扮的卡片等级
    public int decorateCardLevel;

    //当前全屏入场宝箱等级
    public int fullCardLevel;
    //当前生效中的装扮
    public List<Decorate> decorateResources;
    //隐身状态
    public boolean hideMyself;
}
