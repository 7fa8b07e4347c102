// Stand-in for OpenTok's stream: a participant's audio/video feed in a session.
package com.opentok.android;

public class Stream {

    public enum StreamVideoType { StreamVideoTypeCamera, StreamVideoTypeScreen }

    private final String streamId;
    private final String name;
    private final boolean hasVideo;
    private final Connection connection;

    Stream(String streamId, String name, boolean hasVideo, Connection connection) {
        this.streamId = streamId;
        this.name = name;
        this.hasVideo = hasVideo;
        this.connection = connection;
    }

    public String getStreamId() { return streamId; }

    public String getName() { return name; }

    /**
     * Fixed here, unlike OpenTok, where it follows the publisher switching video.
     */
    public boolean hasVideo() { return hasVideo; }

    public Connection getConnection() { return connection; }
}
