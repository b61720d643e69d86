// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.widget.utils.LoginUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * IM client over the backend's relay (im/connect, im/send, im/fetch, im/userinfo). Network work
 * runs on one background thread, so a send's reply is always handled before the next fetch. The
 * local store (conversations, their messages, unread counts) is only touched on the main thread,
 * and every callback is delivered there.
 */
public class RongIMClient {

    private static final String TAG = "RongIMClient";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";
    private static final String USER_HEADER = "X-Juduo-User";
    /**
     * Messages come from im/fetch, polled with this delay between rounds, so they arrive late by
     * up to about a second plus the request time. The RongCloud SDK instead keeps a long-lived
     * connection that pushes them.
     */
    private static final long POLL_MILLIS = 1000;
    /** im/fetch's reply when the session's token is no longer the account's. */
    private static final String KICKED = "kicked";

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes =
            new HashMap<String, Class<? extends MessageContent>>();
    private static ConnectionStatusListener connectionStatusListener;

    static {
        // Only TextMessage is registered at start, whereas the RongCloud SDK registers all its
        // built-in content types, such as images and voice.
        registerMessageType(TextMessage.class);
    }

    private ScheduledExecutorService executor;
    private volatile Context context;

    // Connection state, guarded by this.
    private String token;
    private String userId;
    private String baseUrl;
    private int timeoutMillis = 15000;
    private long lastId;
    private int session;
    private ScheduledFuture<?> pollTask;

    // Local store, main thread only.
    private final Map<String, Conversation> conversations = new LinkedHashMap<String, Conversation>();
    private final Map<String, List<Message>> messages = new HashMap<String, List<Message>>();
    private final Set<Long> knownIds = new HashSet<Long>();
    private final List<Runnable> changeListeners = new ArrayList<Runnable>();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context, through which im/connect reads the signed-in user.
     */
    public static void init(Context context) {
        // Only the context is kept. No app key is read, unlike the RongCloud SDK's init, which
        // sets the client up for an app key.
        INSTANCE.context = context;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> classes) {
        for (Class<? extends MessageContent> cls : classes) {
            registerMessageType(cls);
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> cls) {
        MessageTag tag = cls.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(cls.getName() + " has no @MessageTag");
        }
        synchronized (messageTypes) {
            messageTypes.put(tag.value(), cls);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * Signs in to the relay with the token the backend issued at login. Connecting again with the
     * token and base URL in use only reports success again; otherwise the current session is
     * dropped first.
     * timeLimit (seconds, 0 or less for the default) bounds each request.
     */
    public static void connect(final String token, int timeLimit, final ConnectCallback callback) {
        // Here timeLimit bounds each request and is capped at 15 s, so 30 gives 15000 ms and 5
        // gives 5000 ms. A failed im/connect is not retried. In the RongCloud SDK, timeLimit
        // bounds the whole connect, and 0 or less keeps retrying until connected.
        final int timeout = timeLimit > 0 ? (int) Math.min(timeLimit * 1000L, 15000L) : 15000;
        INSTANCE.executor().execute(new Runnable() {
            @Override
            public void run() {
                INSTANCE.doConnect(token, timeout, callback);
            }
        });
    }

    private void doConnect(String newToken, int timeout, final ConnectCallback callback) {
        String base = System.getProperty("juduo.baseUrl", DEFAULT_BASE_URL);
        synchronized (this) {
            if (userId != null && newToken != null && newToken.equals(token) && base.equals(baseUrl)) {
                final String id = userId;
                postConnected(callback, id, session);
                return;
            }
        }
        if (newToken == null || newToken.isEmpty()) {
            postConnectError(callback, ConnectionErrorCode.TOKEN_INCORRECT);
            return;
        }
        String id;
        try {
            // im/connect goes out as the signed-in user the app stored (LoginUtil); later calls
            // use the id it returns.
            JsonObject reply = post(base, "im/connect", "token", newToken, signedInAccount(), timeout);
            if (!isSuccess(reply)) {
                postConnectError(callback, ConnectionErrorCode.TOKEN_INCORRECT);
                return;
            }
            id = reply.getAsJsonObject("data").get("userId").getAsString();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "im/connect failed", e);
            postConnectError(callback, ConnectionErrorCode.NETWORK_UNAVAILABLE);
            return;
        }
        final int mySession;
        synchronized (this) {
            stopPollLocked();
            token = newToken;
            userId = id;
            baseUrl = base;
            timeoutMillis = timeout;
            // Fetching restarts from id 0, so each session reloads all history from the relay. The
            // RongCloud SDK keeps it in a local database per user.
            lastId = 0;
            mySession = ++session;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (isSession(mySession)) {
                    // A new session starts from an empty store; im/fetch refills it.
                    clearStore();
                    notifyChanged();
                    notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
            }
        });
        postConnected(callback, id, mySession);
        synchronized (this) {
            if (session == mySession) {
                pollTask = executor().scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        poll(mySession);
                    }
                }, 0, POLL_MILLIS, TimeUnit.MILLISECONDS);
            }
        }
    }

    private void postConnected(final ConnectCallback callback, final String id, final int mySession) {
        if (callback == null) {
            return;
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isSession(mySession)) {
                    // A fixed DATABASE_OPEN_SUCCESS is reported, and only when connecting
                    // succeeds, since no database is opened; the RongCloud SDK reports the real
                    // outcome of opening its database.
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(id);
                }
            }
        });
    }

    private void postConnectError(final ConnectCallback callback, final ConnectionErrorCode code) {
        if (callback == null) {
            return;
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code);
            }
        });
    }

    /**
     * One round of im/fetch: every message to or from this user after the last id seen.
     */
    private void poll(final int mySession) {
        String user;
        String base;
        long after;
        int timeout;
        final String sessionToken;
        synchronized (this) {
            if (session != mySession || userId == null) {
                return;
            }
            sessionToken = token;
            user = userId;
            base = baseUrl;
            after = lastId;
            timeout = timeoutMillis;
        }
        final List<Message> received = new ArrayList<Message>();
        long maxId = after;
        try {
            JsonObject reply = post(base, "im/fetch", user, timeout, "after", String.valueOf(after),
                    "rytoken", sessionToken);
            if (reply.has("msg") && KICKED.equals(reply.get("msg").getAsString())) {
                kicked(mySession, sessionToken);
                return;
            }
            if (!isSuccess(reply) || !reply.has("data") || !reply.get("data").isJsonArray()) {
                return;
            }
            JsonArray items = reply.getAsJsonArray("data");
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                long id = item.get("id").getAsLong();
                maxId = Math.max(maxId, id);
                Message message = decode(item, id, user);
                if (message != null) {
                    received.add(message);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "im/fetch failed: " + e);
            return;
        }
        synchronized (this) {
            if (session != mySession) {
                return;
            }
            lastId = maxId;
        }
        if (received.isEmpty()) {
            return;
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isSession(mySession)) {
                    addFetched(received);
                }
            }
        });
    }

    /**
     * The relay no longer takes this session's token: the account signed in again. Signed in on
     * this phone (the app holds a newer token and connects with it), the session just ends;
     * elsewhere, the listener hears KICKED_OFFLINE_BY_OTHER_CLIENT.
     */
    private void kicked(int mySession, String sessionToken) {
        Context current = context;
        UserModel user = current == null ? null : LoginUtil.getInfo(current);
        final boolean elsewhere = user != null && sessionToken.equals(user.getRytoken());
        synchronized (this) {
            if (session != mySession) {
                return;
            }
        }
        // The listener hears DISCONNECTED from disconnect and then, if the account signed in
        // elsewhere, KICKED_OFFLINE_BY_OTHER_CLIENT. The RongCloud SDK reports a kick as the one
        // status.
        disconnect(); // connect runs on this thread too, so no new session came in between
        if (elsewhere) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    notifyStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                }
            });
        }
    }

    private Message decode(JsonObject item, long id, String user) {
        String type = item.get("type").getAsString();
        Class<? extends MessageContent> cls;
        synchronized (messageTypes) {
            cls = messageTypes.get(type);
        }
        if (cls == null) {
            // Messages of unregistered types are dropped, unlike the RongCloud SDK, which keeps
            // them as UnknownMessage.
            Log.w(TAG, "unregistered message type " + type);
            return null;
        }
        MessageContent content;
        try {
            byte[] data = Base64.getDecoder().decode(item.get("content").getAsString());
            content = cls.getConstructor(byte[].class).newInstance(data);
        } catch (Exception e) {
            Log.w(TAG, "cannot decode " + type, e);
            return null;
        }
        String from = item.get("from").getAsString();
        String to = item.get("to").getAsString();
        boolean mine = from.equals(user);
        // Every fetched message goes into a PRIVATE conversation with the other user, so the group
        // and other conversation types of the RongCloud SDK never appear.
        Message message = Message.obtain(mine ? to : from, Conversation.ConversationType.PRIVATE, content);
        message.setObjectName(type);
        message.setSenderUserId(from);
        message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setMessageId(id);
        message.setSentTime(item.has("time") ? item.get("time").getAsLong() : System.currentTimeMillis());
        return message;
    }

    private void addFetched(List<Message> received) {
        boolean changed = false;
        for (Message message : received) {
            if (!knownIds.add(message.getMessageId())) {
                continue; // sent from here, already in the store
            }
            int flag = flagOf(message.getContent());
            if ((flag & MessageTag.ISPERSISTED) == 0) {
                continue;
            }
            Conversation conversation = addToStore(message);
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            changed = true;
        }
        if (changed) {
            notifyChanged();
        }
    }

    /**
     * Sends through im/send. The message enters the local conversation at once (onAttached); the
     * relay's id and time are set on it before onSuccess.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored, whereas the RongCloud SDK uses them for the push
        // notification that an offline receiver sees.
        final String user;
        final String base;
        final int timeout;
        final int mySession;
        synchronized (this) {
            user = userId;
            base = baseUrl;
            timeout = timeoutMillis;
            mySession = session;
        }
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (user == null) {
            sendError(message, callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        final byte[] data = tag == null || message.getTargetId() == null ? null : content.encode();
        if (data == null) {
            sendError(message, callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        final String type = tag.value();
        final boolean persisted = (tag.flag() & MessageTag.ISPERSISTED) != 0;
        message.setObjectName(type);
        message.setSenderUserId(user);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (persisted && isSession(mySession)) {
                    addToStore(message);
                    notifyChanged();
                }
                if (callback != null) {
                    callback.onAttached(message);
                }
            }
        });
        executor().execute(new Runnable() {
            @Override
            public void run() {
                final long id;
                final long time;
                try {
                    JsonObject reply = post(base, "im/send", user, timeout,
                            "to", message.getTargetId(),
                            "type", type,
                            "content", Base64.getEncoder().encodeToString(data));
                    if (!isSuccess(reply)) {
                        Log.w(TAG, "im/send refused: " + reply);
                        postSendError(message, callback, ErrorCode.REJECTED_BY_SERVER);
                        return;
                    }
                    JsonObject result = reply.getAsJsonObject("data");
                    id = result.get("id").getAsLong();
                    time = result.has("time") ? result.get("time").getAsLong() : message.getSentTime();
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "im/send failed", e);
                    postSendError(message, callback, ErrorCode.NETWORK_UNAVAILABLE);
                    return;
                }
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        message.setMessageId(id);
                        message.setSentTime(time);
                        if (isSession(mySession)) {
                            knownIds.add(id);
                            notifyChanged();
                        }
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }
                });
            }
        });
    }

    private void sendError(final Message message, final IRongCallback.ISendMessageCallback callback, final ErrorCode code) {
        if (callback != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message, code);
                }
            });
        }
    }

    private void postSendError(final Message message, final IRongCallback.ISendMessageCallback callback, final ErrorCode code) {
        if (callback != null) {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message, code);
                }
            });
        }
    }

    /**
     * The conversations of the local store, latest first.
     */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(getLocalConversations());
            }
        });
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                int total = 0;
                for (Conversation conversation : conversations.values()) {
                    total += conversation.getUnreadMessageCount();
                }
                callback.onSuccess(total);
            }
        });
    }

    /**
     * Main thread: the conversations of the local store, latest first.
     */
    public List<Conversation> getLocalConversations() {
        List<Conversation> list = new ArrayList<Conversation>(conversations.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    /**
     * Main thread: the messages of one conversation, oldest first.
     */
    public List<Message> getLocalMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<Message>(list);
    }

    /**
     * Main thread: marks a conversation read. Listeners hear of it only if it had unread messages.
     */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation == null || conversation.getUnreadMessageCount() == 0) {
            return false;
        }
        conversation.setUnreadMessageCount(0);
        notifyChanged();
        return true;
    }

    /**
     * Main thread: the runnable runs on the main thread after each change to the local store.
     */
    public void addLocalChangeListener(Runnable listener) {
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void removeLocalChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public synchronized String getCurrentUserId() {
        return userId;
    }

    /**
     * Asks im/userinfo for a user's name and portrait; the callback gets null if the relay does
     * not know the user.
     */
    public void getUserInfo(final String targetUserId, final ResultCallback<UserInfo> callback) {
        final String user;
        final String base;
        final int timeout;
        synchronized (this) {
            user = userId;
            base = baseUrl;
            timeout = timeoutMillis;
        }
        if (user == null) {
            mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                }
            });
            return;
        }
        executor().execute(new Runnable() {
            @Override
            public void run() {
                UserInfo info = null;
                ErrorCode error = null;
                try {
                    JsonObject reply = post(base, "im/userinfo", "userId", targetUserId, user, timeout);
                    if (isSuccess(reply) && reply.has("data") && reply.get("data").isJsonObject()) {
                        JsonObject data = reply.getAsJsonObject("data");
                        String name = stringOf(data, "name");
                        String portrait = stringOf(data, "portrait");
                        info = new UserInfo(targetUserId, name == null ? targetUserId : name,
                                portrait == null || portrait.isEmpty() ? null : Uri.parse(portrait));
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "im/userinfo failed", e);
                    error = ErrorCode.NETWORK_UNAVAILABLE;
                }
                final UserInfo result = info;
                final ErrorCode code = error;
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (code != null) {
                            callback.onError(code);
                        } else {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        });
    }

    public void logout() {
        // The same as disconnect here. In the RongCloud SDK, logout also stops push notifications,
        // which disconnect keeps.
        disconnect();
    }

    /**
     * Stops polling, forgets the user and empties the local store.
     */
    public void disconnect() {
        final boolean wasConnected;
        synchronized (this) {
            wasConnected = userId != null;
            stopPollLocked();
            session++;
            token = null;
            userId = null;
            lastId = 0;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                clearStore();
                notifyChanged();
                if (wasConnected) {
                    notifyStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                }
            }
        });
    }

    private void stopPollLocked() {
        if (pollTask != null) {
            pollTask.cancel(false);
            pollTask = null;
        }
    }

    private String signedInAccount() {
        Context current = context;
        if (current == null) {
            return null;
        }
        UserModel user = LoginUtil.getInfo(current);
        String account = user == null ? null : user.getRyaccount();
        return account == null || account.isEmpty() ? null : account;
    }

    private synchronized boolean isSession(int mySession) {
        return session == mySession;
    }

    private Conversation addToStore(Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.put(key, conversation);
            messages.put(key, new ArrayList<Message>());
        }
        messages.get(key).add(message);
        conversation.setLatest(message);
        return conversation;
    }

    private void clearStore() {
        conversations.clear();
        messages.clear();
        knownIds.clear();
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<Runnable>(changeListeners)) {
            listener.run();
        }
    }

    private void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + ":" + targetId;
    }

    private static String stringOf(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    // Made each time, so a test runner that replaces the main looper is followed.
    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    private synchronized ScheduledExecutorService executor() {
        if (executor == null) {
            ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, runnable -> {
                Thread thread = new Thread(runnable, "rong-im-relay");
                thread.setDaemon(true);
                return thread;
            });
            pool.setRemoveOnCancelPolicy(true);
            executor = pool;
        }
        return executor;
    }

    private static JsonObject post(String base, String path, String name, String value, String user, int timeout)
            throws IOException {
        return post(base, path, user, timeout, name, value);
    }

    /**
     * POSTs a form (name, value, name, value, ...) and returns the reply's JSON object.
     */
    private static JsonObject post(String base, String path, String user, int timeout, String... form)
            throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(form[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
        }
        URL url = new URL(base.endsWith("/") ? base + path : base + "/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (user != null) {
                connection.setRequestProperty(USER_HEADER, user);
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException(path + ": HTTP " + code);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            in.close();
            JsonElement reply = JsonParser.parseString(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
            if (!reply.isJsonObject()) {
                throw new IOException(path + ": reply is not a JSON object");
            }
            return reply.getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    private static boolean isSuccess(JsonObject reply) {
        JsonElement success = reply.get("success");
        try {
            return success != null && success.isJsonPrimitive() && success.getAsInt() == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        /**
         * Three of the RongCloud SDK's statuses, with its numeric values; CONNECTING,
         * TOKEN_INCORRECT and the rest are never reported here.
         */
        enum ConnectionStatus {
            CONNECTED(0),
            DISCONNECTED(2),
            /** The account signed in elsewhere (the app logs out on this value). */
            KICKED_OFFLINE_BY_OTHER_CLIENT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /**
         * Four codes without numeric values, unlike the RongCloud SDK's ErrorCode, which has many
         * codes, each with a number.
         */
        NOT_CONNECTED, PARAMETER_ERROR, NETWORK_UNAVAILABLE, REJECTED_BY_SERVER
    }

    public enum ConnectionErrorCode {
        TOKEN_INCORRECT, NETWORK_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }
}
