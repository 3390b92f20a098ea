package photo.video.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import photo.video.adapter.FontStyleAdapter;
import photo.video.adapter.PatternAdapter;
import photo.video.overlay.EditableOverlayView;

// SKELETON: finished with the caption editor.
public class VideoTextAndStickerScreen extends AppCompatActivity {
    public static Bitmap textBitmap;
    Context context;
    int position;
    TextView previewText;
    EditText textInput;
    View textInputLayout;
    Dialog textDialog;
    View toolPanel, fontPanel, effectPanel, extraPanel;
    View toolTab, fontTab, effectTab, colorTab, extraTab;
    PatternAdapter patternAdapter;
    int[] patternItems;
    RecyclerView patternRecyclerView;
    FontStyleAdapter fontStyleAdapter;
    String[] fontList;
    RecyclerView optionsRecyclerView;
    SharedPreferences sharedPreferences;
    String currentText = "";
    int selectedStyle;
    Typeface selectedFont;
    int selectedSize = 30;
    int shadowColor;
    int selectedFontPosition;
    ArrayList<EditableOverlayView> overlayViews = new ArrayList<>();
    FrameLayout overlayContainer;
    EditableOverlayView currentOverlay;
    String savedImagePath;

    void renderText(String text, int style, Typeface font, int size) {
    }

    public void setFontStyle(int index) {
    }

    public void setPattern(int index) {
    }

    Bitmap prepareBitmap(Bitmap bitmap) {
        return bitmap;
    }

    void saveBitmap(Bitmap bitmap) {
    }

    Bitmap getFinalBitmap() {
        return null;
    }

    void finishEditing() {
    }

    static void closeInput(View view) {
    }

    static Bitmap getBitmapFromView(View view) {
        return null;
    }
}
