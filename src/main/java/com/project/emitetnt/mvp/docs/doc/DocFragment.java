/*
 * Shows one document screen. The fragment reads a document id from its arguments, asks
 * DocPresenter to load it and lists the result as label/value rows in a RecyclerView. The
 * presenter answers through the iDocContract.iView callbacks showDoc, showFile, showAttach,
 * showEmailResult and showError. The action buttons depend on the document's status. A processed
 * document gets download and mail buttons, and the download button becomes an open button once its
 * file is in the app's private storage. The presenter's view reference is dropped in onDestroy.
 */
package com.project.emitetnt.mvp.docs.doc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.emitetnt.PhotoActivity;
import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.databinding.FragmentDocBinding;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.model.docs_list.doc_info.DocInfo;
import com.project.emitetnt.model.docs_list.doc_info.DocParam;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.docs.iPageDocsContract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DocFragment extends BaseFragment implements iDocContract.iView {

    private DocParamAdapter adapter;
    /**
     * Row id of the document, set once from the arguments in onCreate; null or empty means there
     * is nothing to load.
     */
    private String docId;
    /**
     * Set by showDoc and null until the presenter has delivered a document, which
     * onRequestPermissionsResult relies on.
     */
    private Doc currentDoc;
    private static  final String EXTRA_DOC_ID = "docId";
    //presenter
    private iDocContract.iPresenter presenter;
    //binding
    private FragmentDocBinding binding;

    /**
     * Passes the id through the arguments Bundle so it survives fragment re-creation; onCreate
     * reads it back under the same key.
     */
    public static DocFragment newInstance(String docId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DOC_ID, docId);
        DocFragment fragment = new DocFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so there is one presenter per fragment instance, and it is detached
        // only in onDestroy.
        presenter = new DocPresenter(this);
        if (getArguments() != null) {
            docId = getArguments().getString(EXTRA_DOC_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //bind views
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doc, container, false);
        View view = binding.getRoot();
        //setup header
        setProfileVisible(true, view);
        //presenter load doc data
        if (docId != null && !docId.equals("")) presenter.loadDoc(docId);
        else {
            // A null or empty id never reaches the presenter; the dialog sends the user back
            // instead.
            showDialogNoEmitents();
        }
        //setup click listeners
        binding.btnMail.setOnClickListener(v->{
            // Sharing uses the same row id that was used for loading.
            presenter.shareDoc(docId);
        });
        binding.rvDocParam.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDocParam.setNestedScrollingEnabled(false);

        // Content stays hidden until showDoc or showError makes it visible.
        binding.frame.setVisibility(View.GONE);

        return view;
    }

    /**
     * Not cancelable, so OK, which goes back, is the only way out of the dialog.
     */
    public  void showDialogNoEmitents(){
        setProgress(false);
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AppDialog)
                .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>" + (getResources().getString(R.string.doc_not_found)) + "</font>"))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog1, id) -> {
                    dialog1.dismiss();
                    getActivity().onBackPressed();
                })
                .create();
        dialog.show();
        // Buttons are read after show(), since the dialog builds them when shown; the null check
        // covers an absent button.
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if(button!=null) {
            button.setTextColor(getResources().getColor(R.color.colorError));
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    //show loadeed doc info
    @Override
    public void showDoc(Doc doc, DocInfo info){
        binding.frame.setVisibility(View.VISIBLE);
        setProgress(false);
        currentDoc =  doc;
        Log.i("TEST_DOC", "doc  ="+doc);
        setTitle(doc.getRequestType(), true, binding.getRoot());
        // A failed or empty server reply arrives as null; an empty list still lets the document's
        // own fields be listed.
        if(info==null) {
            info = new DocInfo();
            List<DocParam> list = new ArrayList<>();
            info.setDocParams(list);
        }
        // Each field is inserted at index 0, so the last inserted ends up first. The final order
        // is type, status, input date, input number, output date, output number, then the server's
        // parameters.
        if(doc.getResponseRegNumber()!=null)info.getDocParams().add(0, new DocParam(getString(R.string.doc_num_output), doc.getResponseRegNumber()));
        // A date of 0 means no date; other values are epoch milliseconds formatted as dd.MM.yyyy
        // in the device's default time zone.
        if(doc.getResponseDate()!=0L) {
            Date dateCatalog = new Date();
            dateCatalog.setTime(doc.getResponseDate());
            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            info.getDocParams().add(0, new DocParam(getString(R.string.doc_date_output), dateFormat.format(dateCatalog)));
        }
        if(doc.getRequestRegNumber()!=null)info.getDocParams().add(0, new DocParam(getString(R.string.doc_num_input), doc.getRequestRegNumber()));
        if(doc.getRequestDate()!=0L) {
            Date dateCatalog = new Date();
            dateCatalog.setTime(doc.getRequestDate());
            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            info.getDocParams().add(0, new DocParam(getString(R.string.doc_date_input), dateFormat.format(dateCatalog)));
        }
        if(doc.getRequestStatus()!=null)  {
            info.getDocParams().add(0, new DocParam(getString(R.string.doc_status), doc.getRequestStatus()));
            // Only a status equal to TUPE_DOC_HISTORY gets the download and mail buttons.
            // setCanLoading then settles the download button from the row id and the PDF file
            // name.
            if(doc.getRequestStatus().equals(iPageDocsContract.TUPE_DOC_HISTORY)) {
                binding.btnLoad.setVisibility(View.VISIBLE);
                binding.btnMail.setVisibility(View.VISIBLE);
                binding.btnMail.setBackground(getResources().getDrawable(R.drawable.btn_bgr));
                setCanLoading(doc.getRowId(), doc.getResponsePdfFileName());
            }
            else {
                binding.btnLoad.setVisibility(View.GONE);
                binding.btnMail.setVisibility(View.GONE);
            }

        }
        if(doc.getRequestType()!=null)  info.getDocParams().add(0, new DocParam(getString(R.string.doc_type), doc.getRequestType()));
        binding.tvDocParamErr.setVisibility(View.GONE);
        // A new adapter on each call replaces any rows from an earlier showDoc.
        adapter = new DocParamAdapter(getContext(), info.getDocParams());
        binding.rvDocParam.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.rvDocParam.invalidate();
        binding.rvDocParam.setVisibility(View.VISIBLE);

        // The attachment is saved under the request id plus "_attach", so request 42 becomes file
        // 42_attach.
        binding.btnAttach.setVisibility(doc.isRequestNonType()?View.VISIBLE:View.GONE);
        binding.btnAttach.setOnClickListener(v->{
            presenter.downloadAttach(doc.getRequestId(), getContext() , doc.getRequestId()+"_attach");
        });

    }

    @Override
    public void showFile(String fileName) {
        // Once a file is saved, the button opens it instead of downloading it again.
        binding.btnLoad.setText(R.string.open);
        binding.btnLoad.setOnClickListener(v -> showFile(fileName));
        setProgress(false);
        // The file is opened by name from private storage, where the presenter's saveFile wrote
        // it.
        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
        intent.putExtra(ReadPdfActivity.EXTRA_FILE_NAME, fileName);
        intent.putExtra(ReadPdfActivity.EXTRA_SECURE, true);
        startActivity(intent);
    }

    @Override
    public void showAttach(String fileName, int type) {
        setProgress(false);
        // Types other than TYPE_IMG and TYPE_PDF only end the progress indicator.
        if(type==iDocContract.TYPE_IMG) {
            // getFileStreamPath resolves the name inside the app's private files directory, where
            // the attachment was saved.
            startActivity(PhotoActivity.getInstance(getContext(), Uri.fromFile(getActivity().getFileStreamPath(fileName)), PhotoActivity.TYPE_FILE));
        }
        else if(type==iDocContract.TYPE_PDF) {
            Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
            intent.putExtra(ReadPdfActivity.EXTRA_FILE_NAME, fileName);
            intent.putExtra(ReadPdfActivity.EXTRA_SECURE, true);
            startActivity(intent);
        }
    }

    @Override
    public void showEmailResult(String result) {
        showDialogResult(result);
    }

    /**
     * fileList() lists the app's private files, so a file saved before is opened without
     * downloading again. Without a file name, the button is replaced by the not-loadable notice.
     */
    private void setCanLoading(String id, String fileName){
        if(fileName!=null) {
            binding.btnLoad.setVisibility(View.VISIBLE);
            binding.tvInfoNotLoad.setVisibility(View.GONE);
            // Listed once and checked twice, so the button text and the click action always agree.
            List<String> fileNames = Arrays.asList(getContext().fileList());
            binding.btnLoad.setText(getString(fileNames.contains(fileName) ? R.string.open : R.string.doc_load));
            binding.btnLoad.setOnClickListener(fileNames.contains(fileName) ? v -> {
                showFile(fileName);
            } : v -> {
                tryLoadFile(id, getContext(), fileName);
            });
        }else{
            binding.btnLoad.setVisibility(View.GONE);
            binding.tvInfoNotLoad.setVisibility(View.VISIBLE);
        }
    }

    private void tryLoadFile(String id, Context context, String fileName){
        presenter.downloadFile(id, context,fileName);
    }

    /**
     * On API 23 and later the permission is checked at run time. If it is missing, it is requested
     * with request code 1 and false is returned, and the answer arrives in
     * onRequestPermissionsResult. Earlier versions grant it at install.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                //permission needed is granted
                return true;
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            //SDK < 23
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, and the request code is not. currentDoc must be set,
        // so a grant that arrives before showDoc loads nothing.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && currentDoc!=null) {

            tryLoadFile(currentDoc.getResponseId(), getContext(), currentDoc.getResponseFileName());
        }
    }

    //show errors
    @Override
    public void showError(int typeErr, String messageError){
        binding.frame.setVisibility(View.VISIBLE);
        setProgress(false);
        // A message supplied with the error takes precedence over its type. An unknown type
        // without a message shows nothing.
        if(messageError!=null) showDialogResult(messageError);
        else {
            switch (typeErr) {
                case iDocContract.ERR_RETROFIT: {
                    showDialogResult(getString(R.string.auth_err_server));
                }
                break;
                // Empty data shares the global server error text.
                case iDocContract.ERR_EMPTY_DATA:
                case iDocContract.ERR_INCORRECT_SERVER_GLOBAL: {
                    showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                }
                break;
                case iDocContract.ERR_TOKEN_INVALIDATE:
                    // An invalid token sends the user to sign in again.
                    showInvalidateTiketInfo();
                    break;
                case iDocContract.ERR_TYPE_FILE:
                    showDialogResult(getString(R.string.doc_err_type_file));
                    break;
                case iDocContract.ERR_LOAD_FILE:
                showDialogResult(getString(R.string.doc_err_load));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view makes late network callbacks skip every UI call.
        presenter.detachView();
    }

    public void showInvalidateTiketInfo(){
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so the auth screen starts a fresh
        // back stack and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
