// Stand-in for com.rygelouv.audiosensei.player.AudioSenseiListObserver (AudioSensei, not served by
// any registry here): follows the screen's lifecycle and pauses every AudioSenseiPlayerView that is
// playing when the screen stops.
package com.rygelouv.audiosensei.player;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class AudioSenseiListObserver implements LifecycleEventObserver {
    private static final AudioSenseiListObserver INSTANCE = new AudioSenseiListObserver();
    private final List<AudioSenseiPlayerView> playing = new ArrayList<>();

    public static AudioSenseiListObserver getInstance() {
        return INSTANCE;
    }

    public void registerLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    void onPlay(AudioSenseiPlayerView view) {
        for (AudioSenseiPlayerView other : new ArrayList<>(playing)) {
            if (other != view) {
                other.pause();
            }
        }
        playing.add(view);
    }

    void onPause(AudioSenseiPlayerView view) {
        playing.remove(view);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_STOP) {
            return;
        }
        for (AudioSenseiPlayerView view : new ArrayList<>(playing)) {
            view.pause();
        }
    }
}
