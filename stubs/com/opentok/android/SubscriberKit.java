// Stand-in for OpenTok's subscriber base: another participant's stream, shown in a plain View.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);
        void onDisconnected(SubscriberKit subscriber);
        void onError(SubscriberKit subscriber, OpentokError error);
    }

    private final Stream stream;
    private final View view;
    private boolean subscribeToAudio = true;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        view = new View(context);
    }

    public Stream getStream() { return stream; }

    public View getView() { return view; }

    public boolean getSubscribeToAudio() { return subscribeToAudio; }

    public void setSubscribeToAudio(boolean subscribeToAudio) { this.subscribeToAudio = subscribeToAudio; }

    // Nothing connects, so the listener is never called.
    public void setSubscriberListener(SubscriberListener listener) {}

    public void setStyle(String key, String value) {}

    public void destroy() {}
}
