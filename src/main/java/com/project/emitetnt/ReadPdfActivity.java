/*
 * Opens a PDF with PdfRenderer in onCreate and lists its pages in a RecyclerView, and each row
 * renders its page when it is bound. The descriptor and the renderer are fields shared by
 * onCreate, the adapter and close(). close() releases and nulls both, and it runs either when
 * opening fails or in onDestroy. While the renderer is null, the adapter reports zero pages, so
 * the list can never ask for a page that cannot be opened.
 */
package com.project.emitetnt;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.databinding.ActivityMainBinding;
import com.project.emitetnt.mvp.base.BaseActivity;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF from the app's private files dir, page under page. The callers saved it there with
 * openFileOutput and pass its bare name.
 */
public class ReadPdfActivity extends BaseActivity {

    /**
     * Holds a bare name, which onCreate resolves against getFilesDir() and also shows as the
     * title.
     */
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    /**
     * True for the registrar's documents: the window may not be captured in screenshots or shown
     * in the list of recent apps.
     */
    public static final String EXTRA_SECURE = "EXTRA_SECURE";

    private ActivityMainBinding binding;

    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is set in onCreate, before the window is first drawn; the default of false
        // leaves the window unsecured.
        if (getIntent().getBooleanExtra(EXTRA_SECURE, false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The layout is activity_main, bound through ActivityMainBinding, and rvPages is its page
        // list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        String fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        setTitle(fileName, binding.getRoot());

        // LinearLayoutManager is vertical by default, so the pages stack from top to bottom.
        binding.rvPages.setLayoutManager(new LinearLayoutManager(this));

        try {
            // PdfRenderer reads from a seekable descriptor, and a descriptor opened on a file is
            // one; read-only is enough because nothing is written back.
            fileDescriptor = ParcelFileDescriptor.open(new File(getFilesDir(), fileName), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | SecurityException e) {
            // A missing, broken or password-protected file.
            close();
            // The method returns before the adapter is set, so the list shows nothing behind the
            // dialog.
            showDialogResultAndBack(getString(R.string.read_pdf_err_open));
            return;
        }

        // The adapter is attached only after the renderer exists, so bind() always has a renderer
        // to open pages from.
        binding.rvPages.setAdapter(new PageAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the second caller of close(); if opening already failed, both fields are null
        // and nothing is closed twice.
        close();
    }

    /**
     * Closes the renderer before the descriptor it reads from. It can be called more than once,
     * because the null checks skip whatever is already released.
     */
    private void close() {
        try {
            if (renderer != null) renderer.close();
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (IOException e) {
            // Nothing is left to do with a file that is being let go.
        }
        // Nulling the fields makes getItemCount return 0 from then on.
        renderer = null;
        fileDescriptor = null;
    }

    /**
     * Each page is drawn when its row is bound, at the list's width, so only the pages on screen
     * hold a bitmap.
     */
    class PageAdapter extends RecyclerView.Adapter<PageHolder> {

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView ivPage = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The list's background shows between the pages.
            params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
            ivPage.setLayoutParams(params);
            // With adjustViewBounds and a WRAP_CONTENT height, the row takes the bitmap's aspect
            // ratio instead of a fixed height.
            ivPage.setAdjustViewBounds(true);
            return new PageHolder(ivPage);
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the renderer, so row positions are page indices
            // starting at 0.
            return renderer == null ? 0 : renderer.getPageCount();
        }
    }

    class PageHolder extends RecyclerView.ViewHolder {

        PageHolder(ImageView itemView) {
            super(itemView);
        }

        void bind(int position) {
            // Before the first layout the list has no width yet; the screen's is the same then.
            int width = binding.rvPages.getWidth() > 0 ? binding.rvPages.getWidth()
                    : getResources().getDisplayMetrics().widthPixels;

            // Only one page of a renderer may be open at a time, so it is closed before the next bind.
            PdfRenderer.Page page = renderer.openPage(position);
            // Scales the page height to the row width so the aspect ratio is kept. The long cast
            // stops width times page height from overflowing int. For example, a width of 1080 and
            // a page of 612 by 792 give 1080*792/612 = 1397.
            int height = (int) ((long) width * page.getHeight() / page.getWidth());
            // A fresh bitmap is made on every bind; the ImageView holds it until the row is bound
            // again.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Pages are drawn on a transparent bitmap; paper is white.
            bitmap.eraseColor(Color.WHITE);
            // With a null clip and a null transform, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();

            ((ImageView) itemView).setImageBitmap(bitmap);
        }
    }
}
