// Stand-in for VoicePlay, which plays recorded clips for a received amount; here TextToSpeech speaks the same words.
package com.yzy.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class VoicePlay {
    private static VoicePlay instance;
    private TextToSpeech tts;
    private boolean ready;
    private String pending;

    private VoicePlay(Context context) {
        tts = new TextToSpeech(context, status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                tts.setLanguage(Locale.CHINA);
                if (pending != null) speak(pending);
            }
        });
    }

    public static synchronized VoicePlay with(Context context) {
        if (instance == null) instance = new VoicePlay(context.getApplicationContext());
        return instance;
    }

    /**
     * Unlike VoicePlay, which plays recorded clips, this stub can only speak once TextToSpeech has
     * started: until then each call replaces the one pending text, so only the last amount asked
     * for is spoken, and if the engine fails to start nothing is spoken at all.
     */
    public void play(String amount) {
        String text = "收款" + amount + "元";
        if (ready) speak(text);
        else pending = text;
    }

    private void speak(String text) {
        pending = null;
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
    }
}
