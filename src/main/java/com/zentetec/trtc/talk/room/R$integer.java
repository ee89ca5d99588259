package com.zentetec.trtc.talk.room;

/**
 * Holds integer resource IDs. Read the actual value through getInteger, because the constant
 * itself is only the ID.
 */
public final class R$integer {
  public static final int party_room_alpha = 2131427387;

  private R$integer() {
  }
}
