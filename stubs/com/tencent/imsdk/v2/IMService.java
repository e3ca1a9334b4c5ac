// Stand-in for the Tencent IM server: an in-process service holding every user's profile,
// friends, friend applications, blacklist, C2C conversations and the members of each group.
// The V2TIM* managers are the client of the one user logged in on this device; tests and the
// backend stand-in act as any other user through the public methods (acting user first).
// Events for the device user reach its listeners on the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class IMService {
    /** An IM error, reported to the caller's onError. */
    public static final class Failure extends RuntimeException {
        public final int code;

        Failure(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private static final class User {
        final String id;
        String nick = "", face = "";
        final Map<String, Long> friends = new LinkedHashMap<>();
        final Map<String, V2TIMFriendApplication> apps = new LinkedHashMap<>();
        final Set<String> black = new LinkedHashSet<>();
        final Map<String, Conv> convs = new LinkedHashMap<>(); // by peer, least recent first

        User(String id) { this.id = id; }
    }

    private static final class Conv {
        final List<V2TIMMessage> msgs = new ArrayList<>();
        int unread;
    }

    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> groupLog = new HashMap<>();
    private static long seq;
    private static boolean inited;
    static volatile String me;
    static volatile V2TIMFriendshipListener friendListener;
    static final CopyOnWriteArrayList<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static final CopyOnWriteArrayList<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    static final CopyOnWriteArrayList<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();

    private IMService() {}

    // ---- device session (used by the V2TIM* managers)

    static synchronized void init() { inited = true; }

    /**
     * Any non-empty userSig is accepted, and a user ID seen for the first time is simply created;
     * the real SDK has the server verify the signature and fails the login when it is invalid.
     */
    static synchronized void login(String userID, String userSig) {
        if (!inited) throw new Failure(6013, "sdk not initialized");
        if (empty(userID) || empty(userSig)) throw new Failure(6017, "invalid userID or userSig");
        me = user(userID).id;
    }

    static synchronized void logout() { me = null; }

    static String me() {
        String id = me;
        if (id == null) throw new Failure(6014, "not logged in");
        return id;
    }

    static <T> void add(CopyOnWriteArrayList<T> listeners, T l) {
        if (l != null) listeners.addIfAbsent(l);
    }

    /**
     * The state change is applied synchronously on the calling thread before this returns, and
     * only the callback is posted to the main looper; the real SDK performs the request
     * asynchronously.
     */
    static void call(V2TIMCallback cb, Runnable work) {
        try {
            work.run();
            if (cb != null) post(cb::onSuccess);
        } catch (Failure f) {
            if (cb != null) post(() -> cb.onError(f.code, f.getMessage()));
        }
    }

    static <T> void call(V2TIMValueCallback<T> cb, Supplier<T> work) {
        try {
            T v = work.get();
            if (cb != null) post(() -> cb.onSuccess(v));
        } catch (Failure f) {
            if (cb != null) post(() -> cb.onError(f.code, f.getMessage()));
        }
    }

    // ---- any user

    /** The same user logs in elsewhere: a device session of that user is kicked offline. */
    public static synchronized void loginElsewhere(String userID) {
        if (!userID.equals(me)) return;
        me = null;
        post(() -> sdkListeners.forEach(V2TIMSDKListener::onKickedOffline));
    }

    public static synchronized void setProfile(String userID, String nickName, String faceUrl) {
        User u = user(userID);
        u.nick = nickName == null ? "" : nickName;
        u.face = faceUrl == null ? "" : faceUrl;
    }

    /**
     * The group is created by its first join, whereas the real SDK fails a join to a group ID that
     * was never created.
     */
    public static synchronized void joinGroup(String userID, String groupID) {
        if (empty(groupID)) throw new Failure(6017, "invalid groupID");
        groups.computeIfAbsent(groupID, g -> new LinkedHashSet<>()).add(user(userID).id);
    }

    public static synchronized void quitGroup(String userID, String groupID) {
        Set<String> members = groups.get(groupID);
        if (members != null) members.remove(userID);
    }

    /** Sends text (or, when text is null, custom data) to the other members of a group. */
    public static synchronized V2TIMMessage sendGroupMessage(String from, String groupID, String text, byte[] data) {
        Set<String> members = groups.get(groupID);
        if (members == null || !members.contains(from)) throw new Failure(10007, "not a member of group " + groupID);
        User s = user(from);
        V2TIMMessage m = message(s, null, groupID, true, text, data);
        groupLog.computeIfAbsent(groupID, g -> new ArrayList<>()).add(m);
        V2TIMGroupMemberInfo info = info(s, new V2TIMGroupMemberInfo());
        for (String u : members)
            if (!u.equals(from)) toMe(u, () -> msgListeners.forEach(l -> {
                if (text != null) l.onRecvGroupTextMessage(m.msgID, groupID, info, text);
                else l.onRecvGroupCustomMessage(m.msgID, groupID, info, data);
            }));
        return m;
    }

    /** Every message sent to a group, oldest first. */
    public static synchronized List<V2TIMMessage> groupMessages(String groupID) {
        return new ArrayList<>(groupLog.getOrDefault(groupID, new ArrayList<>()));
    }

    /** Sends text (or, when text is null, custom data) to a user; refused if the receiver blocked the sender. */
    public static synchronized V2TIMMessage sendC2CMessage(String from, String to, String text, byte[] data) {
        if (empty(to) || to.equals(from)) throw new Failure(6017, "invalid receiver");
        User s = user(from), r = user(to);
        if (r.black.contains(from)) throw new Failure(20007, "blocked by the receiver");
        V2TIMMessage mine = message(s, to, null, true, text, data), theirs = message(s, from, null, false, text, data);
        theirs.msgID = mine.msgID;
        V2TIMUserInfo info = info(s, new V2TIMUserInfo());
        toMe(to, () -> msgListeners.forEach(l -> {
            if (text != null) l.onRecvC2CTextMessage(mine.msgID, info, text);
            else l.onRecvC2CCustomMessage(mine.msgID, info, data);
        }));
        store(s, to, mine, false);
        store(r, from, theirs, true);
        return mine;
    }

    /** Up to count C2C messages with peer older than last (all when last is null), newest first. */
    public static synchronized ArrayList<V2TIMMessage> history(String userID, String peer, int count, V2TIMMessage last) {
        ArrayList<V2TIMMessage> out = new ArrayList<>();
        Conv c = user(userID).convs.get(peer);
        if (c == null) return out;
        int end = c.msgs.size();
        for (int i = 0; last != null && i < c.msgs.size(); i++) if (c.msgs.get(i).msgID.equals(last.msgID)) end = i;
        for (int i = end - 1; i >= 0 && out.size() < count; i--) out.add(c.msgs.get(i));
        return out;
    }

    /** The user's conversations, most recent first. */
    public static synchronized ArrayList<V2TIMConversation> conversations(String userID) {
        User u = user(userID);
        ArrayList<V2TIMConversation> out = new ArrayList<>();
        u.convs.forEach((peer, c) -> out.add(0, conversation(peer, c)));
        return out;
    }

    public static synchronized long totalUnread(String userID) {
        long n = 0;
        for (Conv c : user(userID).convs.values()) n += c.unread;
        return n;
    }

    /** Clears the unread count of one conversation, or of all when conversationID is empty. */
    public static synchronized void clearUnread(String userID, String conversationID) {
        User u = user(userID);
        ArrayList<V2TIMConversation> changed = new ArrayList<>();
        u.convs.forEach((peer, c) -> {
            if (c.unread > 0 && (empty(conversationID) || conversationID.equals("c2c_" + peer))) {
                c.unread = 0;
                changed.add(conversation(peer, c));
            }
        });
        long total = totalUnread(userID);
        if (!changed.isEmpty()) convEvent(userID, l -> {
            l.onConversationChanged(changed);
            l.onTotalUnreadMessageCountChanged(total);
        });
    }

    /** Deletes a conversation with its messages. */
    public static synchronized void deleteConversation(String userID, String conversationID) {
        User u = user(userID);
        Conv c = conversationID == null ? null : u.convs.remove(conversationID.replaceFirst("^c2c_", ""));
        if (c == null) return;
        long total = totalUnread(userID);
        convEvent(userID, l -> {
            l.onConversationDeleted(list(conversationID));
            if (c.unread > 0) l.onTotalUnreadMessageCountChanged(total);
        });
    }

    /** Leaves an application on the other side (and a sent one on the sender's). */
    public static synchronized V2TIMFriendOperationResult addFriend(String from, String to) {
        if (empty(to) || to.equals(from)) throw new Failure(6017, "invalid userID");
        User s = user(from), r = user(to);
        if (r.black.contains(from)) return result(to, 30525, "in the blacklist of " + to);
        long t = now();
        V2TIMFriendApplication in = application(s, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN, t);
        V2TIMFriendApplication out = application(r, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT, t);
        r.apps.put(from, in);
        s.apps.put(to, out);
        friendEvent(to, l -> l.onFriendApplicationListAdded(list(in)));
        friendEvent(from, l -> l.onFriendApplicationListAdded(list(out)));
        return result(to, 0, "");
    }

    public static synchronized V2TIMFriendApplicationResult applications(String userID) {
        V2TIMFriendApplicationResult r = new V2TIMFriendApplicationResult();
        r.friendApplicationList = new ArrayList<>(user(userID).apps.values());
        for (V2TIMFriendApplication a : r.friendApplicationList)
            if (a.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) r.unreadCount++;
        return r;
    }

    /** Accepts applicant's application: applicant gets userID as friend, and (AGREE_AND_ADD) the reverse. */
    public static synchronized V2TIMFriendOperationResult accept(String userID, String applicant, int responseType) {
        User u = incoming(userID, applicant), a = user(applicant);
        long t = now();
        a.friends.put(userID, t);
        V2TIMFriendInfo mine = friendInfo(userID, t), theirs = friendInfo(applicant, t);
        friendEvent(applicant, l -> l.onFriendListAdded(list(mine)));
        if (responseType == V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD) {
            u.friends.put(applicant, t);
            friendEvent(userID, l -> l.onFriendListAdded(list(theirs)));
        }
        return result(applicant, 0, "");
    }

    public static synchronized V2TIMFriendOperationResult refuse(String userID, String applicant) {
        incoming(userID, applicant);
        return result(applicant, 0, "");
    }

    /** Removes friends; V2TIM_FRIEND_TYPE_BOTH also removes userID from their lists. */
    public static synchronized ArrayList<V2TIMFriendOperationResult> deleteFriends(String userID, List<String> ids, int deleteType) {
        User u = user(userID);
        ArrayList<V2TIMFriendOperationResult> out = new ArrayList<>();
        for (String id : ids) {
            boolean had = u.friends.remove(id) != null;
            if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) unfriend(id, userID);
            out.add(result(id, had ? 0 : 31704, had ? "" : "not a friend"));
        }
        friendEvent(userID, l -> l.onFriendListDeleted(new ArrayList<>(ids)));
        return out;
    }

    public static synchronized ArrayList<V2TIMFriendInfo> friends(String userID) {
        ArrayList<V2TIMFriendInfo> out = new ArrayList<>();
        user(userID).friends.forEach((id, t) -> out.add(friendInfo(id, t)));
        return out;
    }

    public static synchronized ArrayList<V2TIMFriendCheckResult> checkFriends(String userID, List<String> ids, int checkType) {
        User u = user(userID);
        ArrayList<V2TIMFriendCheckResult> out = new ArrayList<>();
        for (String id : ids) {
            V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
            r.userID = id;
            r.resultType = (u.friends.containsKey(id) ? 1 : 0)
                    | (checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH && user(id).friends.containsKey(userID) ? 2 : 0);
            out.add(r);
        }
        return out;
    }

    /** Blacklists users, which ends the friendship both ways. */
    public static synchronized ArrayList<V2TIMFriendOperationResult> addToBlackList(String userID, List<String> ids) {
        User u = user(userID);
        ArrayList<V2TIMFriendOperationResult> out = new ArrayList<>();
        ArrayList<V2TIMFriendInfo> infos = new ArrayList<>();
        for (String id : ids) {
            u.black.add(id);
            unfriend(userID, id);
            unfriend(id, userID);
            infos.add(friendInfo(id, 0));
            out.add(result(id, 0, ""));
        }
        friendEvent(userID, l -> l.onBlackListAdd(infos));
        return out;
    }

    public static synchronized ArrayList<V2TIMFriendOperationResult> deleteFromBlackList(String userID, List<String> ids) {
        User u = user(userID);
        ArrayList<V2TIMFriendOperationResult> out = new ArrayList<>();
        for (String id : ids) out.add(u.black.remove(id) ? result(id, 0, "") : result(id, 31704, "not in the blacklist"));
        friendEvent(userID, l -> l.onBlackListDeleted(new ArrayList<>(ids)));
        return out;
    }

    public static synchronized ArrayList<V2TIMFriendInfo> blackList(String userID) {
        ArrayList<V2TIMFriendInfo> out = new ArrayList<>();
        for (String id : user(userID).black) out.add(friendInfo(id, 0));
        return out;
    }

    /** Forgets every user, group and the device session (between tests). */
    public static synchronized void reset() {
        users.clear();
        groups.clear();
        groupLog.clear();
        inited = false;
        me = null;
        friendListener = null;
        sdkListeners.clear();
        msgListeners.clear();
        convListeners.clear();
    }

    // ---- internals

    private static User user(String id) {
        if (empty(id)) throw new Failure(6017, "invalid userID");
        return users.computeIfAbsent(id, User::new);
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) { return new ArrayList<>(Arrays.asList(items)); }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static void toMe(String userID, Runnable r) {
        if (userID.equals(me)) post(r);
    }

    private static void convEvent(String userID, Consumer<V2TIMConversationListener> e) {
        toMe(userID, () -> convListeners.forEach(e));
    }

    private static void friendEvent(String userID, Consumer<V2TIMFriendshipListener> e) {
        toMe(userID, () -> {
            V2TIMFriendshipListener l = friendListener;
            if (l != null) e.accept(l);
        });
    }

    private static <T extends V2TIMUserInfo> T info(User u, T i) {
        i.userID = u.id;
        i.nickName = u.nick;
        i.faceUrl = u.face;
        return i;
    }

    private static V2TIMMessage message(User from, String userID, String groupID, boolean self, String text, byte[] data) {
        if (text == null && data == null) throw new Failure(6017, "empty message");
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = from.id + "-" + (++seq);
        m.userID = userID;
        m.groupID = groupID;
        m.nickName = from.nick;
        m.faceUrl = from.face;
        m.timestamp = now();
        m.self = self;
        if (text != null) m.textElem = new V2TIMTextElem(text);
        else m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    private static void store(User u, String peer, V2TIMMessage m, boolean unread) {
        Conv c = u.convs.remove(peer);
        boolean isNew = c == null;
        if (isNew) c = new Conv();
        u.convs.put(peer, c);
        c.msgs.add(m);
        if (unread) c.unread++;
        ArrayList<V2TIMConversation> one = list(conversation(peer, c));
        long total = totalUnread(u.id);
        convEvent(u.id, l -> {
            if (isNew) l.onNewConversation(one);
            else l.onConversationChanged(one);
            if (unread) l.onTotalUnreadMessageCountChanged(total);
        });
    }

    private static V2TIMConversation conversation(String peer, Conv c) {
        User p = user(peer);
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = "c2c_" + peer;
        v.userID = peer;
        v.showName = p.nick.isEmpty() ? peer : p.nick;
        v.faceUrl = p.face;
        v.unreadCount = c.unread;
        v.lastMessage = c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
        return v;
    }

    private static V2TIMFriendInfo friendInfo(String id, long addTime) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = id;
        f.userProfile = info(user(id), new V2TIMUserInfo());
        f.friendAddTime = addTime;
        return f;
    }

    private static V2TIMFriendApplication application(User other, int type, long t) {
        V2TIMFriendApplication a = new V2TIMFriendApplication();
        a.userID = other.id;
        a.nickname = other.nick;
        a.faceUrl = other.face;
        a.type = type;
        a.addTime = t;
        return a;
    }

    /** Takes applicant's pending application to userID off both sides. */
    private static User incoming(String userID, String applicant) {
        User u = user(userID);
        V2TIMFriendApplication a = u.apps.get(applicant);
        if (a == null || a.type != V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN)
            throw new Failure(30001, "no friend application from " + applicant);
        u.apps.remove(applicant);
        user(applicant).apps.remove(userID);
        return u;
    }

    /** Removes friend from owner's list, telling owner's device. */
    private static void unfriend(String owner, String friend) {
        if (user(owner).friends.remove(friend) != null) friendEvent(owner, l -> l.onFriendListDeleted(list(friend)));
    }

    private static V2TIMFriendOperationResult result(String userID, int code, String info) {
        V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
        r.userID = userID;
        r.resultCode = code;
        r.resultInfo = info;
        return r;
    }
}
