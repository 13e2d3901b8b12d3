// Stand-in for com.halilibo.bvpkotlin.VideoCallback (BetterVideoPlayer, not served by any registry
// here): the player events BetterVideoPlayer reports.
package com.halilibo.bvpkotlin;

public interface VideoCallback {
    void onStarted(BetterVideoPlayer player);

    void onPaused(BetterVideoPlayer player);

    void onPreparing(BetterVideoPlayer player);

    void onPrepared(BetterVideoPlayer player);

    void onBuffering(int percent);

    void onError(BetterVideoPlayer player, Exception e);

    void onCompletion(BetterVideoPlayer player);

    void onToggleControls(BetterVideoPlayer player, boolean isShowing);
}
