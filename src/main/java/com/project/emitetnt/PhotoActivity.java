/*
 * Opens a full-screen image viewer. Callers build the Intent with getInstance, passing a Uri and
 * one of the two type constants. onCreate reads both extras back and hands the image to Picasso.
 * The type decides whether Picasso loads a File built from the Uri's path or loads the Uri itself.
 */
package com.project.emitetnt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.project.emitetnt.mvp.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Shows one image over the whole screen below the toolbar.
 */
public class PhotoActivity extends BaseActivity {

    private static final String EXTRA_URI = "extraUri";
    private static final String EXTRA_TYPE = "extraType";

    /**
     * The types of the callers: a file whose path is the Uri's path (a camera shot or a saved
     * attachment), or a content Uri (an image picked in the gallery).
     */
    public static final int TYPE_FILE = 11;
    public static final int TYPE_CONTENT = 12;

    /**
     * Both extras are put in the Intent. If the type is absent, onCreate falls back to TYPE_FILE.
     * A type that matches neither constant matches no case, so the ImageView is left without an
     * image.
     */
    public static Intent getInstance(Context context, Uri uri, int type) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo);
        setTitle(getString(R.string.photo_title), findViewById(android.R.id.content));

        ImageView ivPhoto = findViewById(R.id.ivPhoto);
        // The Uri must be present, because the TYPE_FILE case calls uri.getPath() on it.
        Uri uri = getIntent().getParcelableExtra(EXTRA_URI);

        // Loaded the way the request form's preview loads it. fit() scales the image down to the
        // view, so a full-size camera shot does not need a bitmap of its own size.
        switch (getIntent().getIntExtra(EXTRA_TYPE, TYPE_FILE)) {
            case TYPE_FILE:
                Picasso.with(this)
                        .load(new File(uri.getPath()))
                        .placeholder(R.drawable.download_anim)
                        .error(R.drawable.ic_error_file)
                        .fit()
                        .centerInside()
                        .into(ivPhoto);
                break;
            // A content Uri has no usable file path, so it goes to Picasso as is, and Picasso
            // resolves it itself.
            case TYPE_CONTENT:
                Picasso.with(this)
                        .load(uri)
                        .placeholder(R.drawable.download_anim)
                        .error(R.drawable.ic_error_file)
                        .fit()
                        .centerInside()
                        .into(ivPhoto);
                break;
        }
    }
}
