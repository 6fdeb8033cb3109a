package com.project.emitetnt.mvp.create_doc_request.form_doc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.project.emitetnt.PhotoActivity;
import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentTypeDocBinding;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.create_doc_request.type_doc.TypeDocFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds the informal document step: one image attached from the gallery or the camera, shown as a
 * preview, then the comment and flags are written into the shared InfoRequest.
 */
public class InFormalDoc {
    private String currentPhotoPath;

    private Context context;
    private FragmentTypeDocBinding binding;
    private Activity activity;


    public InFormalDoc(FragmentTypeDocBinding binding, Activity activity, iFormDocContract.iPresenter presenter) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.activity = activity;
        // This starts a new request, so every construction replaces whatever InfoRequest held
        // before, including an already attached file.
        InfoRequest.newRequest();                                               // создание объекта запроса
        InfoRequest.getInfo().setFormal(false);                                 // установка значения формальности
    }

    /**
     * Прикрепление файла
     */
    public void addFile() {
        openGetPhotoDialog();
    }

    /**
     * Октрытие диалогового диалога выбора откуда выбрать изображение(галерея/камера)
     */
    private void openGetPhotoDialog() {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.informal_source_title))
                .setMessage(context.getString(R.string.informal_source_msg))
                .setPositiveButton(context.getString(R.string.informal_source_gallery), (dialog, which) -> addPhotoIntroGallery())
                .setNegativeButton(context.getString(R.string.informal_source_camera), (dialog, which) -> addPhotoIntroCamera())
                .setNeutralButton(context.getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Прикрепление галереи с проверкой разрешений. При получении возвращает метод onRequestPermissionsResult
     * в acitvity
     */
    private void addPhotoIntroGallery() {
        // If permission is missing, the answer arrives in the activity's
        // onRequestPermissionsResult under REQUEST_PERMISSION_GALLERY. Nothing here opens the
        // gallery after a grant.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            openGallery();
        else
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, TypeDocFragment.REQUEST_PERMISSION_GALLERY);
    }

    /**
     * Прикрепление камеры с проверкой разрешений. При получении возвращает метод onRequestPermissionsResult
     * в acitvity
     */
    private void addPhotoIntroCamera() {
        int allow_camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int allow_write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int allow_read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        // All three permissions are needed. If any one is missing, all three are requested
        // together under REQUEST_PERMISSION_CAMERA.
        if (allow_camera == PackageManager.PERMISSION_GRANTED && allow_write == PackageManager.PERMISSION_GRANTED && allow_read == PackageManager.PERMISSION_GRANTED)
            openCamera();
        else
            ActivityCompat.requestPermissions(activity,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    TypeDocFragment.REQUEST_PERMISSION_CAMERA);
    }

    /**
     * Открытие камеры через интент захвата изображения. Создание из интента на вход пути к файлу, куда будет
     * записываться снимок
     */
    public void openCamera() {
        // Any failure, including FileProvider rejecting a file outside its configured paths, is
        // only printed. The camera then does not open and the user sees nothing.
        try {
            if (activity != null && activity.getCurrentFocus() != null)
                activity.getCurrentFocus().clearFocus();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A null result means no app can take a picture, so the call does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                File photoFile;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // If the target file cannot be created, the camera is not started and no error
                    // is shown.
                    return;
                }
                if (photoFile != null) {
                    // The camera app writes the picture straight into photoFile through a content
                    // URI. The authority string must match the provider declared in the manifest.
                    // The result comes back with REQUEST_PHOTO_CAMERA, the value showAndSavePhoto
                    // treats as a camera image.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.project.emitetnt.provider", photoFile));
                    activity.startActivityForResult(intent, TypeDocFragment.REQUEST_PHOTO_CAMERA);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Создание файла, куда будет скидываться изображение с нынешней датой
     *
     * @return созданный файл
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // The name prefix is "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_". createTempFile adds
        // generated characters and ".jpg", so two shots in the same second still get different
        // files.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Index 0 is the app's directory on primary external storage.
        File storageDir = new File(ContextCompat.getExternalFilesDirs(activity, null)[0], "");
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The "content:" prefix is followed by an absolute path starting with "/". Parsed as a
        // Uri, getPath() therefore gives back the plain file path, which REQUEST_PHOTO_CAMERA loads
        // as a File.
        currentPhotoPath = "content:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Октрытие галереи. Из полученных данных в onActivityResult получаем данные о фото и отображаем их
     */
    public void openGallery() {
        if (activity != null && activity.getCurrentFocus() != null)
            activity.getCurrentFocus().clearFocus();
        // The result comes back with REQUEST_PHOTO_GALLERY, the value showAndSavePhoto treats as
        // a gallery image.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, TypeDocFragment.REQUEST_PHOTO_GALLERY);
    }

    /**
     * Демонстрация фото через Picasso с помощью файла или URI
     *
     * @param type тип файла - камера/галерея(11/12)
     * @param uris путь к файлу или URI
     */
    public void showAndSavePhoto(int type, Uri... uris) {
        // The preview replaces the add button before loading starts. onError swaps them back.
        binding.informal.llAddFile.setVisibility(View.GONE);
        binding.informal.rlFile.setVisibility(View.VISIBLE);

        // uris must hold at least one element. For REQUEST_PHOTO_CAMERA it is read as a local file
        // path. For REQUEST_PHOTO_GALLERY it is loaded as a URI. Any other type leaves an empty
        // preview with no callback.
        if (type == TypeDocFragment.REQUEST_PHOTO_CAMERA)
            Picasso.with(context)
                    .load(new File(uris[0].getPath()))
                    .placeholder(R.drawable.download_anim)
                    .error(R.drawable.ic_error_file)
                    .into(binding.informal.ivFile, new CallbackPicasso(type, uris));
        else if (type == TypeDocFragment.REQUEST_PHOTO_GALLERY)
            Picasso.with(context)
                    .load(uris[0])
                    .placeholder(R.drawable.download_anim)
                    .error(R.drawable.ic_error_file)
                    .into(binding.informal.ivFile, new CallbackPicasso(type, uris));
    }

    /**
     * Проверка введенных данных. Единственное обязательное условие - прикрепленный файл. Остальные данные
     * опциональны.
     *
     * @return валидны ли данные
     */
    public boolean check() {
        boolean valid = true;
        (((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(binding.informal.etOtherInfo.getWindowToken(), 0);

        // The file path is set only after a successful image load and cleared on a load error. A
        // failed load therefore counts as no file.
        if (InfoRequest.getInfo().getFilePath() == null) {
            binding.informal.tvErrAddFile.setText(context.getString(R.string.create_doc_err_add_file));
            binding.informal.tvErrAddFile.setVisibility(View.VISIBLE);
            valid = false;
        }

        // These values are stored even when the result is false, so InfoRequest always reflects
        // the current screen.
        InfoRequest.getInfo().setComment(binding.informal.etOtherInfo.getText().toString());
        InfoRequest.getInfo().setSupplyFormOriginal(binding.informal.cbFormOriginal.isChecked());
        InfoRequest.getInfo().setDocumentType(context.getString(R.string.informal_default_document_type));
        InfoRequest.getInfo().setBusinessType(context.getString(R.string.informal_default_business_type));

        return valid;
    }

    /**
     * Колбэк picasso для показа ошибок или вывода круглого индикатора.
     * В случае успешной загрузки отображается внеображение с возможностью перехода в PhotoActivity,
     * где можно просматривать изображение в полномасштабном режиме.
     */
    private class CallbackPicasso implements Callback {
        private Uri uri;
        private Uri uriReal;
        private int type;

        /**
         * uriReal stays null unless a second, non-null URI is passed.
         */
        public CallbackPicasso(int type, Uri... uris) {
            this.uri = uris[0];
            if (uris.length > 1 && uris[1] != null) uriReal = uris[1];
            this.type = type;
        }

        @Override
        public void onSuccess() {
            // InfoRequest is updated only after the image is actually displayed, so the stored
            // path always belongs to an image that loaded.
            if (context != null && binding.informal.ivFile != null && uri != null) {
                if (type != 0) {
                    // For the camera, the name is the file's last path segment. For the gallery,
                    // both name and path come from uriReal's path.
                    if (type == TypeDocFragment.REQUEST_PHOTO_CAMERA) {
                        InfoRequest.getInfo().setFileName(uri.getLastPathSegment());
                        InfoRequest.getInfo().setFilePath(uri.getPath());
                    } else {
                        InfoRequest.getInfo().setFileName(uriReal.getPath());
                        InfoRequest.getInfo().setFilePath(uriReal.getPath());
                    }
                    binding.informal.ivFile.setOnClickListener(v -> openPhoto(uri, type));
                    binding.informal.tvErrAddFile.setVisibility(View.GONE);
                    binding.informal.llReplaceFile.setVisibility(View.VISIBLE);
                } else {
                    if (binding.informal.ivFile != null) binding.informal.ivFile.setOnClickListener(null);
                }
            } else {
                if (binding.informal.ivFile != null) binding.informal.ivFile.setOnClickListener(null);
            }
        }

        @Override
        public void onError() {
            if (context != null) {
                // Clearing the path makes check() fail until another image loads successfully.
                InfoRequest.getInfo().setFilePath(null);
                binding.informal.rlFile.setVisibility(View.GONE);
                binding.informal.llAddFile.setVisibility(View.VISIBLE);
                binding.informal.tvErrAddFile.setText(context.getString(R.string.create_doc_err_add_file_exception));
                binding.informal.tvErrAddFile.setVisibility(View.VISIBLE);
                binding.informal.llReplaceFile.setVisibility(View.GONE);
            }
        }

        /**
         * Переход к PhotoActivity
         *
         * @param uri  URI адрес для переходя
         * @param type тип - камера/галерея(11/12)
         */
        private void openPhoto(Uri uri, int type) {
            // The full-screen view gets the same URI and type that drove the preview.
            Intent photoIntent = PhotoActivity.getInstance(activity, uri, type);
            activity.startActivity(photoIntent);
        }
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
