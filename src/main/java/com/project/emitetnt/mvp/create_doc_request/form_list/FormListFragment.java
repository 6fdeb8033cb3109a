/*
 * Lets the user pick one or more instruments for a document request and records the choice as an
 * INSTR_LIST item on the request returned by InfoRequest.getInfo(). onCreate reads the date and
 * the original flag from the arguments and creates the presenter. onCreateView asks the presenter
 * for the instruments of that date, and the presenter answers through showInstrList or showError.
 * Each row's checkbox stores its state on the Instr itself, and pressing Next makes setData
 * collect the selected ones. After a choice is recorded, and also from showError, the screen moves
 * to AddressFragment when original is true and to ReasonFragment otherwise.
 */
package com.project.emitetnt.mvp.create_doc_request.form_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentFormListBinding;
import com.project.emitetnt.model.iInstr_list.Instr;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_doc_request.form_address.AddressFragment;
import com.project.emitetnt.mvp.create_doc_request.reason.ReasonFragment;

import java.util.ArrayList;
import java.util.List;

public class FormListFragment extends BaseFragment implements iFormListContract.iView {

    private InstrAdapter adapter;
    private iFormListContract.iPresenter presenter;
    private FragmentFormListBinding binding;

    /**
     * Created fresh in showInstrList and handed to the adapter, so checkbox changes in the rows
     * land on the same Instr objects that setData later scans.
     */
    private List<Instr> list;
    /**
     * Chooses the next screen: true leads to AddressFragment, false leads to ReasonFragment.
     */
    private boolean original;

    private static final String PARAM_DATE = "dateParam";
    private static final String PARAM_ORIGINAL = "originalParam";
    /**
     * Date passed to the presenter's getInstrList; 0 means the arguments carried no date.
     */
    private long date;


    /**
     * Puts date and original into the arguments bundle so they are restored when the fragment is
     * recreated; onCreate reads them back from there.
     */
    public static FormListFragment getFragment(long date, boolean original) {
        FormListFragment fragment = new FormListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_DATE, date);
        bundle.putBoolean(PARAM_ORIGINAL, original);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setTitle(String title, View v) {
        TextView tv = v.findViewById(R.id.tvTitleFragment);
        tv.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            date = getArguments().getLong(PARAM_DATE, 0);
            original = getArguments().getBoolean(PARAM_ORIGINAL);
            // A missing date falls back to 0 and opens a return dialog, but the presenter below is
            // still created.
            if (date == 0) showDialogReturn(getString(R.string.not_instr_item_err));
        }

        presenter = new FormListPresenter(this);
    }

    /**
     * Joins the ids and descriptions of the selected instruments into comma-separated strings and
     * then drops the trailing comma. Selecting ids A1 and B2 builds "A1,B2," and stores "A1,B2".
     * With nothing selected it only shows an error dialog and stays on this screen, so substring
     * never runs on an empty builder.
     */
    private void setData() {

        StringBuilder sbId = new StringBuilder(); //сет идинтификаторов
        StringBuilder sbDesc = new StringBuilder();//название инструментов
        boolean set = false;
        for (Instr instr : list) {
            if (instr.isSelect()) {
                sbId.append(instr.getInstrId() + ",");
                sbDesc.append(instr.getDesc() + ",");
                set = true;
            }
        }

        if (!set) {
            showDialogResult(getString(R.string.select_instr_item_err));
        } else {

            InfoRequest.getInfo().getItemArray().add(new ItemForm("INSTR_LIST", getString(R.string.dialog_list_title), sbId.substring(0, sbId.length() - 1), sbDesc.substring(0, sbDesc.length() - 1)));

            if (original)
                nextListener.goToNextFragment(false, new AddressFragment());
            else
                nextListener.goToNextFragment(false, new ReasonFragment());
        }
    }

    /**
     * Used when the server returns no instruments: it records an INSTR_LIST item with a null id
     * and description, then moves on without waiting for Next.
     */
    private void setEmptyData() {
        InfoRequest.getInfo().getItemArray().add(new ItemForm("INSTR_LIST", getString(R.string.dialog_list_title), null, null));
        if (original)
            nextListener.goToNextFragment(false, new AddressFragment());
        else
            nextListener.goToNextFragment(false, new ReasonFragment());

    }

    /**
     * Used when exactly one instrument arrives: it records that instrument without the user
     * ticking it. It reads list.get(0), which showInstrList fills before calling this method.
     */
    private void setDefaultData() {
        InfoRequest.getInfo().getItemArray().add(new ItemForm("INSTR_LIST", getString(R.string.dialog_list_title), list.get(0).getInstrId(), list.get(0).getDesc()));
        if (original)
            nextListener.goToNextFragment(false, new AddressFragment());
        else
            nextListener.goToNextFragment(false, new ReasonFragment());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * While loading, the dialog block is hidden and the background is plain transparent. Once
     * loading ends, the dialog and its dialog background colour appear.
     */
    public void setProgress(boolean isProgress) {
        super.setProgress(isProgress);
        binding.llDialog.setVisibility(!isProgress ? View.VISIBLE : View.GONE);
        binding.llFragment.setBackgroundColor(!isProgress ? getResources().getColor(R.color.colorTransparentDialog) : getResources().getColor(R.color.colorTransparent));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_list, container, false);
        View v = binding.getRoot();

        setTitle(getString(R.string.dialog_list_title), v);

        binding.rvInstr.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tvCancel.setOnClickListener(view -> getActivity().onBackPressed());
        binding.tvNext.setOnClickListener(view -> setData());

        // The request is started on every view creation, and the result comes back through
        // showInstrList or showError.
        presenter.getInstrList(date);

        return v;
    }


    @Override
    public void showInstrList(List<Instr> instrList) {

        setProgress(false);

        list = new ArrayList<>();
        adapter = new InstrAdapter(list);
        binding.rvInstr.setAdapter(adapter);

        // Items are added one at a time, with notifyItemInserted called on the adapter just
        // attached. For 0 or 1 items the code below leaves this screen at once, skipping Next.
        for (int i = 0; i < instrList.size(); i++) {
            list.add(instrList.get(i));
            binding.rvInstr.getAdapter().notifyItemInserted(list.size() - 1);
        }

        binding.rvInstr.setVisibility(View.VISIBLE);
        binding.rvInstr.invalidate();

        //В случае если список пустой - то переходим на слеюующий фрагмент, не задавая поля
        if (instrList.size() == 0) setEmptyData();

        //в случае если приходит 1 запись - мы ее выбираем по умолчанию
        if (instrList.size() == 1) setDefaultData();
    }

    /**
     * Every error, whatever its code, hides the progress and moves to the next screen without
     * adding an INSTR_LIST item.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        setProgress(false);
        nextListener.goToNextFragment(false, original ? new AddressFragment() : new ReasonFragment());
    }

    /**
     * Opens AuthActivity in a new task and clears the existing task, so this screen's back stack
     * is dropped.
     */
    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reads straight from the fragment's list, so items added after construction show up once the
     * matching notify calls are made.
     */
    private class InstrAdapter extends RecyclerView.Adapter<InstrHolder> {

        private List<Instr> instrList;

        public InstrAdapter(List<Instr> instrList) {
            this.instrList = instrList;
        }

        @Override
        public InstrHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            return new InstrHolder(layoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(InstrHolder holder, int position) {
            Instr instr = instrList.get(position);
            holder.bind(instr);
        }

        @Override
        public int getItemCount() {
            return instrList.size();
        }
    }

    /**
     * Tapping anywhere in the row toggles its checkbox, and the checkbox listener then writes the
     * new state into the bound Instr.
     */
    private class InstrHolder extends RecyclerView.ViewHolder {

        private Instr instr;
        private TextView tvId;
        private TextView tvName;
        private CheckBox cb;

        public InstrHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_instr, parent, false));

            tvId = itemView.findViewById(R.id.tvId);
            tvName = itemView.findViewById(R.id.tvName);
            cb = itemView.findViewById(R.id.cb);

            itemView.setOnClickListener(this::onClick);
            cb.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        /**
         * Runs both for user taps and for the setChecked call in bind, and writes to whichever
         * Instr is bound at that moment.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            instr.setSelect(isChecked);
        }

        private void onClick(View view) {
            cb.setChecked(!cb.isChecked());
        }

        /**
         * instr must be assigned before setChecked, because setChecked fires onCheckedChanged. In
         * the other order, the new row's state would be written into the previously bound item.
         */
        public void bind(Instr instr) {
            this.instr = instr;
            // A recycled holder shows this instrument's own choice.
            cb.setChecked(instr.isSelect());
            tvId.setText(instr.getInstrId());
            tvName.setText(instr.getDesc());
        }
    }
}
