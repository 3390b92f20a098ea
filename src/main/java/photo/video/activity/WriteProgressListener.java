/*
 * Progress listener used when the written file is opened again; it ignores the fraction and always
 * returns true.
 */
package photo.video.activity;

import com.media.soundfile.ProgressListener;

class WriteProgressListener implements ProgressListener {

    final FileWriteThread thread;

    WriteProgressListener(FileWriteThread filewritethread) {
        thread = filewritethread;
    }

    public boolean reportProgress(double fractionComplete) {
        return true;
    }
}
