/* State of chat's part of the small working replacement of the app's HTTP API server (ChatApi): messages counted between users, greetings, the chat square channel. */
package com.zy.pelsatec.apistub;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Chat state of one server; callers hold the ApiState lock or call the synchronized methods. */
final class ChatState {

    /** Diamonds a man's one-to-one message to a woman costs. */
    static final int MESSAGE_PRICE = 10;

    private final Map<String, Integer> sent = new HashMap<>();      // "from>to" -> messages
    private final Set<String> greeted = new HashSet<>();            // "from>to"

    /** The text a greeting sends. */
    static final String GREETING = "你好，很高兴认识你~";
    /** The chat square's one channel: its IM group and the family id the app sends for it. */
    static final String SQUARE_GROUP = "@TGS#_-1";
    static final long SQUARE_ID = -1;
    static final String SQUARE_OWNER = "admin";

    /** Records a greeting; false when the user greeted the target before. */
    synchronized boolean greet(long from, long to) {
        return greeted.add(from + ">" + to);
    }

    synchronized void countMessage(long from, long to) {
        sent.merge(from + ">" + to, 1, Integer::sum);
    }

    synchronized int sent(long from, long to) {
        return sent.getOrDefault(from + ">" + to, 0);
    }

    /** Intimacy: 0.1 degree for each message either way, as the text the chat title shows. */
    synchronized String closeNum(long a, long b) {
        int n = sent(a, b) + sent(b, a);
        return String.valueOf(n / 10.0);
    }

}
