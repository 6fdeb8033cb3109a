/*
 * Resolves a picked image to a readable file path by trying three routes in order: the Uri's own
 * file path, the MediaStore data column, and finally a copy of the content stream in the cache
 * directory. Every route returns an absolute path or null, so callers only need a null check.
 */
package com.project.emitetnt.mvp.create_doc_request.type_doc;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri of an image picked in the gallery into a path of a file on the device, which the
 * informal request uploads.
 */
public class ImageFilePath {

    /**
     * Name, without extension, of the copy made when the picked image has no readable file.
     */
    private static final String COPY_NAME = "picked_image";

    /**
     * Only static methods, so no instances.
     */
    private ImageFilePath() {
    }

    /**
     * @return the absolute path of the image's file, or null when the image can't be read
     */
    public static String getPath(Context context, Uri uri) {
        // file Uris already name the file.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = getDataColumn(context, uri);
            // A path another app's storage keeps from us is no use; the stream still is.
            if (path != null && new File(path).canRead()) {
                return path;
            }
        }
        // Also reached for schemes other than file and content, and whenever the data column is
        // missing or unreadable.
        return copyToCache(context, uri);
    }

    /**
     * MediaStore's _data column, where the provider has one.
     */
    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and skips a null one; any query error is logged and
        // yields null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider lacks the column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the image into the app's cache dir. Each pick replaces the previous copy, since only
     * the last picked image is sent.
     */
    private static String copyToCache(Context context, Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // Example: a type of image/png gives picked_image.png in the cache dir; an unknown type
        // gives picked_image with no extension.
        File file = new File(context.getCacheDir(), extension == null ? COPY_NAME : COPY_NAME + "." + extension);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            if (inputStream == null) {
                return null;
            }
            // Writes only the bytes of each read, since the last chunk is usually shorter than
            // 4000.
            byte[] buffer = new byte[4000];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) break;
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
