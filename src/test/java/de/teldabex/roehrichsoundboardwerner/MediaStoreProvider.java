/*
 * Holds MediaStore rows in memory so that tests can read back exactly what the app inserted and
 * removed. Robolectric.setupContentProvider registers it under MediaStore.AUTHORITY, and
 * ContentResolver calls then reach insert, delete and getType. Tests read the rows map directly
 * instead of querying.
 */
package de.teldabex.roehrichsoundboardwerner;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

/** Host setup: the MediaStore provider that a device has and Robolectric lacks, kept in memory. */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Insertion-ordered and package-visible, so a test can fetch a row by the id taken from the
     * returned URI, e.g. rows.get(1L) after the first insert.
     */
    final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    /**
     * Ids only count upward and are never reused: after three inserts and one delete, the next
     * insert gets id 4 while the map still holds 3 rows.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are copied, so later edits to the caller's ContentValues leave the stored row
        // unchanged.
        rows.put(nextId, new ContentValues(values));
        // Post-increment appends the id just used: the first insert into .../media returns
        // .../media/1 and leaves nextId at 2.
        return ContentUris.withAppendedId(uri, nextId++);
    }

    /** Only the deletion by file path that MainActivity.settone asks for. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The selection text is ignored. Only selectionArgs[0] is compared with each row's DATA
        // path, and the count removed is the drop in the map size.
        int before = rows.size();
        rows.values().removeIf(row -> selectionArgs[0].equals(row.getAsString(MediaStore.MediaColumns.DATA)));
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        // parseId reads the trailing number of the URI. An id with no row yields a null type.
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Nothing is served by query. Tests inspect rows instead.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // No row changes, and zero rows are reported.
        return 0;
    }
}
