/*
 * Holds an empty class that has no members, state or behaviour.
 */
package com.zy.pelsatec.ui.voiceroom

class VoicePartyPlaceholder
