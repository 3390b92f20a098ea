/*
 * Stand-in for the sound file library (no registry serves that library). Skeleton: finished
 * with the music editor.
 */
package com.media.soundfile;

import java.io.File;
import java.io.IOException;

public class SoundFile {
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        return null;
    }

    public void writeFile(File file, int startFrame, int numFrames) throws IOException {
    }
}
