/*
 * Plays a raw sound resource once and frees its player when playback ends.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import android.content.Context;
import android.media.MediaPlayer;

public class Music_Clicked {
    private final Context context;

    public Music_Clicked(Context context) {
        this.context = context;
    }

    public void playSound(int rawSound) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawSound);
        // create returns null when the resource can't be prepared, and then nothing plays.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each call makes its own player, so releasing it here stops repeated clicks from
                // piling up players.
                mp.release();
            }
        });
        mediaPlayer.start();
    }
}
