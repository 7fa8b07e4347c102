// Stand-in for OpenTok's publisher and its builder.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Drops the name, which the SDK would publish.
         */
        public Builder name(String name) { return this; }

        public Publisher build() { return new Publisher(context); }
    }

    private Publisher(Context context) {
        super(context);
    }
}
