/*
 * AsyncTask that fills the screen's music list from the application instance and chooses a first
 * track. doInBackground hands off to loadMusicList, and onPostExecute hands off to onLoadFinished
 * on the UI thread. onLoadFinished closes the dialog opened in onPreExecute and, if a track was
 * chosen, builds the GUI, loads the file and refreshes the options menu.
 */
package photo.video.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.video.MyApplication;

public class LoadMusicTask extends AsyncTask<Void, Void, Void> {

    final VideoSongEditScreen screen;
    ProgressDialog progressDialog;

    public LoadMusicTask(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    protected Void loadMusicList(Void... aVoid) {
        screen.musicList = MyApplication.getInstance().getMusicFiles();
        // On a non-empty list the first track becomes selectedTrack and its path becomes
        // musicPath.
        if (screen.musicList.size() > 0) {
            screen.selectedTrack = screen.musicList.get(0);
            screen.musicPath = screen.selectedTrack.getPath();
        } else {
            // The literal "record" marks that no track was chosen; onLoadFinished tests for it.
            screen.musicPath = "record";
        }
        return null;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(screen);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading music...");
        progressDialog.show();
    }

    protected void onLoadFinished(Void aVoid) {
        // Calls super.onPostExecute itself because it is reached through onPostExecute.
        super.onPostExecute(aVoid);
        progressDialog.dismiss();


        if (!screen.musicPath.equals("record")) {
            screen.loadGui();
            screen.loadFromFile();
            screen.supportInvalidateOptionsMenu();
        } else {

            // An empty list is reported with a long toast.
            if (screen.musicList.size() == 0) {
                Toast.makeText(screen.getApplicationContext(), "No Music found in device\nPlease add music in sdCard", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadMusicList(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onLoadFinished(aVoid);
    }
}
