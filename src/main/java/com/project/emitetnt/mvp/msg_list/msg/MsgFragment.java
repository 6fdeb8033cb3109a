/*
 * Shows one message in full. onCreate reads the message id from the arguments, onCreateView asks
 * the presenter for that message, and the presenter answers through showMsg, showInfoSuccess,
 * showAttachment or showError. The body is drawn in a WebView with scripts and file access turned
 * off. An attachment that the presenter saved under the message id is opened in ReadPdfActivity.
 */
package com.project.emitetnt.mvp.msg_list.msg;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.databinding.FragmentMsgBinding;
import com.project.emitetnt.model.msg.Msg;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MsgFragment extends BaseFragment implements iMsgContract.iView {

    private FragmentMsgBinding binding;
    private iMsgContract.iPresenter presenter;
    private String msgId;
    private static final String ARG_ID = "ARG_ID";

    /**
     * The id goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static MsgFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        MsgFragment msgFragment = new MsgFragment();
        msgFragment.setArguments(args);
        return msgFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when there are no arguments, which onCreateView treats as no message to
            // show.
            msgId = getArguments().getString(ARG_ID, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new MsgPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        View view = binding.getRoot();

        // Without an id the header is left as the layout set it, and only the dialog is shown.
        if (msgId != null) {
            setTitle(getString(R.string.home_msg), true, view);
            setBackPressed(true, view);
            setProfileVisible(true, view);
            setFilterVisible(false, view);

            // The presenter looks the id up in the cached list and calls showMsg during this call
            // when it finds a match, which is why binding must be assigned above first.
            presenter.getMsgById(msgId);
        } else {
            showDialogReturn(getString(R.string.msg_err_empty_msg));
        }

        return view;
    }

    @Override
    public void showMsg(Msg msg) {
        Log.i("TEST_MSG", "text = " + msg.getMessageBody());
        binding.tvCategory.setText(msg.getMessageCategory().toUpperCase());
        binding.viewImportant.setVisibility(msg.isImportant() ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(msg.getMessageTitle());
        Calendar calendar = new GregorianCalendar();
        // A missing or non-numeric timestamp is caught here; the date view keeps whatever the
        // layout set, while the rest of the message is still filled in.
        try {
            calendar.setTimeInMillis(Long.parseLong(msg.getMessageCreated()));
            DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            binding.tvDate.setText(format.format(calendar.getTime()));
        } catch (Exception e) {

        }
        // A null body becomes empty text, so the concatenated page never contains the word null.
        String msgBody = msg.getMessageBody() == null ? "" : msg.getMessageBody();
        binding.wvMsgText.getSettings().setJavaScriptEnabled(false);
        binding.wvMsgText.getSettings().setAllowFileAccess(false);
        // The style prepended to the body sets the page's text colour.
        binding.wvMsgText.loadDataWithBaseURL(null,
                "<style>body{color:#334D68;}</style>" + msgBody, "text/html", "utf-8", null);
        binding.wvMsgText.getSettings().setDefaultFontSize(14);
        binding.wvMsgText.setVerticalScrollBarEnabled(false);
        binding.wvMsgText.setHorizontalScrollBarEnabled(false);
        // Every link tap is handed to an external app via ACTION_VIEW; a link that no app opens
        // does nothing. Returning true keeps the WebView on the message.
        binding.wvMsgText.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });

        // The download button appears only when the message allows it. Its click passes this
        // message's id, which also becomes the saved file's name.
        binding.btnDownloadAttach.setVisibility(msg.isCanDownloadAttachment() ? View.VISIBLE : View.GONE);

        binding.btnDownloadAttach.setOnClickListener((v) -> {
            presenter.loadAttach(msg.getMessageId(), getContext());
        });


        // The note covers an attachment that exists but cannot be downloaded, so at most one of
        // the button and the note is visible.
        binding.tvNotPdf.setVisibility(msg.isHasAttachment() && !msg.isCanDownloadAttachment() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showInfoSuccess(int count) {
        setProgress(false);
        showDialogResult(getString(R.string.msg_status_success_updated));
    }

    @Override
    public void showError(int errCode, String errMsg) {
        setProgress(false);
        // ERR_RETROFIT comes only from a failed attachment request, and
        // ERR_INCORRECT_SERVER_GLOBAL only from a status update shown with progress. Codes not
        // listed here only hide the progress indicator.
        switch (errCode) {
            case iMsgContract.ERR_INCORRECT_SERVER_GLOBAL:
                showDialogResult(getString(R.string.msg_status_err_updated));
                break;

            case iMsgContract.ERR_LOAD_FILE:
                showDialogResult(getString(R.string.doc_err_load));
                break;

            case iMsgContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_server));
                break;

            case iMsgContract.ERR_TOKEN_INVALIDATE:
                showInvalidateTiketInfo();
                break;
        }
    }

    public void showInvalidateTiketInfo() {
        // These flags start sign-in in a fresh task and clear the current screens from it.
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void showAttachment(String msgId) {
        setProgress(false);

        // The message id is passed as the file name, the same name saveFile gave the downloaded
        // file in app-private storage.
        Intent intent = new Intent(getActivity(), ReadPdfActivity.class);
        intent.putExtra(ReadPdfActivity.EXTRA_FILE_NAME, msgId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter's pending callbacks and save task find no view and skip
        // their updates.
        presenter.detachView();
    }
}
