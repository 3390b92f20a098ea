package photo.video.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.videolib.libffmpeg.FileUtils;

import java.io.FileOutputStream;

import photo.video.MyApplication;

/**
 * frameId is the frame's drawable resource id and index its adapter position.
 */
class FrameClickListener implements View.OnClickListener {
    final FrameAdapter owner;
    private final int frameId;
    private final int index;

    FrameClickListener(FrameAdapter adapter, int frameId, int index) {
        super();
        owner = adapter;
        this.frameId = frameId;
        this.index = index;
    }

    public void onClick(View view) {

        // Clicking the current frame does nothing.
        if (frameId != owner.screen.getFrame()) {
            owner.screen.setFrame(frameId);
            if (frameId != -1) {
                // Redraw both the old and the new row so the highlight moves.
                owner.notifyItemChanged(owner.selectedIndex);
                owner.notifyItemChanged(index);

                owner.selectedIndex = index;
                // Deleted up front, so a failed write leaves no frame file rather than the
                // previous one.
                FileUtils.deleteFile(FileUtils.frameFile);
                // Write the chosen frame, scaled to the video size, to the frame file
                try {
                    Bitmap bmpFrame = BitmapFactory.decodeResource(owner.screen.getResources(), frameId);
                    // Scaled to exactly videoWidth by videoHeight without filtering. PNG is
                    // lossless, so the quality value of 100 has no effect.
                    bmpFrame = Bitmap.createScaledBitmap(bmpFrame, MyApplication.videoWidth, MyApplication.videoHeight, false);
                    FileOutputStream out = new FileOutputStream(FileUtils.frameFile);
                    bmpFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    bmpFrame.recycle();
                    System.gc();
                } catch (Exception ex) {
                }
            }
        }

    }

}
