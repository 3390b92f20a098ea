/*
 * Serves canned rows to content queries in Robolectric tests. install registers the provider under
 * the "media" authority, add stores a row per uri, and query copies each stored row's values into
 * a MatrixCursor in projection order. Selection and sort arguments are ignored, so every row added
 * for a uri comes back in insertion order. The write methods do nothing.
 */
package photo.video;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test stand-in for the system's media provider: answers a query on a content uri with the rows
 * that the test added for it, in the columns asked for.
 */
public class TestMediaProvider extends ContentProvider {
    private final Map<Uri, List<ContentValues>> rows = new HashMap<>();

    public static TestMediaProvider install() {
        return Robolectric.setupContentProvider(TestMediaProvider.class, "media");
    }

    public void add(Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments come in column, value pairs, and each value is stored as its string form, so a
        // bucket id passed as 1 reads back as "1". An odd count throws on the missing value.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        rows.computeIfAbsent(uri, key -> new ArrayList<>()).add(values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues values : rows.getOrDefault(uri, new ArrayList<>())) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A projected column the row never set comes back as null.
                row[i] = values.get(projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
