/*
 * Gson type token that carries the generic List<MemberLevel> type for parsing.
 */
package com.zy.pelsatec.feature.family

import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel

class MemberLevelListToken : TypeToken<List<MemberLevel>>()
