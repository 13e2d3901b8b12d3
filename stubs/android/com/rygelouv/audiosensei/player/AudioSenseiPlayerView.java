// Stand-in for com.rygelouv.audiosensei.player.AudioSenseiPlayerView (AudioSensei, not served by
// any registry here). A player stand-in that plays no sound: it keeps the audio target, shows a
// play/pause button (with the icons it is given), a seek bar and a time label in the colours it is
// given, and the button switches the play state. One view plays at a time.
package com.rygelouv.audiosensei.player;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class AudioSenseiPlayerView extends LinearLayout {
    private final ImageButton button;
    private final SeekBar seekBar;
    private final TextView time;
    private String audioTarget;
    private int playIcon = android.R.drawable.ic_media_play;
    private int pauseIcon = android.R.drawable.ic_media_pause;
    private boolean playing;

    public AudioSenseiPlayerView(Context context) {
        this(context, null);
    }

    public AudioSenseiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        button = new ImageButton(context);
        button.setImageResource(playIcon);
        button.setOnClickListener(v -> {
            if (playing) {
                pause();
            } else {
                play();
            }
        });
        seekBar = new SeekBar(context);
        time = new TextView(context);
        time.setText("00:00");
        addView(button);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(time);
    }

    public void setAudioTarget(String audioTarget) {
        pause();
        this.audioTarget = audioTarget;
    }

    public void setBackground(Context context, int colorRes) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void setPlayButton(int drawableRes) {
        playIcon = drawableRes;
        if (!playing) {
            button.setImageResource(drawableRes);
        }
    }

    public void setPauseButton(int drawableRes) {
        pauseIcon = drawableRes;
        if (playing) {
            button.setImageResource(drawableRes);
        }
    }

    public void setSeekbarAndTextColor(Context context, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        seekBar.setProgressTintList(ColorStateList.valueOf(color));
        seekBar.setThumbTintList(ColorStateList.valueOf(color));
        time.setTextColor(color);
    }

    void play() {
        if (audioTarget == null) {
            return;
        }
        playing = true;
        button.setImageResource(pauseIcon);
        AudioSenseiListObserver.getInstance().onPlay(this);
    }

    void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        button.setImageResource(playIcon);
        AudioSenseiListObserver.getInstance().onPause(this);
    }
}
