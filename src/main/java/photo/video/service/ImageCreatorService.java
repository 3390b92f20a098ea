package photo.video.service;

import android.app.IntentService;
import android.content.Intent;

// SKELETON: finished with the preview.
public class ImageCreatorService extends IntentService {
    public ImageCreatorService() {
        super("ImageCreatorService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
