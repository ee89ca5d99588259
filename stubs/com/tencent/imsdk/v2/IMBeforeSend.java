/* Stand-in for the Tencent IM server's before-send callback (the IM server asks the app's server before it
   delivers a message a user sends, and a refusal comes back to the sender as the send's error code): the API
   stand-in (com.zy.pelsatec.apistub) sets the check; without one every message goes through. It may also change
   the copy delivered to a receiver (the app's server asks the IM server to deliver what it adds, e.g. a reward on
   a paid message); the sender's own message stays as sent. */
package com.tencent.imsdk.v2;

public final class IMBeforeSend {

    /** The app server's answer to one message: null lets it through, else the refusal. */
    public interface Check {
        Refusal check(String senderID, String receiverID, String groupID, V2TIMMessage message);
    }

    public static final class Refusal {
        public final int code;
        public final String desc;

        public Refusal(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    private static volatile Check check;

    private IMBeforeSend() {
    }

    public static void set(Check c) {
        check = c;
    }

    /** Clears the check if it is still the given one (a stopped server's). */
    public static void clear(Check c) {
        if (check == c) check = null;
    }

    /** The app server's change to the receiver's copy of a one-to-one message a user sends: the copy's new cloud
        custom data, or null to deliver it as sent. */
    public interface Delivery {
        String cloudCustomData(String senderID, String receiverID, V2TIMMessage copy);
    }

    private static volatile Delivery delivery;

    public static void setDelivery(Delivery d) {
        delivery = d;
    }

    static void deliver(String senderID, String receiverID, V2TIMMessage copy) {
        Delivery d = delivery;
        String data = d == null || copy.groupID != null ? null : d.cloudCustomData(senderID, receiverID, copy);
        if (data != null) copy.cloudCustomData = data;
    }

    static Refusal ask(String senderID, String receiverID, String groupID, V2TIMMessage message) {
        Check c = check;
        return c == null ? null : c.check(senderID, receiverID, groupID, message);
    }
}
