package photo.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.thefocusteam.vmmastervideoeditor.R;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import photo.video.adapter.VideoLibrary;
import photo.video.model.VideoItem;

/**
 * The album: lists the .mp4 files of the app's video folder; a tap plays one. The toolbar opens
 * the image selection and the settings; back opens the exit screen.
 */
public class VideoAlbumScreen extends AppCompatActivity {
    ListView videoListView;
    ArrayAdapter<String> videoAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_album);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        videoListView = (ListView) findViewById(R.id.videoList);
        videoAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        videoListView.setAdapter(videoAdapter);
        videoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(VideoAlbumScreen.this, VideoSimpleMediaPlayerScreen.class);
                intent.putExtra(Intent.EXTRA_TEXT, VideoLibrary.videoList.get(position).path);
                intent.putExtra("KEY", "Album");
                intent.putExtra(getString(R.string.video_position_key), position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadVideos();
    }

    /**
     * Fills VideoLibrary.videoList and the rows with the folder's videos, sorted by name.
     */
    private void loadVideos() {
        VideoLibrary.videoList.clear();
        videoAdapter.clear();
        File[] files = FileUtils.videoDir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".mp4")) {
                VideoLibrary.videoList.add(new VideoItem(file.getAbsolutePath()));
                videoAdapter.add(file.getName());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_create) {
            startActivity(new Intent(this, VideoImageSelectionScreen.class));
            return true;
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, VideoSettingsScreen.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, VideoExitScreen.class));
    }
}
