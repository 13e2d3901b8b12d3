// Stand-in for com.potyvideo.library.AndExoPlayerView (AndExoPlayer, not served by any registry
// here). A renderer stand-in: it draws no video. It keeps the source and play-when-ready flag, and
// its player keeps the play state and a position that advances with the clock while playing.
package com.potyvideo.library;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AndExoPlayerView extends FrameLayout {
    private final Player player = new Player();
    private String source;
    private boolean playWhenReady;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(String source) {
        this.source = source;
        player.stop();
        player.seekTo(0);
        if (playWhenReady) {
            player.play();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playWhenReady && source != null) {
            player.play();
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void pausePlayer() {
        player.stop();
    }

    public void stopPlayer() {
        player.stop();
        player.seekTo(0);
    }

    /** The part of ExoPlayer's player the app reads: play state and position in milliseconds. */
    public static class Player {
        private boolean playing;
        private long position;
        private long playingSince;

        void play() {
            if (!playing) {
                playing = true;
                playingSince = SystemClock.uptimeMillis();
            }
        }

        void stop() {
            position = getCurrentPosition();
            playing = false;
        }

        public void seekTo(long position) {
            this.position = position;
            playingSince = SystemClock.uptimeMillis();
        }

        public boolean isPlaying() {
            return playing;
        }

        public long getCurrentPosition() {
            return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
        }
    }
}
