/*
 * Stand-in for the sound file library's progress listener (no registry serves that library):
 * told the share of work done, and returns false to stop it.
 */
package com.media.soundfile;

public interface ProgressListener {
    boolean reportProgress(double fractionComplete);
}
