/*
 * Text watcher for the start and end time fields that turns typed seconds into waveform pixel
 * positions and redraws the screen. Only a field that has focus is read, so FieldSyncTask's writes
 * to unfocused fields do not feed back into the positions.
 */
package photo.video.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TimeInputWatcher implements TextWatcher {

    final VideoSongEditScreen screen;

    TimeInputWatcher(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void afterTextChanged(Editable editable) {
        if (screen.startText.hasFocus())
            try {
                // Typing 2.5 sets startPos to secondsToPixels(2.5); an empty or partial entry such
                // as "-" fails to parse and leaves startPos unchanged.
                screen.startPos = screen.waveformView.secondsToPixels(Double.parseDouble(screen.startText.getText().toString()));
                screen.updateDisplay();
            } catch (NumberFormatException numberformatexception) {
            }
        if (screen.endText.hasFocus())
            try {
                // Same conversion for the end field, updating endPos.
                screen.endPos = screen.waveformView.secondsToPixels(Double.parseDouble(screen.endText.getText().toString()));
                screen.updateDisplay();
            } catch (NumberFormatException numberformatexception1) {
            }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
