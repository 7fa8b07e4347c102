// Stand-in for OpenTok's video session: it connects to no service. connect() and disconnect() report
// back through the session listener on the main thread; publishing reports the local stream, none is ever received.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);
        void onDisconnected(Session session);
        void onStreamReceived(Session session, Stream stream);
        void onStreamDropped(Session session, Stream stream);
        void onError(Session session, OpentokError error);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);
        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);
        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);
        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }

    public static class Builder {
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(sessionId);
        }
    }

    private final String sessionId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SessionListener sessionListener;
    private Connection connection;

    private Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    // Nothing changes stream properties here, so this listener is never called.
    public void setStreamPropertiesListener(StreamPropertiesListener listener) {}

    /**
     * The token is not checked and any value connects, where the SDK would report an invalid one
     * through onError.
     */
    public void connect(String token) {
        main.post(() -> {
            connection = new Connection(UUID.randomUUID().toString());
            if (sessionListener != null) sessionListener.onConnected(this);
        });
    }

    public void disconnect() {
        main.post(() -> {
            connection = null;
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void onPause() {}

    public void onResume() {}

    public void publish(PublisherKit publisher) {
        main.post(() -> {
            if (publisher.listener != null) publisher.listener.onStreamCreated(publisher, new Stream(UUID.randomUUID().toString(), null, true, connection));
        });
    }

    /**
     * Does nothing, so onStreamDestroyed never reaches the publisher listener, which the SDK calls
     * on unpublishing.
     */
    public void unpublish(PublisherKit publisher) {}

    /**
     * Does nothing, so a subscriber never connects.
     */
    public void subscribe(SubscriberKit subscriber) {}

    public void unsubscribe(SubscriberKit subscriber) {}
}
