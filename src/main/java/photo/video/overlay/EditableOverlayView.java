package photo.video.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap over the photo that the user drags. A touch on the bitmap selects it and brings it to
 * the front. In edit (the view's selected state) it shows a frame and a delete mark at its top
 * right corner; a tap on the mark removes it.
 */
public class EditableOverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markRadius;
    private Bitmap bitmap;
    private EditableOverlayListener listener;
    private float left, top, lastX, lastY;

    public EditableOverlayView(Context context) {
        super(context);
        markRadius = 12 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(markRadius / 6);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setListener(EditableOverlayListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        setSelected(inEdit);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new overlay starts in the middle
        if (oldw == 0 && oldh == 0) {
            left = (w - bitmap.getWidth()) / 2f;
            top = (h - bitmap.getHeight()) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, left, top, null);
        if (isSelected()) {
            float right = left + bitmap.getWidth();
            float d = markRadius / 2;
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, top + bitmap.getHeight(), paint);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(right, top, markRadius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawLine(right - d, top - d, right + d, top + d, paint);
            canvas.drawLine(right - d, top + d, right + d, top - d, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (isSelected() && Math.hypot(x - left - bitmap.getWidth(), y - top) <= markRadius) {
                listener.removeItem();
                return true;
            }
            // A touch beside the bitmap goes on to the views below
            if (x < left || y < top || x > left + bitmap.getWidth() || y > top + bitmap.getHeight()) {
                return false;
            }
            listener.bringItemToFront(this);
            bringToFront();
            listener.selectItem(this);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            left += x - lastX;
            top += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
