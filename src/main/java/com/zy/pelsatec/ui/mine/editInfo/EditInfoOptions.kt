/*
 * Builds one configuration item for each profile-editing page and keeps two maps from a field key
 * to a drawable. Each create function fills an EditInfoPagerAdapter.EditInfoItem with a key
 * constant, a title, a subtitle and an option list from ProfileData, then picks the preselected
 * row inside apply. A non-blank initValue is looked up with indexOf, so a value missing from the
 * list yields -1; a blank one looks up a fixed default string instead. Job and home address pass 1
 * plus options2 for a second, dependent list; every other item passes 0 and only one list.
 */
package com.zy.pelsatec.ui.mine.editInfo

import com.zy.pelsatec.R
import com.zy.pelsatec.model.ProfileData

/**
 * 编辑信息选项数据
 * 提供各个字段的选项配置和图标
 */
object EditInfoOptions {

    // 字段key常量
    const val keyHighly = "highly"
    /**
     * The same string is the lookup key in iconsByKey, dotIconsByKey and the matching created
     * item, so changing a value here changes all three lookups together.
     */
    const val keyWeight = "weight"
    const val keyEmotionalStatus = "emotionalStatus"
    const val keyReceivingDate = "receivingDate"
    const val keyEducationBackground = "educationBackground"
    const val keyJob = "job"
    const val keyMonthlyIncome = "monthlyIncome"
    const val keyHomeAddress = "homeAddress"
    const val keySoulTag = "soulTag"
    const val keyPurpose = "purpose"
    const val keyLiving = "living"
    const val keyCohabitation = "cohabitation"
    const val keyBuyHome = "buyHome"
    const val keyBuyCar = "buyCar"

    /**
     * 图标资源映射
     * key -> 图标资源ID
     */
    val iconsByKey = mapOf(
        keyHighly to R.drawable.zentetec_tab_height,
        keyWeight to R.drawable.zentetec_tab_weight,
        keyEmotionalStatus to R.drawable.zentetec_tab_emotion,
        keyReceivingDate to R.drawable.zentetec_tab_date,
        keyEducationBackground to R.drawable.zentetec_tab_education,
        keyJob to R.drawable.zentetec_tab_job,
        keyMonthlyIncome to R.drawable.zentetec_tab_income,
        keyHomeAddress to R.drawable.zentetec_tab_hometown,
        keySoulTag to R.drawable.zentetec_tab_soul,
        keyPurpose to R.drawable.zentetec_tab_purpose,
        keyLiving to R.drawable.zentetec_tab_living,
        keyCohabitation to R.drawable.zentetec_tab_cohabitation,
        keyBuyHome to R.drawable.zentetec_tab_buy_home,
        keyBuyCar to R.drawable.zentetec_tab_buy_car
    )
    /**
     * Hands out the private dot map under the read-only Map type, so callers cannot add or replace
     * entries through this reference.
     */
    fun getDotIcons(): Map<String, Int> = dotIconsByKey

    /**
     * Several keys share dot drawables with other keys. For example, keyPurpose and
     * keyEmotionalStatus both map to zentetec_tab_dot_emotion, so this map cannot be inverted to
     * recover a key.
     */
    private val dotIconsByKey = mapOf(
        keyHighly to R.drawable.zentetec_tab_dot_height,
        keyWeight to R.drawable.zentetec_tab_dot_weight,
        keyEmotionalStatus to R.drawable.zentetec_tab_dot_emotion,
        keyReceivingDate to R.drawable.zentetec_tab_dot_date,
        keyEducationBackground to R.drawable.zentetec_tab_dot_education,
        keyJob to R.drawable.zentetec_tab_dot_job,
        keyMonthlyIncome to R.drawable.zentetec_tab_dot_income,
        keyHomeAddress to R.drawable.zentetec_tab_dot_hometown,
        keySoulTag to R.drawable.zentetec_tab_dot_soul,
        keyPurpose to R.drawable.zentetec_tab_dot_emotion,
        keyLiving to R.drawable.zentetec_tab_dot_date,
        keyCohabitation to R.drawable.zentetec_tab_dot_weight,
        keyBuyHome to R.drawable.zentetec_tab_dot_education,
        keyBuyCar to R.drawable.zentetec_tab_dot_job
    )
    /**
     * Returns the same instance as the public iconsByKey property, so both routes give identical
     * entries.
     */
    fun getIcons(): Map<String, Int> = iconsByKey


    /**
     * 创建身高选项
     */
    fun createHeightItem(gender: Int, initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyHighly,
            title = "身高",
            subtitle = "不要踮脚！不要谎报！",
            options = ProfileData.height
        ).apply {
            // The first matching branch wins, so a saved value always beats the gender default,
            // even when it is not in the list. For example, "171 cm" gives -1 rather than falling
            // back to the gender default.
            defaultIndex = when {
                initValue.isNotBlank() -> ProfileData.height.indexOf(initValue)
                // Only gender 1 gets "170cm"; any other number, including 0, falls to the "160cm"
                // branch.
                gender == 1 -> ProfileData.height.indexOf("170cm")
                else -> ProfileData.height.indexOf("160cm")
            }
        }
    }

    /**
     * 创建体重选项
     */
    fun createWeightItem(gender: Int, initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyWeight,
            title = "体重",
            subtitle = "填写你的体重，让TA更了解你~",
            options = ProfileData.weight
        ).apply {
            // The same order as for height: an explicit value first, then gender 1 gives "65KG",
            // and every other gender gives "55KG".
            defaultIndex = when {
                initValue.isNotBlank() -> ProfileData.weight.indexOf(initValue)
                gender == 1 -> ProfileData.weight.indexOf("65KG")
                else -> ProfileData.weight.indexOf("55KG")
            }
        }
    }

    /**
     * 创建情感状态选项
     */
    fun createEmotionalStatusItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyEmotionalStatus,
            title = "情感状态",
            subtitle = "填写你的情感状态，让TA更了解你~",
            options = ProfileData.emotionalState
        ).apply {
            defaultIndex = when {
                // indexOf compares whole strings exactly, so a saved status must match an entry of
                // ProfileData.emotionalState character for character, or the index becomes -1.
                initValue.isNotBlank() -> ProfileData.emotionalState.indexOf(initValue)
                else -> ProfileData.emotionalState.indexOf("单身")
            }
        }
    }

    /**
     * 创建是否接受约会选项
     */
    fun createReceivingDateItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyReceivingDate,
            title = "是否接受约会",
            subtitle = "是否有约会的机会？",
            options = ProfileData.appointment
        ).apply {
            // A blank initValue preselects "是"; if that entry were absent from
            // ProfileData.appointment, the default would also be -1.
            defaultIndex = when {
                initValue.isNotBlank() -> ProfileData.appointment.indexOf(initValue)
                else -> ProfileData.appointment.indexOf("是")
            }
        }
    }

    /**
     * 创建学历选项
     */
    fun createEducationItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyEducationBackground,
            title = "学历",
            subtitle = "填写你的学历，让TA更了解你~",
            options = ProfileData.education
        ).apply {
            defaultIndex = when {
                // The fallback "大专" is looked up each time the item is built, so its index follows
                // any reordering of ProfileData.education.
                initValue.isNotBlank() -> ProfileData.education.indexOf(initValue)
                else -> ProfileData.education.indexOf("大专")
            }
        }
    }

    /**
     * 创建职业选项（二级联动）
     */
    fun createJobItem(initValue1: String = "", initValue2: String = ""): EditInfoPagerAdapter.EditInfoItem {
        // The first argument is 1 here and for the home address item, the only two that also pass
        // options2; the inner list used depends on the outer selection.
        return EditInfoPagerAdapter.EditInfoItem(
            1,
            key = keyJob,
            title = "职业",
            subtitle = "填写你的职业，让TA更了解你~",
            options = ProfileData.jobClassification,
            options2 = ProfileData.jobs
        ).apply {
            defaultIndex = when {
                // Blank input, or an initValue1 that is not an exact entry (including case or
                // spacing differences), falls back to "其他".
                initValue1.isNotBlank() && initValue1 in ProfileData.jobClassification -> ProfileData.jobClassification.indexOf(initValue1)
                else -> ProfileData.jobClassification.indexOf("其他")
            }
            // For example, with initValue1 blank and initValue2 blank, defaultIndex is the
            // position of "其他" and this searches jobs at that position for "自由职业", giving -1 if
            // that inner list lacks it.
            defaultIndex2 = when {
                // defaultIndex must be set before this line, because it picks which inner list of
                // ProfileData.jobs is searched. If initValue1 is not in jobClassification,
                // defaultIndex has already fallen back to "其他" above.
                initValue2.isNotBlank() -> ProfileData.jobs[defaultIndex].indexOf(initValue2)
                else -> ProfileData.jobs[defaultIndex].indexOf("自由职业")
            }
        }
    }

    /**
     * 创建月收入选项
     */
    fun createMonthlyIncomeItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyMonthlyIncome,
            title = "月收入",
            subtitle = "填写你的月收入，让TA更了解你~",
            options = ProfileData.monthIncom
        ).apply {
            defaultIndex = when {
                // The default "6千-1万" must match an entry of ProfileData.monthIncom exactly.
                initValue.isNotBlank() -> ProfileData.monthIncom.indexOf(initValue)
                else -> ProfileData.monthIncom.indexOf("6千-1万")
            }
        }
    }

    /**
     * 创建家乡选项（二级联动：省-市）
     */
    fun createHomeAddressItem(initValue1: String = "", initValue2: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            1,
            key = keyHomeAddress,
            title = "家乡",
            subtitle = "选择自己的家乡，让TA更了解你",
            options = ProfileData.province,
            options2 = ProfileData.cities
        ).apply {
            // Unlike the job item, a blank city gives 0 directly rather than a named default. A
            // blank province with a non-blank city searches the first province's city list.
            defaultIndex = if (initValue1.isNotBlank()) ProfileData.province.indexOf(initValue1).coerceAtLeast(0) else 0
            // This reads cities[defaultIndex], so it depends on the province index set just above.
            // An unknown province falls back to index 0 above. An unknown city only yields -1
            // here.
            defaultIndex2 = if (initValue2.isNotBlank()) ProfileData.cities[defaultIndex].indexOf(initValue2) else 0
        }
    }

    /**
     * 创建交友目的选项
     */
    fun createPurposeItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyPurpose,
            title = "交友目的",
            subtitle = "你的交友目的是？",
            options = ProfileData.purposes
        ).apply {
            defaultIndex = when {
                // A saved purpose not found in ProfileData.purposes leaves defaultIndex at -1;
                // only a blank one uses "寻找灵魂伴侣".
                initValue.isNotBlank() -> ProfileData.purposes.indexOf(initValue)
                else -> ProfileData.purposes.indexOf("寻找灵魂伴侣")
            }
            // Assigned after construction, so this overrides whatever the constructor gave. Only
            // this item and the four after it set isRequired; the earlier items leave it
            // untouched.
            isRequired = false
        }
    }

    /**
     * 创建居住情况选项
     */
    fun createLivingItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyLiving,
            title = "居住情况",
            subtitle = "选择当前的居住情况",
            options = ProfileData.livingSituation
        ).apply {
            defaultIndex = when {
                // A blank initValue selects "自己买的房" from ProfileData.livingSituation.
                initValue.isNotBlank() -> ProfileData.livingSituation.indexOf(initValue)
                else -> ProfileData.livingSituation.indexOf("自己买的房")
            }
            // Living situation is one of the five items marked not required.
            isRequired = false
        }
    }

    /**
     * 创建婚前同居选项
     */
    fun createCohabitationItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyCohabitation,
            title = "婚前同居",
            subtitle = "接受和TA一起生活吗？",
            options = ProfileData.cohabitation
        ).apply {
            defaultIndex = when {
                // A blank initValue selects "接受"; a non-blank value that is not listed gives -1.
                initValue.isNotBlank() -> ProfileData.cohabitation.indexOf(initValue)
                else -> ProfileData.cohabitation.indexOf("接受")
            }
            isRequired = false
        }
    }

    /**
     * 创建是否购房选项
     */
    fun createBuyHomeItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        // Follows the same single-list pattern, with first argument 0 and no options2.
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyBuyHome,
            title = "是否购房",
            subtitle = "有属于自己的小窝吗？",
            options = ProfileData.buyHouse
        ).apply {
            defaultIndex = when {
                // A blank initValue selects "已购房"; a saved value is matched exactly against
                // ProfileData.buyHouse.
                initValue.isNotBlank() -> ProfileData.buyHouse.indexOf(initValue)
                else -> ProfileData.buyHouse.indexOf("已购房")
            }
            isRequired = false
        }
    }

    /**
     * 创建是否购车选项
     */
    fun createBuyCarItem(initValue: String = ""): EditInfoPagerAdapter.EditInfoItem {
        return EditInfoPagerAdapter.EditInfoItem(
            0,
            key = keyBuyCar,
            title = "是否购车",
            subtitle = "有属于自己的座驾吗？",
            options = ProfileData.buyCar
        ).apply {
            defaultIndex = when {
                // The default text includes full-width parentheses, and indexOf needs an exact
                // match, so "已购车(经济型)" with ASCII parentheses would give -1.
                initValue.isNotBlank() -> ProfileData.buyCar.indexOf(initValue)
                else -> ProfileData.buyCar.indexOf("已购车（经济型）")
            }
            // The last of the five items that set isRequired to false.
            isRequired = false
        }
    }
}
