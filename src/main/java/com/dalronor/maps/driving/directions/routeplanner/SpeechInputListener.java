package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Told when the soft keyboard opens (true) or closes (false), so the voice input entry can follow
 * it.
 */
public interface SpeechInputListener {
    void onSoundDialogToggle(boolean isSound);
}
