/* State of the small working replacement of the app's HTTP API server (ApiServer): users by phone or login token, sent SMS codes and sessions, kept in memory for one run. */
package com.zy.pelsatec.apistub;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Users, SMS codes and sessions of one run. All methods are synchronized on this object. */
public final class ApiState {

    /** Digits of an SMS code: the app's code inputs take 4 (VerifyCodeView.CODE_LENGTH, BindPhoneFragment). */
    public static final int SMS_CODE_LENGTH = 4;

    public static final class User {
        public final long userId;
        public final String phone;      // null for users made by a one-key / third-party token
        public final long regDate;
        public String nickName = "";
        public int gender;              // 0 unknown, 1 man, 2 woman
        public String birthday = "";    // as the app sends it (the birthday text of the picker)
        public String headImgUrl = "";
        public boolean profileDone;     // false until profile completion (requestId 5) succeeds
        public long diamond;            // balance: what recharges add and gifts, calls and purchases spend
        public long quartz;             // income: what received gifts and calls add and withdrawals take

        User(long userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.regDate = System.currentTimeMillis();
        }

        /** Age from a birthday starting with yyyy-MM-dd, else 0. */
        public int age() {
            try {
                return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    public static final class Session {
        public final String token;
        public final String userSig;
        public final long userId;

        Session(long userId) {
            this.userId = userId;
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.userSig = UUID.randomUUID().toString().replace("-", "");
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byLoginToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Long, Session> sessions = new HashMap<>();
    private long nextUserId = 100001;

    /** Makes, keeps and returns a new code for the phone (replacing an earlier one). */
    public synchronized String newSmsCode(String phone) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < SMS_CODE_LENGTH; i++) sb.append(random.nextInt(10));
        smsCodes.put(phone, sb.toString());
        return sb.toString();
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True, and the code is used up, when it is the one last sent to the phone. */
    public synchronized boolean takeSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The user of the phone; a new phone gets a new user who still has to complete the profile. */
    public synchronized User userForPhone(String phone) {
        return byPhone.computeIfAbsent(phone, p -> add(new User(nextUserId++, p)));
    }

    /** The user of a one-key / third-party login token (one user per token). */
    public synchronized User userForLoginToken(String token) {
        return byLoginToken.computeIfAbsent(token, t -> add(new User(nextUserId++, null)));
    }

    private User add(User u) {
        users.put(u.userId, u);
        return u;
    }

    public synchronized User byId(long userId) {
        return users.get(userId);
    }

    /** A new session for the user, replacing the earlier one (one device per user). */
    public synchronized Session newSession(User u) {
        Session s = new Session(u.userId);
        sessions.put(u.userId, s);
        return s;
    }

    public synchronized Session sessionOf(User u) {
        return sessions.get(u.userId);
    }

    public synchronized boolean isOnline(long userId) {
        return sessions.containsKey(userId);
    }

    /** Users with a completed profile other than me, newest first. */
    public synchronized List<User> listedUsers(User me) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u.profileDone && (me == null || u.userId != me.userId)) out.add(0, u);
        }
        return out;
    }

    public synchronized List<User> allUsers() {
        return new ArrayList<>(users.values());
    }
}
