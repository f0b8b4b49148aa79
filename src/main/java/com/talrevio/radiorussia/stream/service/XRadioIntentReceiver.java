/*
 * Translates system and app broadcasts into package-prefixed commands for XRadioAudioService. The
 * service is started as a foreground service on API 26 and later and as a plain service before
 * that. The receiver handles audio becoming noisy, media-button key-downs, and the app's next,
 * toggle and stop actions. It consults MusicDataManager's playing and ad-mode flags to choose a
 * command or to send none.
 */
package com.talrevio.radiorussia.stream.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import unnamed.MusicDataManager;

public class XRadioIntentReceiver extends BroadcastReceiver {
    /**
     * Commands sent this way carry from_widget set to false.
     */
    private void sendAction(Context context, String action) {
        sendAction(context, action, false);
    }

    /**
     * The action is the package name plus the given suffix, which matches the strings
     * onStartCommand compares against.
     */
    private void sendAction(Context context, String action, boolean fromWidget) {
        try{
            Intent i = new Intent(context, XRadioAudioService.class);
            i.putExtra("from_widget", fromWidget);
            i.setAction(context.getPackageName() + action);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                context.startForegroundService(i);
            } else {
                context.startService(i);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            String action = intent != null ? intent.getAction() : null;

            if (action == null || TextUtils.isEmpty(action)) {
                return;
            }

            String pkgName = context.getPackageName();

            // When audio becomes noisy, a toggle is sent only while something is playing.
            if (action.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
                if (MusicDataManager.getInstance().isPlaying()) {
                    sendAction(context, ".action.ACTION_TOGGLE_PLAYBACK");
                }
            }

            if (action.equals(Intent.ACTION_MEDIA_BUTTON)) {
                KeyEvent ke = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (ke != null && ke.getAction() == KeyEvent.ACTION_DOWN) {
                    int keyCode = ke.getKeyCode();

                    // Play and pause keys are treated alike: with nothing playing they start
                    // playback flagged from_widget, and otherwise they send a toggle.
                    boolean isPlaying = MusicDataManager.getInstance().isPlaying();
                    if (keyCode == PlaybackStateCompat.toKeyCode(PlaybackStateCompat.ACTION_PAUSE)
                            || keyCode == PlaybackStateCompat.toKeyCode(PlaybackStateCompat.ACTION_PLAY)) {
                        if(!isPlaying){
                            sendAction(context, ".action.ACTION_PLAY", true);
                            return;
                        }

                        sendAction(context, ".action.ACTION_TOGGLE_PLAYBACK");
                    }

                    else if (keyCode == PlaybackStateCompat.toKeyCode(PlaybackStateCompat.ACTION_SKIP_TO_NEXT)) {
                        // A skip key with nothing playing starts playback instead of skipping.
                        if(!isPlaying){
                            sendAction(context, ".action.ACTION_PLAY", true);
                            return;
                        }
                        // Skipping is suppressed while the data manager is in ad mode; the
                        // previous key and the app's own next action follow the same rule.
                        if (!MusicDataManager.getInstance().isAdMode()) {
                            sendAction(context, ".action.ACTION_NEXT");
                        }
                    } else if (keyCode == PlaybackStateCompat.toKeyCode(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)) {
                        if(!isPlaying){
                            sendAction(context, ".action.ACTION_PLAY", true);
                            return;
                        }
                        if (!MusicDataManager.getInstance().isAdMode()) {
                            sendAction(context, ".action.ACTION_PREVIOUS");
                        }
                    }
                }
            } else if (action.equals(pkgName + ".action.ACTION_NEXT")) {
                if (!MusicDataManager.getInstance().isAdMode()) {
                    sendAction(context, ".action.ACTION_NEXT");
                }
            }

            else if (action.equals(pkgName + ".action.ACTION_TOGGLE_PLAYBACK")) {
                // Toggle and stop are passed through to the service unchanged.
                sendAction(context, ".action.ACTION_TOGGLE_PLAYBACK");
            }

            else if (action.equals(pkgName + ".action.ACTION_STOP")) {
                sendAction(context, ".action.ACTION_STOP");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
