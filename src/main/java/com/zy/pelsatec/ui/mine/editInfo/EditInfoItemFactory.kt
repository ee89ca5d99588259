/*
 * Builds the picker pages for the profile editor: each create function returns an
 * EditInfoPagerAdapter.EditInfoItem holding a field key, titles, the option list or lists from
 * ProfileData, and the index to preselect. Single-list fields (type 0) take the index of the saved
 * value, or of a fixed default string when the saved value is blank. Two-level fields (job, home
 * address) use type 1 with a second, nested list. Their second index is looked up inside the row
 * chosen by the first. The icon maps are keyed by the same whichInfo strings the functions assign.
 */
package com.zy.pelsatec.ui.mine.editInfo

import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.model.ProfileData

/**
 * Every whichInfo assigned by the functions below has an entry in both maps; soulTag has icons but
 * no create function here.
 */
object EditInfoItemFactory {

    // Tab icon for each profile field key
    val tabIcons = mapOf(
        "highly" to R.drawable.zentetec_tab_height,
        "weight" to R.drawable.zentetec_tab_weight,
        "emotionalStatus" to R.drawable.zentetec_tab_emotion,
        "receivingDate" to R.drawable.zentetec_tab_date,
        "educationBackground" to R.drawable.zentetec_tab_education,
        "job" to R.drawable.zentetec_tab_job,
        "monthlyIncome" to R.drawable.zentetec_tab_income,
        "homeAddress" to R.drawable.zentetec_tab_hometown,
        "soulTag" to R.drawable.zentetec_tab_soul,
        "purpose" to R.drawable.zentetec_tab_purpose,
        "living" to R.drawable.zentetec_tab_living,
        "cohabitation" to R.drawable.zentetec_tab_cohabitation,
        "buyHome" to R.drawable.zentetec_tab_buy_home,
        "buyCar" to R.drawable.zentetec_tab_buy_car
    )

    // Dot-style tab icon for each profile field key; the later keys reuse earlier icons
    val tabDotIcons = mapOf(
        "highly" to R.drawable.zentetec_tab_dot_height,
        "weight" to R.drawable.zentetec_tab_dot_weight,
        "emotionalStatus" to R.drawable.zentetec_tab_dot_emotion,
        "receivingDate" to R.drawable.zentetec_tab_dot_date,
        "educationBackground" to R.drawable.zentetec_tab_dot_education,
        "job" to R.drawable.zentetec_tab_dot_job,
        "monthlyIncome" to R.drawable.zentetec_tab_dot_income,
        "homeAddress" to R.drawable.zentetec_tab_dot_hometown,
        "soulTag" to R.drawable.zentetec_tab_dot_soul,
        "purpose" to R.drawable.zentetec_tab_dot_emotion,
        "living" to R.drawable.zentetec_tab_dot_date,
        "cohabitation" to R.drawable.zentetec_tab_dot_weight,
        "buyHome" to R.drawable.zentetec_tab_dot_education,
        "buyCar" to R.drawable.zentetec_tab_dot_job,
    )

    fun createHeightItem(gender: Int, initValue: String): EditInfoPagerAdapter.EditInfoItem {
        // type 0 goes with a single pick list; only the job and home-address items use type 1
        // together with pickValues2.
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "highly", manTitle = "身高",
            subTitle = "不要踮脚！不要谎报！",
            pickValues1 = ProfileData.height
        )
        // A non-blank initValue takes priority over the gender default. If that value is missing
        // from ProfileData.height, indexOf returns -1, which is stored as is with no fallback to
        // the default.
        item.defaultIndex = if (initValue.isNotBlank()) ProfileData.height.indexOf(initValue)
            else if (gender == 1) ProfileData.height.indexOf("170cm")
            else ProfileData.height.indexOf("160cm")
        return item
    }

    fun createWeightItem(gender: Int, initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "weight", manTitle = "体重",
            subTitle = "填写你的体重，让TA更了解你~",
            pickValues1 = ProfileData.weight
        )
        // Same order as height: the saved value first, then 65KG for gender 1 and 55KG for any
        // other gender.
        item.defaultIndex = if (initValue.isNotBlank()) ProfileData.weight.indexOf(initValue)
            else if (gender == 1) ProfileData.weight.indexOf("65KG")
            else ProfileData.weight.indexOf("55KG")
        return item
    }

    fun createEmotionalItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "emotionalStatus", manTitle = "情感状态",
            subTitle = "填写你的情感状态，让TA更了解你~",
            pickValues1 = ProfileData.emotionalState
        )
        // A blank input preselects 单身; the single-list functions below follow this pattern, each
        // with its own default string and the same -1 result for unknown values.
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.emotionalState.indexOf(initValue) else ProfileData.emotionalState.indexOf("单身")
        return item
    }

    fun createAppointmentItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "receivingDate", manTitle = "是否接受约会",
            subTitle = "是否有约会的机会？",
            pickValues1 = ProfileData.appointment
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.appointment.indexOf(initValue) else ProfileData.appointment.indexOf("是")
        return item
    }

    fun createEducationItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "educationBackground", manTitle = "学历",
            subTitle = "填写你的学历，让TA更了解你~",
            pickValues1 = ProfileData.education
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.education.indexOf(initValue) else ProfileData.education.indexOf("大专")
        return item
    }

    /**
     * The code treats ProfileData.jobs as a list of job lists parallel to jobClassification: the
     * category index chosen here also selects the row searched for the job.
     */
    fun createJobItem(initValue1: String, initValue2: String): EditInfoPagerAdapter.EditInfoItem {
        val jobClassificationList = ProfileData.jobClassification
        val jobsList = ProfileData.jobs
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 1, whichInfo = "job", manTitle = "职业",
            subTitle = "填写你的职业，让TA更了解你~",
            pickValues1 = jobClassificationList, pickValues2 = jobsList
        )
        // Unknown values fall back to the first entry
        val jobTypeIndex = ProfileData.jobClassification.indexOf(if (initValue1.isBlank()) "其他" else initValue1)
        // The range check is against jobs rather than jobClassification, so the jobs[...] reads on
        // the next lines stay in bounds. For example, a category absent from the list gives -1,
        // fails the check, and becomes 0.
        item.defaultIndex = jobTypeIndex.takeIf { it in ProfileData.jobs.indices } ?: 0
        // A blank initValue2 searches for 自由职业 inside the chosen row only. A job saved under a
        // different category than initValue1 is therefore not found and falls back to 0 on the
        // next line.
        val jobIndex = ProfileData.jobs[item.defaultIndex].indexOf(if (initValue2.isBlank()) "自由职业" else initValue2)
        item.defaultIndex2 = jobIndex.takeIf { it in ProfileData.jobs[item.defaultIndex].indices } ?: 0
        return item
    }

    fun createMonthlyIncomeItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "monthlyIncome", manTitle = "月收入",
            subTitle = "填写你的月收入，让TA更了解你~",
            pickValues1 = ProfileData.monthIncom
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.monthIncom.indexOf(initValue) else ProfileData.monthIncom.indexOf("6千-1万")
        return item
    }

    fun createHomeAddressItem(initValue1: String, initValue2: String): EditInfoPagerAdapter.EditInfoItem {
        val provinceArray = ProfileData.province
        val cityArray = ProfileData.cities
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 1, whichInfo = "homeAddress", manTitle = "家乡",
            subTitle = "选择自己的家乡，让TA更了解你",
            pickValues1 = provinceArray, pickValues2 = cityArray
        )
        // The province index is checked against cityArray, not provinceArray, because it selects
        // the city row on the next line; a blank or unknown province gives 0.
        item.defaultIndex = if (initValue1.isNotBlank()) provinceArray.indexOf(initValue1).takeIf { it in cityArray.indices } ?: 0 else 0
        // Unlike the province, the city index is stored straight from indexOf, so an unknown city
        // gives -1. A blank city gives 0, and a blank province with a non-blank city searches row
        // 0.
        item.defaultIndex2 = if (initValue2.isNotBlank()) cityArray[item.defaultIndex].indexOf(initValue2) else 0
        return item
    }

    fun createPurposeItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "purpose", manTitle = "交友目的",
            subTitle = "你的交友目的是？",
            pickValues1 = ProfileData.purposes
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.purposes.indexOf(initValue) else ProfileData.purposes.indexOf("寻找灵魂伴侣")
        // isGuide is set to false only on this item and the four after it (living, cohabitation,
        // buyHome, buyCar); the earlier items keep whatever EditInfoItem's constructor gives.
        item.isGuide = false
        return item
    }

    fun createLivingItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "living", manTitle = "居住情况",
            subTitle = "选择当前的居住情况",
            pickValues1 = ProfileData.livingSituation
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.livingSituation.indexOf(initValue) else ProfileData.livingSituation.indexOf("自己买的房")
        item.isGuide = false
        return item
    }

    fun createCohabitationItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "cohabitation", manTitle = "婚前同居",
            subTitle = "接受和TA一起生活吗？",
            pickValues1 = ProfileData.cohabitation
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.cohabitation.indexOf(initValue) else ProfileData.cohabitation.indexOf("接受")
        item.isGuide = false
        return item
    }

    fun createBuyHouseItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "buyHome", manTitle = "是否购房",
            subTitle = "有属于自己的小窝吗？",
            pickValues1 = ProfileData.buyHouse
        )
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.buyHouse.indexOf(initValue) else ProfileData.buyHouse.indexOf("已购房")
        item.isGuide = false
        return item
    }

    fun createBuyCarItem(initValue: String): EditInfoPagerAdapter.EditInfoItem {
        val item = EditInfoPagerAdapter.EditInfoItem(
            type = 0, whichInfo = "buyCar", manTitle = "是否购车",
            subTitle = "有属于自己的座驾吗？",
            pickValues1 = ProfileData.buyCar
        )
        // The default is the full option string, brackets included, so it must match the
        // ProfileData.buyCar entry character for character.
        item.defaultIndex = if (initValue.isNotBlank())
            ProfileData.buyCar.indexOf(initValue) else ProfileData.buyCar.indexOf("已购车（经济型）")
        item.isGuide = false
        return item
    }
}
