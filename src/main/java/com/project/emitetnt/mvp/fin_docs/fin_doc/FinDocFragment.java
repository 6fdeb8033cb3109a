/*
 * Shows one finance document, picked by row id and list type, and lets the user download, open and
 * share its PDF. newInstance stores the arguments and onCreate reads them. onCreateView then asks
 * FinDocPresenter to look the document up, and the presenter calls back showFinDoc, showFile or
 * showError on this fragment. showFinDoc fills the layout and wires the load and share buttons
 * according to whether the PDF is already among the app's private files. The presenter is detached
 * in onDestroy, so later network or disk callbacks no longer touch the fragment.
 */
package com.project.emitetnt.mvp.fin_docs.fin_doc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.databinding.FragmentFinDocBinding;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FinDocFragment extends BaseFragment implements iFinDocContract.iView {

    private FragmentFinDocBinding binding;
    private iFinDocContract.iPresenter presenter;

    private String docId;
    private int listType;
    private FinDoc currentFinDoc;


    private static final String EXTRA_DOC_ID = "docId";
    private static final String EXTRA_LIST_TYPE = "listType";


    /**
     * Packs the id and list type into the fragment's arguments, so they are restored with the
     * fragment after recreation instead of living only in fields.
     */
    public static FinDocFragment newInstance(String docId, int listType) {

        Bundle args = new Bundle();
        args.putString(EXTRA_DOC_ID, docId);
        args.putInt(EXTRA_LIST_TYPE, listType);

        FinDocFragment fragment = new FinDocFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built before the arguments are read and holds this fragment as its view
        // until onDestroy detaches it.
        presenter = new FinDocPresenter(this);

        // Without arguments docId stays null and listType stays 0, which onCreateView treats as a
        // missing document.
        if (getArguments() != null) {
            docId = getArguments().getString(EXTRA_DOC_ID);
            listType = getArguments().getInt(EXTRA_LIST_TYPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view makes its pending network or AsyncTask callbacks skip UI
        // updates once the fragment is gone.
        presenter.detachView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding must exist before loadDoc, because the presenter reads the cache synchronously
        // and can call showFinDoc, which writes into binding, before this method returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fin_doc, container, false);
        View v = binding.getRoot();
        setProfileVisible(true, v);

        // A null or empty id skips the lookup and shows the not-found dialog at once.
        if (docId != null && !docId.equals("")) {
            presenter.loadDoc(docId, listType);
        } else {
            showDialogNoEmitents();
        }

        return v;
    }

    public void showDialogNoEmitents() {
        setProgress(false);
        // The dialog cannot be cancelled, so the only way out is OK, which dismisses it and leaves
        // the screen through the activity's back handling.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AppDialog)
                .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>" +
                        getResources().getString(R.string.doc_not_found) +
                        "</font>"))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog1, which) -> {
                    dialog1.dismiss();
                    getActivity().onBackPressed();
                })
                .create();

        dialog.show();
        // AlertDialog creates its buttons only once shown, so styling has to come after show();
        // the null check covers a button that is still absent.
        Button positveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positveButton != null) {
            positveButton.setTextColor(getResources().getColor(R.color.colorError));
            positveButton.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    @Override
    public void showFinDoc(FinDoc finDoc) {

        Log.i("CHECK_ACT", "finDocId = " + docId);
        setProgress(false);
        currentFinDoc = finDoc;
        setTitle(finDoc.getServiceName(), true, binding.getRoot());

        if (finDoc.getDocDate() != null) {
            // The raw date string is set first, and the block below replaces it only when it
            // parses as a millisecond timestamp, so an unparsable value still shows as received.
            binding.tvDate.setText(finDoc.getDocDate());
        }

        // price with two decimals and spaces between thousands
        if (listType != 2) {

            String formattedPrice = String.format(Locale.US, "%.2f", finDoc.getPaidSum());

            // Example: a sum of 1234567.89 formats with the point at index 7. The first insert
            // gives 1234 567.89, each pass then puts a space three characters before the leftmost
            // one, giving 1 234 567.89, and the next pass stops because fewer than four characters
            // precede that space.
            int index = formattedPrice.indexOf(".");

            if (index > 3) {
                formattedPrice = formattedPrice.substring(0, index - 3) + " " + formattedPrice.substring(index - 3);

                // index / 3 caps the passes at one per possible further group, and the break ends
                // the loop as soon as no full group is left.
                for (int i = 0; i < index / 3; i++) {

                    int sum = formattedPrice.indexOf(" ");

                    if (sum - 3 > 0) {
                        formattedPrice = formattedPrice.substring(0, sum - 3) + " " + formattedPrice.substring(sum - 3);
                    } else {
                        break;
                    }
                }
            }
            binding.tvPaid.setText(formattedPrice);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.llPaid.setVisibility(View.VISIBLE);
        } else {
            binding.vLine.setVisibility(View.GONE);
            binding.llPaid.setVisibility(View.GONE);
        }


        if (finDoc.getDocDate() != null) {
            Date date = new Date();

            try {
                // parseLong throws for anything but a plain number, and the empty catch then
                // leaves the raw text set above.
                date.setTime(Long.parseLong(finDoc.getDocDate()));
                DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                binding.tvDate.setText(dateFormat.format(date));
            } catch (Exception e) {

            }
        }

        if (finDoc.getDocNum() != null) {
            binding.tvNumDoc.setText(finDoc.getDocNum());
        }
        if (finDoc.getServiceName() != null) {
            binding.tvTypeDoc.setText(finDoc.getServiceName());
        }
        if (finDoc.getServiceStatus() != null) {
            binding.tvStatus.setText(finDoc.getServiceStatus());
        }
        // The contract line is filled only when number and date are both present and the date
        // parses; otherwise it keeps its layout value.
        if (finDoc.getContractNum() != null && finDoc.getContractDate() != null) {

            Date date = new Date();

            try {
                date.setTime(Long.parseLong(finDoc.getContractDate()));
                DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
                binding.tvNumAndDate.setText(finDoc.getContractNum() + " " + getString(R.string.fin_of) + " " + dateFormat.format(date));
            } catch (Exception e) {

            }
        }

        // price with two decimals and spaces between thousands
        String formattedPrice = String.format(Locale.US, "%.2f", finDoc.getDocSum());

        // Same grouping as the paid sum, applied to the document sum, which is shown for every
        // list type.
        int index = formattedPrice.indexOf(".");

        if (index > 3) {
            formattedPrice = formattedPrice.substring(0, index - 3) + " " + formattedPrice.substring(index - 3);

            for (int i = 0; i < index / 3; i++) {

                int sum = formattedPrice.indexOf(" ");

                if (sum - 3 > 0) {
                    formattedPrice = formattedPrice.substring(0, sum - 3) + " " + formattedPrice.substring(sum - 3);
                } else {
                    break;
                }
            }
        }
        binding.tvCost.setText(formattedPrice);
        // Documents flagged isFedo get only the info text and no load or share actions; the branch
        // below repeats this per button.
        binding.llSharedAndLoad.setVisibility(finDoc.isFedo() ? View.GONE : View.VISIBLE);
        binding.tvInfoNotLoad.setVisibility(finDoc.isFedo() ? View.VISIBLE : View.GONE);

        if (!finDoc.isFedo()) {

            // The local name comes from the row id with dots turned into underscores, so row id
            // 12.34 is saved as 12_34.pdf; the presenter writes under this name and sharing reads
            // it.
            String fileName = finDoc.getRowId().replaceAll("\\.", "_") + ".pdf";

            // fileList names the app's private files, where the presenter saves downloads, so a
            // match means the PDF is already on the device.
            List<String> files = Arrays.asList(getContext().fileList());


            binding.btnLoad.setText(files.contains(fileName) ? getString(R.string.open) : getString(R.string.doc_load));

            // Opens an existing file or downloads it; showFile switches a finished download to
            // opening.
            binding.btnLoad.setOnClickListener(files.contains(fileName) ? view -> showFile(fileName) : view -> tryLoadFile(docId, getContext(), fileName));
            binding.btnLoad.setVisibility(View.VISIBLE);

            binding.tvInfoNotLoad.setVisibility(View.GONE);

            // Sharing is offered only for a file that is already saved; after a download, showFile
            // makes the button visible.
            binding.btnShared.setVisibility(files.contains(fileName) ? View.VISIBLE : View.GONE);


            binding.btnShared.setOnClickListener(view -> {
                // The name is rebuilt from the row id on each click and resolved in the app's
                // private files directory.
                String shareFileName = finDoc.getRowId().replaceAll("\\.", "_") + ".pdf";
                File fileUri = getActivity().getFileStreamPath(shareFileName);
                // FileProvider turns the private file into a content URI that other apps can read;
                // the authority has to match a provider declared for the app.
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.project.emitetnt.provider", fileUri);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                getActivity().startActivity(shareIntent);
            });
        } else {
            binding.btnLoad.setVisibility(View.GONE);
            binding.tvInfoNotLoad.setVisibility(View.VISIBLE);
        }
    }


    private void tryLoadFile(String docId, Context context, String fileName) {
        // The presenter handles the progress indicator, the disk write and the resulting showFile
        // or showError callback.
        presenter.downloadFile(docId, context, fileName);
    }

    /**
     * Called after a successful download. It enables sharing for the new file, makes the button
     * open it from now on, and opens it in ReadPdfActivity.
     */
    @Override
    public void showFile(String fileName) {
        // Rebinding the click handler means later taps open the saved file instead of downloading
        // it again.
        binding.btnLoad.setText(R.string.open);
        binding.btnLoad.setOnClickListener(view -> showFile(fileName));
        binding.btnShared.setVisibility(View.VISIBLE);

        binding.btnShared.setOnClickListener(view -> {
            File shareFile = getActivity().getFileStreamPath(fileName);
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.project.emitetnt.provider", shareFile);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            getActivity().startActivity(shareIntent);
        });
        setProgress(false);

        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
        // Only the file name is passed, not a path or URI.
        intent.putExtra(ReadPdfActivity.EXTRA_FILE_NAME, fileName);
        startActivity(intent);
    }


    @Override
    public void showError(int codeError, String description) {
        setProgress(false);
        // A description takes precedence over the code mapping; the presenter shown here always
        // passes null, so the code decides the message.
        if (description != null) {
            showDialogResult(description);
        } else {
            // Codes with no case here, such as ERR_INCORRECT_SERVER, only end the progress
            // indicator.
            switch (codeError) {
                case iFinDocContract.ERR_RETROFIT:
                    showDialogResult(getString(R.string.auth_err_server));
                    break;
                case iFinDocContract.ERR_INCORRECT_SERVER_GLOBAL:
                case iFinDocContract.ERR_EMPTY_DATA:
                    showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                    break;
                case iFinDocContract.ERR_LOAD_FILE:
                    showDialogResult(getString(R.string.doc_err_load));
                    break;
                case iFinDocContract.ERR_TOKEN_INVALIDATE:
                    // A rejected token shows no dialog and goes straight to AuthActivity.
                    showInvalidateTiketInfo();
                    break;
                case iFinDocContract.ERR_TYPE_FILE:
                    showDialogResult(getString(R.string.fin_doc_load_err_edo));
                    break;
            }
        }
    }


    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so AuthActivity becomes its only
        // activity and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
