/*
 * Screen for requesting duplicates of financial documents. On creation it asks the presenter for a
 * form, and showForm lists the form's documents with check boxes and fills an address spinner.
 * checkData validates the choice, asks for confirmation and hands the checked ids and the address
 * back to the presenter. The selection lives on the DuplicateDoc objects themselves: the holders
 * write it and checkData reads it, so the adapter and the check share one list. Success opens the
 * result activity, and errors become dialogs or a return to the login screen.
 */
package com.project.emitetnt.mvp.create_fin_doc.duplicates;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentCreateDuplicateBinding;
import com.project.emitetnt.model.finance.create_request.DuplicateDoc;
import com.project.emitetnt.model.finance.create_request.DuplicateForm;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.SelectedListener;
import com.project.emitetnt.mvp.create_fin_doc.acts.FinDocRequestActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateDuplicateFragment extends BaseFragment implements iCreateDuplicateContract.iView {

    private CreateDuplicatePresenter presenter;
    private FragmentCreateDuplicateBinding binding;
    private DuplicateAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is built here with this view attached and is detached in onDestroy. Its
        // network callbacks check for a null view, so a reply that arrives after destruction is
        // dropped.
        presenter = new CreateDuplicatePresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_duplicate, container, false);
        View view = binding.getRoot();
        setTitle(getString(R.string.create_fin_duplicate_title), false, view);
        setBackPressed(true, view);
        // The request starts before the view is returned. showForm, showRequestCreated or
        // showError later clears the progress that the presenter switched on.
        presenter.getDuplicateForm();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showForm(DuplicateForm form) {
        setProgress(false);
        Log.i("TEST_DUPLICATE", " sizeShow = "
                + (form.getDocuments() != null ? form.getDocuments().size() : 0));
        binding.tvInfo.setText(getString(R.string.create_fin_doc_msg_info_time,
                String.valueOf(form.getCountDays())));
        // An empty or missing document list ends in a return dialog. The confirm button gets its
        // listener only when both documents and addresses are present.
        if(form.getDocuments() != null && form.getDocuments().size() > 0){
            binding.rvDoc.setLayoutManager(new LinearLayoutManager(getContext()){
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            adapter = new DuplicateAdapter(form.getDocuments());
            binding.rvDoc.setAdapter(adapter);
            if(form.getAddresses() != null && form.getAddresses().size() > 0){
                List<String> listSpin = form.getAddresses();

                // With several addresses, a prompt is inserted at index 0 of the form's own list.
                // checkData then sees the grown size and treats position 0 as nothing chosen. A
                // single address gets no prompt and stays preselected. Example: two addresses
                // become three entries, and position 0 is refused on confirm.
                if(listSpin.size() > 1){
                    listSpin.add(0, getString(R.string.create_doc_choice));
                }

                ArrayAdapter<String> addressAdapter = new ArrayAdapter<>(getContext(),
                        R.layout.spinner_item_doc_type, listSpin);
                addressAdapter.setDropDownViewResource(R.layout.spinner_item_default);
                binding.spinAddress.setAdapter(addressAdapter);
                binding.spinAddress.setOnItemSelectedListener(new SelectedListener(binding.tvErrAddress));

                binding.llAddress.setOnClickListener(v -> binding.spinAddress.performClick());
                binding.btnConfirm.setOnClickListener(v -> checkData(form));

            }else{
                showDialogReturn(getString(R.string.create_fin_duplicate_err_info_server));
            }
        }else{
            showDialogReturn(getString(R.string.create_fin_duplicate_err_no_doc));
        }
    }

    /**
     * Collects the ids of documents whose selected flag the holders set, then checks in order: at
     * least one document, then a real address when the prompt exists. Only when both checks pass
     * is the confirmation dialog shown, and only its positive button submits.
     */
    private void checkData(DuplicateForm form){
        List<Integer> checkedDoc = new ArrayList<>();
        for(int i =0; i < form.getDocuments().size(); i++){
            if(form.getDocuments().get(i).isSelected()){
                checkedDoc.add(form.getDocuments().get(i).getId());
            }
        }
        if(checkedDoc.size() == 0){
            showDialogResult(getString(R.string.create_fin_duplicate_docs_err));
        }else if(form.getAddresses().size() > 1 && binding.spinAddress.getSelectedItemPosition() == 0){
            showDialogResult(getString(R.string.create_fin_duplicate_address_err));
        }else{

            // The dialog is not cancelable, so it closes only through its two buttons; the message
            // repeats the form's day count.
            AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AppDialog)
                    .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText)
                            + "'>" + getString(R.string.create_fin_duplicate_confirm_dialog_msg,
                            String.valueOf(form.getCountDays())) + "</font>"))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
                        // The spinner's selected text is sent as the address; with a single
                        // address, that text is the address itself at position 0.
                        presenter.createDuplicate(checkedDoc,
                                (String)binding.spinAddress.getSelectedItem());
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .create();
            dialog.show();

            // getButton returns the buttons only once the dialog is shown, so the styling has to
            // follow show().
            Button pos = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if(pos != null) {
                pos.setTextColor(getResources().getColor(R.color.colorError));
                pos.setTypeface(Typeface.DEFAULT_BOLD);
            }
            Button neg = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if(neg != null) {
                neg.setTextColor(getResources().getColor(R.color.colorMenuDefault));
                neg.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    @Override
    public void showRequestCreated() {
        setProgress(false);
        startActivity(FinDocRequestActivity.getIntent(getContext(),
                getString(R.string.create_fin_duplicate_name)));
    }

    /**
     * A server text, when given, wins over the code. Otherwise transport and server-format codes
     * share one message, token expiry leads to login, and any other code shows nothing.
     */
    @Override
    public void showError(int errorType, String textError) {
        setProgress(false);

        if(textError != null){
            showDialogResult(textError);
        }else{
            switch (errorType){
                case iCreateDuplicateContract.ERR_RETROFIT:
                case iCreateDuplicateContract.ERR_INCORRECT_SERVER:{
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                    break;
                }
                case iCreateDuplicateContract.ERR_TOKEN_INVALIDATE:{
                    showInvalidateTiketInfo();
                    break;
                }
            }
        }

    }

    /**
     * Starts the login screen as the only activity of a fresh task, dropping this screen and its
     * back stack.
     */
    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Binds the form's own document list without copying it, so the holders' changes to the
     * selected flags reach the same objects that checkData iterates.
     */
    private class DuplicateAdapter extends RecyclerView.Adapter<CreateDuplicateFragment.DuplicateHolder> {

        private List<DuplicateDoc> docList;

        public  DuplicateAdapter(List<DuplicateDoc> docs){
            this.docList = docs;
        }

        @Override
        public CreateDuplicateFragment.DuplicateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            return new CreateDuplicateFragment.DuplicateHolder(layoutInflater,parent);
        }

        @Override
        public void onBindViewHolder(CreateDuplicateFragment.DuplicateHolder holder, int position) {
            DuplicateDoc doc = docList.get(position);
            holder.bind(doc);
        }

        @Override
        public int getItemCount() {
            return docList.size();
        }
    }

    /**
     * One row per document. The check box itself takes no clicks; a tap anywhere on the row flips
     * it, and the change listener stores the new state on the bound document.
     */
    private class DuplicateHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private AppCompatCheckBox cb;
        private DuplicateDoc doc;

        public DuplicateHolder(LayoutInflater inflater, ViewGroup parent){
            super(inflater.inflate(R.layout.item_duplicate_doc, parent, false));

            tvName = itemView.findViewById(R.id.tvName);
            cb = itemView.findViewById(R.id.cb);

            itemView.setOnClickListener(this::onClick);

            cb.setClickable(false);
            cb.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            doc.setSelected(isChecked);
        }

        private void onClick(View v) {
            cb.setChecked(!cb.isChecked());
        }

        /**
         * The document is assigned before the box is set because setChecked fires the listener.
         * With the opposite order, a recycled holder would write the new row's state into the
         * previous row's document.
         */
        public void bind(DuplicateDoc doc){
            this.doc = doc;
            try {
                // The date arrives as a string of epoch milliseconds. If parsing or formatting
                // throws, for example on a non-numeric or null value, the raw string is shown
                // instead.
                Date date = new Date();
                date.setTime(Long.parseLong(doc.getDocDate()));
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                tvName.setText(getString(R.string.create_fin_duplicate_item_name,
                        doc.getDocNum(), format.format(date)));
            } catch (Exception e) {
                tvName.setText(getString(R.string.create_fin_duplicate_item_name,
                        doc.getDocNum(), doc.getDocDate()));
            }
            cb.setChecked(doc.isSelected());
        }
    }
}
