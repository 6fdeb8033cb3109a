/*
 * Shows the document-request form screen and routes its results. onCreate builds a
 * FormDocPresenter bound to this fragment, and onCreateView hides the form, asks the presenter for
 * it and waits for showForm or showError. showForm hands the binding, form, dialog callback,
 * activity and presenter to a FormDocViewer, which owns the form widgets and an informal-document
 * helper. The fragment reaches that helper through getInFormalDoc when permission and camera or
 * gallery results arrive. goNext picks the next step from the shared InfoRequest singleton, and
 * onDestroy detaches the presenter so late callbacks find no view.
 */
package com.project.emitetnt.mvp.create_doc_request.type_doc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.databinding.FragmentTypeDocBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_doc_request.form_address.AddressFragment;
import com.project.emitetnt.mvp.create_doc_request.form_doc.FormDocPresenter;
import com.project.emitetnt.mvp.create_doc_request.form_doc.FormDocViewer;
import com.project.emitetnt.mvp.create_doc_request.form_doc.iFormDocContract;
import com.project.emitetnt.mvp.create_doc_request.reason.ReasonFragment;

public class TypeDocFragment  extends BaseFragment implements iFormDocContract.iView {

    private FragmentTypeDocBinding binding;
    private iFormDocContract.iPresenter presenter;

    private Form form;
    /**
     * Stays null until showForm runs, so the permission and activity-result handlers check it
     * before touching the informal-document helper.
     */
    private FormDocViewer formDocViewer;
    //диалоговое окно
    public interface ShowDialog{
        void showText(String s);
    }

    /**
     * Lets FormDocViewer open dialogs without a fragment reference; inside the lambda, super
     * refers to the fragment's superclass, so this reaches the base showDialogResult.
     */
    private ShowDialog showDialog = s -> super.showDialogResult(s);


    public final static String DIALOG_LIST = "dialogList";
    /**
     * onRequestPermissionsResult and onActivityResult dispatch on these values, so a result is
     * handled only when it comes back with one of these codes.
     */
    public final static int REQUEST_LIST = 10;
    public final static int REQUEST_PHOTO_CAMERA = 11;
    public final static int REQUEST_PHOTO_GALLERY = 12;

    public final static int REQUEST_PERMISSION_CAMERA = 15;
    public final static int REQUEST_PERMISSION_GALLERY = 16;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FormDocPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type_doc, container, false);

        setTitle(getString(R.string.create_doc_title), false, binding.getRoot());


        //прячем форму
        binding.svFormDoc.setVisibility(View.GONE);

        //получаю форму
        presenter.getForm();

        return binding.getRoot();
    }

    @Override //показать форму
    public void showForm(Form form) {
        binding.svFormDoc.setVisibility(View.VISIBLE);
        setProgress(false);
        this.form = form;
        // A new viewer is built on every successful load, replacing any earlier one that the
        // result handlers would otherwise use.
        formDocViewer =new FormDocViewer(binding, form, showDialog, getActivity(), presenter);
        formDocViewer.show(nextListener);
        //выбор по умолчанию - формальное обращение
        formDocViewer.switchTypeRequest(true);
        //смена типа обращения доступна, если в форме разрешён нетипизированный запрос
        if(form.isEdoNetipizirovanniyZapros()) {
            // The listener is attached only when the form allows an untyped request; otherwise
            // tapping the row does nothing and the request stays formal.
            binding.rlReportType.setOnClickListener(v -> showChangeTypeDialog());
        }

    }

    @Override
    public void goNext() {
        setProgress(false);
        // The next step depends on the request info: if the original document must be supplied,
        // the address screen follows, otherwise the reason screen.
        nextListener.goToNextFragment(true, InfoRequest.getInfo().isSupplyFormOriginal() ? new AddressFragment(): new ReasonFragment());

    }

    @Override
    public void showTemplate(String fileName) {
        setProgress(false);
        // Opens the PDF viewer on the downloaded template, passing only the file name as an extra.
        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
        intent.putExtra(ReadPdfActivity.EXTRA_FILE_NAME, fileName);
        startActivity(intent);


    }

    @Override
    public void showError(int codeError, String msg) {
        setProgress(false);
        // A server message takes precedence, so the error code is used only when msg is null.
        if(msg != null){
            showDialogResult(msg);
        }else{
            // ERR_RETROFIT and ERR_SERVER both show the server error; unlisted codes fall through
            // to the unknown-error text.
            switch (codeError){
                case iFormDocContract.ERR_RETROFIT:
                case iFormDocContract.ERR_SERVER:
                    showDialogReturn(getResources().getString(R.string.auth_err_server));
                    break;
                case iFormDocContract.ERR_EMPTY_DATA:
                    showDialogReturn(getResources().getString(R.string.create_doc_error_empty_data));
                    break;
                case iFormDocContract.ERR_TOKEN_INVALIDATE:
                    showInvalidateTiketInfo();
                    break;
                case iFormDocContract.ERR_LOAD_FILE:
                    // Unlike the other codes, a file-load failure uses showDialogResult rather
                    // than showDialogReturn.
                    showDialogResult(getString(R.string.create_doc_err_load_file));
                    break;
                default:
                    showDialogReturn(getResources().getString(R.string.create_doc_unknown_error));
                    break;
            }
        }

    }

    public void showInvalidateTiketInfo(){
        //переброс на авторизацию
        Intent i = new Intent(getActivity(), AuthActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK;
        // together they clear the current task, so Back cannot return to this screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override //когда уничтожаемся, отвязываем view от презентера, что бы не было утечки памяти
    public void onDestroy() {
        super.onDestroy();
        if (presenter!= null){
            presenter.detachView();
        }
    }


    //диалог переключения типа документа на экране
    private void showChangeTypeDialog(){
        // The positive button selects the formal request (true) and the negative button the
        // informal one (false).
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.create_doc_dialog_switch_type))
                .setPositiveButton(getString(R.string.create_doc_type_report_formal), (d,which) ->{
                    formDocViewer.switchTypeRequest(true);
                    d.dismiss();
                })
                .setNegativeButton(getString(R.string.create_doc_type_report_informal), (d,which) ->{
                    formDocViewer.switchTypeRequest(false);
                    d.dismiss();

                })
                .create();
        dialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CAMERA){
                // The camera request needs at least three results, all granted; an empty array, as
                // from a cancelled request, fails the length check and nothing opens.
                if (grantResults.length > 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    if(formDocViewer!= null && formDocViewer.getInFormalDoc() != null){
                        formDocViewer.getInFormalDoc().openCamera();
                    }
                }
            } else if(requestCode == REQUEST_PERMISSION_GALLERY){
                // The gallery needs only the first permission to be granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (formDocViewer != null && formDocViewer.getInFormalDoc() != null) {
                       formDocViewer.getInFormalDoc().openGallery();
                    }
                }
            }
    }


    @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results stop here, so a null data intent from a cancelled gallery pick never
        // reaches data.getData().
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_PHOTO_CAMERA && resultCode == Activity.RESULT_OK) {
            if(formDocViewer!= null && formDocViewer.getInFormalDoc() != null) {
                // For the camera, the photo URI is built from the path the helper holds rather
                // than read from data.
                Uri fileUri = Uri.parse(formDocViewer.getInFormalDoc().getCurrentPhotoPath()); //получаем ссылку на файл
                //возвращаем изображение если с камеры
                formDocViewer.getInFormalDoc().showAndSavePhoto(REQUEST_PHOTO_CAMERA,fileUri);
            }

        }
        if (requestCode == REQUEST_PHOTO_GALLERY && resultCode == Activity.RESULT_OK) {
            if(formDocViewer!= null && formDocViewer.getInFormalDoc() != null) {
                // The gallery result passes both the content URI from the picker and a URI parsed
                // from its resolved file path.
                Uri fileUri = Uri.parse(ImageFilePath.getPath(getContext(), data.getData())); //получаем ссылку на файл по абсолютному пути

                Uri realUri = data.getData();
                //возвращаем изображение если из галереи
                formDocViewer.getInFormalDoc().showAndSavePhoto(REQUEST_PHOTO_GALLERY, realUri, fileUri);
            }

        }


}


}
