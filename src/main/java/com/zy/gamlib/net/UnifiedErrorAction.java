package com.zy.gamlib.net;

/**
 * Kinds of handling the client may apply to a network error response.
 */
public enum UnifiedErrorAction {
  /** 不处理。 */
  NONE,

  /** 展示通用提示。 */
  SHOW_COMMON_TIP,

  /** 展示充值提示。 */
  SHOW_RECHARGE_TIP,

  /** 展示联系限制提示。 */
  SHOW_CONTACT_LIMIT_TIP,

  /** 展示社区公约相关提示。 */
  SHOW_COMMUNITY_CONVENTION_TIP,

  /** 需要实名认证。 */
  NEED_REAL_NAME,

  /** 账号已注销。 */
  ACCOUNT_CANCELED,

  /** 仅转发。 */
  FORWARD_ONLY,

  /** 保留原始 message。 */
  KEEP_ORIGINAL_MESSAGE
}
