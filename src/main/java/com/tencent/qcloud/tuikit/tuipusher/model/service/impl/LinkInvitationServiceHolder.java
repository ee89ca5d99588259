/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.service.impl;

public final class LinkInvitationServiceHolder {
}
