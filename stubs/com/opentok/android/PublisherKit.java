// Stand-in for OpenTok's publisher base: the local camera and microphone, shown in a plain View.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);
        void onStreamDestroyed(PublisherKit publisher, Stream stream);
        void onError(PublisherKit publisher, OpentokError error);
    }

    private final View view;
    private boolean publishAudio = true;
    private boolean publishVideo = true;

    PublisherKit(Context context) {
        view = new View(context);
    }

    public View getView() { return view; }

    public boolean getPublishAudio() { return publishAudio; }

    /**
     * Only stores the flag, while the SDK stops sending audio.
     */
    public void setPublishAudio(boolean publishAudio) { this.publishAudio = publishAudio; }

    public boolean getPublishVideo() { return publishVideo; }

    public void setPublishVideo(boolean publishVideo) { this.publishVideo = publishVideo; }

    PublisherListener listener;

    public void setPublisherListener(PublisherListener listener) { this.listener = listener; }

    /**
     * Ignored here, while the SDK styles its video view with it.
     */
    public void setStyle(String key, String value) {}

    public void destroy() {}
}
