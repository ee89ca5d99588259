/*
 * Marker interface that extends PrivacySettingView and adds no members.
 */
package app.chat

import app.settings2.PrivacySettingView

public interface ScopedCoroutine : PrivacySettingView
