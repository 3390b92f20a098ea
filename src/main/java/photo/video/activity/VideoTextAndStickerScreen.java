/*
 * Lays captions and stickers over one picked photo and renders the result at the photo's own size.
 * onCreate decodes the photo named by the "position" extra, fills a bar with sticker images and
 * builds a full-screen text dialog whose tabs, seek bars and buttons style previewText. Each
 * tapped sticker, and each bitmap given to saveBitmap, goes through addOverlay, which adds an
 * EditableOverlayView to overlayContainer and to overlayViews and makes it the current one.
 * getFinalBitmap maps those overlays back onto a copy of the photo, and finishEditing hands the
 * work on to SaveImageTask.
 */
package photo.video.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

import java.util.ArrayList;

import photo.video.MyApplication;
import photo.video.adapter.FontStyleAdapter;
import photo.video.adapter.PatternAdapter;
import photo.video.overlay.EditableOverlayListener;
import photo.video.overlay.EditableOverlayView;

/**
 * Edits the picked photo at the extra "position": captions made in the text dialog (font,
 * pattern, colour, shadow, stroke, size) and stickers are laid over it, and "Done" saves the
 * result and returns its path as "ImgPath".
 */
public class VideoTextAndStickerScreen extends AppCompatActivity {
    /**
     * Each entry becomes one tappable image in the sticker bar; its drawable is decoded again at
     * every tap, so each tap adds a separate overlay bitmap.
     */
    private static final int[] STICKERS = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3};

    public static Bitmap textBitmap;
    Context context;
    int position;
    TextView previewText;
    EditText textInput;
    View textInputLayout;
    Dialog textDialog;
    View toolPanel, fontPanel, effectPanel, extraPanel;
    TextView toolTab, fontTab, effectTab, colorTab, extraTab;
    PatternAdapter patternAdapter;
    int[] patternItems = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3};
    RecyclerView patternRecyclerView;
    FontStyleAdapter fontStyleAdapter;
    String[] fontList = {"fonts/app_font.ttf", "fonts/mono.ttf", "fonts/serif.ttf"};
    RecyclerView optionsRecyclerView;
    SharedPreferences sharedPreferences;
    String currentText = "";
    int selectedStyle;
    Typeface selectedFont;
    /**
     * Passed straight to TextView.setTextSize, so it is in scaled pixels.
     */
    int selectedSize = 30;
    int shadowColor = Color.BLACK;
    int selectedFontPosition;
    /**
     * Overlays in the order they were added; getFinalBitmap draws them onto the photo in this
     * order, so a later one covers an earlier one.
     */
    ArrayList<EditableOverlayView> overlayViews = new ArrayList<>();
    FrameLayout overlayContainer;
    /**
     * The overlay last added; addOverlay takes edit away from it before the new overlay becomes
     * current.
     */
    EditableOverlayView currentOverlay;
    String savedImagePath;
    private ImageView photoView;
    private Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sticker);
        context = this;
        sharedPreferences = getSharedPreferences("positionPref", MODE_PRIVATE);
        position = getIntent().getIntExtra("position", 0);
        // The photo is decoded at full size from the selected image at position; the default 0
        // picks the first selected image when the extra is missing.
        photo = BitmapFactory.decodeFile(MyApplication.getInstance().getSelectedImages().get(position).imagePath);
        photoView = findViewById(R.id.photoView);
        photoView.setImageBitmap(photo);
        overlayContainer = findViewById(R.id.overlayContainer);
        findViewById(R.id.btnDone).setOnClickListener(new DoneEditingClickListener(this));
        final LinearLayout stickerBar = findViewById(R.id.stickerBar);
        // Toggles between VISIBLE and INVISIBLE, so the bar keeps its space in the layout while
        // hidden.
        findViewById(R.id.btnSticker).setOnClickListener(v ->
                stickerBar.setVisibility(stickerBar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
        for (int sticker : STICKERS) {
            ImageView item = new ImageView(this);
            item.setImageResource(sticker);
            // The loop variable is captured per item, so each image adds its own sticker as a new
            // overlay in edit.
            item.setOnClickListener(v -> addOverlay(BitmapFactory.decodeResource(getResources(), sticker), true));
            stickerBar.addView(item);
        }
        // The lambda reads textInputLayout and textDialog only when tapped, so it works although
        // both are assigned further down in onCreate.
        findViewById(R.id.btnText).setOnClickListener(v -> {
            textInputLayout.setVisibility(View.VISIBLE);
            textDialog.show();
        });

        // The dialog takes the app theme rather than a dialog style, and all of its views are
        // looked up through textDialog, not the activity.
        textDialog = new Dialog(this, R.style.AppTheme);
        textDialog.setContentView(R.layout.dialog_text_editor);
        textDialog.setOnKeyListener(new BackKeyListener(this));
        previewText = textDialog.findViewById(R.id.previewText);
        previewText.setOnTouchListener(new GestureTouchListener(this,
                new GestureDetector(this, new IgnoreDoubleTapGestureListener(this))));
        textInput = textDialog.findViewById(R.id.textInput);
        textInputLayout = textDialog.findViewById(R.id.textInputLayout);
        textDialog.findViewById(R.id.btnTextDone).setOnClickListener(new DoneEditingListener(this));
        textDialog.findViewById(R.id.btnClose).setOnClickListener(new SaveAndCloseListener(this));
        textDialog.findViewById(R.id.btnAdd).setOnClickListener(new ExportTextBitmapListener(this));
        toolPanel = textDialog.findViewById(R.id.toolPanel);
        // One view is stored in two fields, so showing or hiding fontPanel also shows or hides the
        // pattern list; the same holds for extraPanel and optionsRecyclerView below.
        fontPanel = patternRecyclerView = textDialog.findViewById(R.id.patternRecyclerView);
        effectPanel = textDialog.findViewById(R.id.effectPanel);
        extraPanel = optionsRecyclerView = textDialog.findViewById(R.id.optionsRecyclerView);
        ((SeekBar) textDialog.findViewById(R.id.sizeBar)).setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        ((SeekBar) textDialog.findViewById(R.id.strokeBar)).setOnSeekBarChangeListener(new StrokeWidthSeekBarListener(this));
        ((SeekBar) textDialog.findViewById(R.id.shadowBar)).setOnSeekBarChangeListener(new ShadowOffsetSeekBarListener(this));
        textDialog.findViewById(R.id.btnShadowColor).setOnClickListener(new PrimaryColorPickerListener(this));
        textDialog.findViewById(R.id.btnFonts).setOnClickListener(v -> showFontList());
        toolTab = textDialog.findViewById(R.id.toolTab);
        fontTab = textDialog.findViewById(R.id.fontTab);
        effectTab = textDialog.findViewById(R.id.effectTab);
        colorTab = textDialog.findViewById(R.id.colorTab);
        extraTab = textDialog.findViewById(R.id.extraTab);
        // Each tab's listener gets its own tab first and the other four tabs after it.
        toolTab.setOnClickListener(new ToolPanelToggleListener(this, toolTab, fontTab, effectTab, colorTab, extraTab));
        fontTab.setOnClickListener(new FontPanelToggleListener(this, fontTab, toolTab, effectTab, colorTab, extraTab));
        effectTab.setOnClickListener(new EffectPanelToggleListener(this, effectTab, toolTab, fontTab, colorTab, extraTab));
        colorTab.setOnClickListener(new ColorPickerOpenListener(this, colorTab, toolTab, fontTab, effectTab, extraTab));
        extraTab.setOnClickListener(new ToggleTextPanelClickListener(this, extraTab, toolTab, fontTab, effectTab, colorTab));
    }

    /**
     * The list of fonts in a dialog; a pick sets the text's font.
     */
    private void showFontList() {
        Dialog dialog = new Dialog(this);
        ListView list = new ListView(this);
        // The rows show the asset paths themselves; a row's position is the index into fontList.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, fontList));
        list.setOnItemClickListener(new FontItemClickListener(this, dialog));
        dialog.setContentView(list);
        dialog.show();
    }

    /**
     * Draws the text in previewText; a pattern chosen earlier stays on its paint.
     */
    void renderText(String text, int style, Typeface font, int size) {
        previewText.setText(text);
        // The style, such as Typeface.BOLD, is applied on top of the font; with a null font, as
        // before any pick, the platform's default family is used.
        previewText.setTypeface(font, style);
        previewText.setTextSize(size);
    }

    public void setFontStyle(int index) {
        // The font file is read from the app's assets on each pick; an index outside fontList
        // throws ArrayIndexOutOfBoundsException.
        selectedFont = Typeface.createFromAsset(getAssets(), fontList[index]);
        renderText(currentText, selectedStyle, selectedFont, selectedSize);
    }

    /**
     * Fills the text with the pattern drawable, tiled.
     */
    public void setPattern(int index) {
        Bitmap pattern = BitmapFactory.decodeResource(getResources(), patternItems[index]);
        // REPEAT in both directions tiles the pattern across the glyphs; renderText never resets
        // the shader, so the pattern stays through later font or size changes.
        previewText.getPaint().setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        renderText(currentText, selectedStyle, selectedFont, selectedSize);
    }

    /**
     * Crops the fully transparent margins around the text; an image with nothing drawn is kept.
     */
    Bitmap prepareBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // left and top start past the image and right and bottom before it, so right stays -1 only
        // when no pixel has any alpha.
        int left = w, top = h, right = -1, bottom = -1;
        for (int i = 0; i < pixels.length; i++) {
            if (Color.alpha(pixels[i]) != 0) {
                left = Math.min(left, i % w);
                right = Math.max(right, i % w);
                top = Math.min(top, i / w);
                // Pixels are scanned row by row, so the last visible pixel always has the largest
                // row and bottom needs no max.
                bottom = i / w;
            }
        }
        // Example: w=4 with the only visible pixels at indices 5 and 10 gives left 1, right 2, top
        // 1, bottom 2, so a 2x2 crop from (1,1); a fully transparent bitmap is returned as it is.
        return right < 0 ? bitmap : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /**
     * Lays the text bitmap over the photo as the overlay in edit.
     */
    void saveBitmap(Bitmap bitmap) {
        addOverlay(bitmap, false);
    }

    private void addOverlay(Bitmap bitmap, boolean sticker) {
        EditableOverlayView view = new EditableOverlayView(this);
        view.setBitmap(bitmap);
        EditableOverlayListener listener = sticker ? new StickerOverlayListener(this, view) : new TextOverlayListener(this, view);
        view.setListener(listener);
        if (currentOverlay != null) {
            currentOverlay.setInEdit(false);
        }
        overlayViews.add(view);
        // MATCH_PARENT gives the overlay the whole container, so it can be dragged anywhere over
        // the photo and its onSizeChanged centres the bitmap in that area.
        overlayContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        currentOverlay = view;
        view.setInEdit(true);
    }

    /**
     * The photo at its own size with the overlays drawn over it as they show on the screen.
     */
    Bitmap getFinalBitmap() {
        // A mutable ARGB_8888 copy leaves the decoded photo untouched and lets a Canvas draw on
        // it.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix screenToPhoto = new Matrix();
        // The image matrix maps photo pixels to the view, so its inverse maps the overlays' screen
        // coordinates back to photo pixels; with a scale of 0.5 and an x offset of 100, a point at
        // view x 300 lands on photo x 400.
        photoView.getImageMatrix().invert(screenToPhoto);
        canvas.concat(screenToPhoto);
        for (EditableOverlayView view : overlayViews) {
            view.draw(canvas);
        }
        return result;
    }

    void finishEditing() {
        new SaveImageTask(this).execute();
    }

    static void closeInput(View view) {
        // Posted to the view's queue, so the keyboard is hidden only after the events already
        // queued have run.
        view.post(new HideKeyboardRunnable(view));
    }

    /**
     * Draws the view at its own measured size.
     */
    static Bitmap getBitmapFromView(View view) {
        // UNSPECIFIED as the whole spec lets the view take the size it wants, and layout gives it
        // that size at 0,0, so it can be drawn while not on screen; a size of 0 in either
        // direction makes Bitmap.createBitmap throw.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
