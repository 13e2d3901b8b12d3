// Stand-in for com.halilibo.bvpkotlin.BetterVideoPlayer (BetterVideoPlayer, not served by any
// registry here). A renderer stand-in: it draws no video. It keeps its source, position, play state,
// speed and listeners, and reports what the app waits for: preparing/prepared after setSource (the
// duration is read with MediaMetadataRetriever), started/paused, progress while playing, and
// completion when the position reaches a known duration. The position advances with the clock at
// the speed set on getMediaPlayer()'s playback params.
package com.halilibo.bvpkotlin;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class BetterVideoPlayer extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A MediaPlayer that is never given a data source; only its playback params are kept, and
     * their speed scales the simulated position.
     */
    private final SpeedMediaPlayer mediaPlayer = new SpeedMediaPlayer();
    private final ProgressBar progressBar;
    private final ImageButton playPauseBtn;
    private final ImageButton screenChange;
    private final LinearLayout controls;

    private VideoCallback callback;
    private VideoProgressCallback progressCallback;
    private Uri source;
    private int generation;
    private boolean prepared;
    private boolean playing;
    private boolean autoPlay;
    private boolean controlsEnabled = true;
    private int initialPosition;
    private int position;
    private long playingSince;
    private int duration;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Runs about once a second while playing; once the computed position reaches the
            // duration it stops and reports completion, with no media decoded behind it.
            int current = getCurrentPosition();
            if (progressCallback != null) {
                progressCallback.onVideoProgressUpdate(current, duration);
            }
            if (current >= duration) {
                position = duration;
                playing = false;
                playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
                if (callback != null) {
                    callback.onCompletion(BetterVideoPlayer.this);
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        playPauseBtn = new ImageButton(context);
        playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
        playPauseBtn.setOnClickListener(v -> {
            if (playing) {
                pause();
            } else {
                start();
            }
        });
        screenChange = new ImageButton(context);
        controls = new LinearLayout(context);
        controls.addView(playPauseBtn);
        controls.addView(screenChange);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setOnClickListener(v -> {
            if (controlsEnabled) {
                boolean show = controls.getVisibility() != VISIBLE;
                controls.setVisibility(show ? VISIBLE : GONE);
                if (callback != null) {
                    callback.onToggleControls(this, show);
                }
            }
        });
    }

    public void setCallback(VideoCallback callback) {
        this.callback = callback;
    }

    public void setProgressCallback(VideoProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Where playback starts once the source set with setSource is prepared. */
    public void setInitialPosition(int position) {
        this.initialPosition = position;
    }

    public void setSource(Uri source) {
        reset();
        this.source = source;
        final int current = generation;
        progressBar.setVisibility(VISIBLE);
        if (callback != null) {
            callback.onPreparing(this);
        }
        handler.post(() -> {
            if (current == generation) {
                prepare();
            }
        });
    }

    /**
     * Only reads the duration from metadata, on the main thread; no player is prepared, and a
     * missing duration leaves 0, so progress and completion are then never reported.
     */
    private void prepare() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), source);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            progressBar.setVisibility(GONE);
            if (callback != null) {
                callback.onError(this, e);
            }
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        prepared = true;
        position = initialPosition;
        progressBar.setVisibility(GONE);
        if (callback != null) {
            callback.onPrepared(this);
        }
        if (autoPlay) {
            start();
        }
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
        if (callback != null) {
            callback.onStarted(this);
        }
        scheduleTick();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(tick);
        playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    public void seekTo(int position) {
        // Only moves the simulated position; no frame is sought.
        this.position = position;
        playingSince = SystemClock.uptimeMillis();
        scheduleTick();
    }

    /** Stops and forgets the source; the listeners, auto play and speed stay. */
    public void reset() {
        generation++;
        handler.removeCallbacks(tick);
        source = null;
        prepared = false;
        playing = false;
        position = 0;
        initialPosition = 0;
        duration = 0;
        playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        if (!playing) {
            return position;
        }
        // The position comes from elapsed uptime times speed, not from a decoder, so it advances
        // with nothing decoded.
        int current = position + (int) ((SystemClock.uptimeMillis() - playingSince) * mediaPlayer.speed());
        return duration > 0 ? Math.min(current, duration) : current;
    }

    public int getDuration() {
        return duration;
    }

    public void enableControls() {
        controlsEnabled = true;
    }

    public void disableControls() {
        controlsEnabled = false;
    }

    public void hideControls() {
        controls.setVisibility(GONE);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public ImageButton getPlayPauseBtn() {
        return playPauseBtn;
    }

    public ImageButton getScreenChange() {
        return screenChange;
    }

    // Progress and completion are only reported while playing a source of known length.
    private void scheduleTick() {
        handler.removeCallbacks(tick);
        if (playing && duration > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    /** Keeps the playback speed the app sets; the position follows it. */
    private class SpeedMediaPlayer extends MediaPlayer {
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        float speed() {
            return params.getSpeed();
        }

        @Override
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            position = BetterVideoPlayer.this.getCurrentPosition();
            playingSince = SystemClock.uptimeMillis();
            this.params = params;
        }
    }
}
