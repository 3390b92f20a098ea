/*
 * Saves the text-and-sticker screen's composed bitmap as a JPEG in the image cache directory and
 * hands the path back to the caller. onPreExecute shows a progress dialog the user cannot cancel.
 * doInBackground renders and writes the bitmap on a worker thread. onPostExecute then dismisses
 * the dialog, sets the activity result and finishes the screen. The screen's savedImagePath field
 * carries the outcome between the two threads.
 */
package photo.video.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.thefocusteam.vmmastervideoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {

	final VideoTextAndStickerScreen screen;

    private ProgressDialog progressDialog;

    public SaveImageTask(VideoTextAndStickerScreen screen) {
		this.screen=screen;
    }

    @SuppressLint("SimpleDateFormat") @Override
    protected Void doInBackground(Void... params) {
        Log.v("TAG", "saveImageInCache is called");

        // getFinalBitmap runs here on the background thread.
        Bitmap bitmap = screen.getFinalBitmap();

        File file = null;
        // Creates the cache directory, with any missing parents, before the first save.
        if (!com.videolib.libffmpeg.FileUtils.imageCacheDir.exists()) {
            com.videolib.libffmpeg.FileUtils.imageCacheDir.mkdirs();
        }
        // Names follow the pattern year, month, day, underscore, hour, minute, second with a .jpeg
        // suffix. A second save within the same second reuses the name, and FileOutputStream
        // overwrites the earlier file.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        file = new File(com.videolib.libffmpeg.FileUtils.imageCacheDir, name);
        file.renameTo(file);

        // The path is set before writing and cleared if the write fails, so onPostExecute reports
        // the save as cancelled.
        screen.savedImagePath = com.videolib.libffmpeg.FileUtils.imageCacheDir + "/" + name;

        Log.d("cache uri=", screen.savedImagePath);

        try (OutputStream fout = new FileOutputStream(file)) {
            // compress returns false when the stream cannot take the data, as on a full disk.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) {
                throw new IOException("JPEG not written");
            }
            fout.flush();
            // Asks the media scanner to index the new file so that galleries can list it.
            screen.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(screen.savedImagePath))));

        } catch (Exception e) {
            // Any failure, including the IOException thrown above, ends up here.
            e.printStackTrace();
            screen.savedImagePath = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);

        try {
            // A failed dismiss is only logged, so the result is still delivered.
            progressDialog.dismiss();
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(screen,
                VideoImageEditScreen.class);
        Log.d("TAG", "Image AddText Path :- " + screen.savedImagePath);
        intent.putExtra("ImgPath", screen.savedImagePath);
        // RESULT_OK carries the path in ImgPath; on failure the extra is null and the result is
        // RESULT_CANCELED.
        screen.setResult(screen.savedImagePath != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                intent);
        screen.finish();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(screen,
                R.style.AppAlertDialog);
        progressDialog.setMessage("Saving image");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot back out while the file is written.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
