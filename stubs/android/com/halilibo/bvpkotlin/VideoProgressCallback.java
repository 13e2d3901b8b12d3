// Stand-in for com.halilibo.bvpkotlin.VideoProgressCallback (BetterVideoPlayer, not served by any
// registry here): the playback position, reported about once a second while playing.
package com.halilibo.bvpkotlin;

public interface VideoProgressCallback {
    void onVideoProgressUpdate(int position, int duration);
}
