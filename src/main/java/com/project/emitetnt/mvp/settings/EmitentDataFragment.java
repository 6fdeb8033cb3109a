/*
 * Shows a profile's client data as a list of description/value pairs, built the same way as the
 * account list but reading getClientData. The profile travels through the fragment arguments from
 * newInstance to onCreateView. A missing profile, or a null or empty client list, ends in a dialog
 * with the account error text. Otherwise the inner adapter binds each ClientDatum to a holder
 * built from the shared pair layout.
 */
package com.project.emitetnt.mvp.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentAccountBinding;
import com.project.emitetnt.model.profile.ClientDatum;
import com.project.emitetnt.model.profile.Profile;
import com.project.emitetnt.mvp.base.BaseFragment;

import java.util.List;

public class EmitentDataFragment extends BaseFragment {

    public static final String EXTRA_PROFILE            = "EXTRA_PROFILE";

    private FragmentAccountBinding binding;

    private Profile profile;

    /**
     * The profile is stored as a Parcelable argument so it survives fragment recreation;
     * onCreateView reads it back under the same key.
     */
    public static EmitentDataFragment newInstance(Profile profile){
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROFILE, profile);
        EmitentDataFragment fragment = new EmitentDataFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout and binding class are shared with the account screen, so the list view here
        // is also rvAccount; only the title differs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        setTitle(getString(R.string.profile_emitents_data), false, binding.getRoot());
        setBackPressed(true, binding.getRoot());
        if(getArguments() != null){
            profile = getArguments().getParcelable(EXTRA_PROFILE);
        }

        // Null and empty client lists both stop here, before any adapter is created, and reuse the
        // account screen's error string.
        if(profile == null || profile.getClientData() == null || profile.getClientData().size() == 0){
            showDialogReturn(getString(R.string.profile_account_err));
            return binding.getRoot();
        }

        // This AccountAdapter is the one nested in this class, not the account screen's class of
        // the same name; the qualifier makes that explicit.
        EmitentDataFragment.AccountAdapter accountAdapter = new EmitentDataFragment.AccountAdapter(getContext(), profile.getClientData());
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAccount.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();

        return binding.getRoot();
    }

    class AccountAdapter extends RecyclerView.Adapter<EmitentHolder>{

        private List<ClientDatum> clientDatumList;
        private Context context;

        public AccountAdapter(Context context, List<ClientDatum> clientDatumList) {
            this.context = context;
            this.clientDatumList = clientDatumList;
        }

        @NonNull
        @Override
        public EmitentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflation uses the context stored in the adapter, which is the fragment's context
            // passed from onCreateView.
            return new EmitentHolder(LayoutInflater.from(context), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull EmitentHolder holder, int position) {
            // Positions map one-to-one onto the client list, in the order the profile supplies.
            holder.bind(clientDatumList.get(position));
        }

        @Override
        public int getItemCount() {
            // The size comes from the stored client list, which onCreateView has checked to be
            // non-empty.
            return clientDatumList.size();
        }

    }

    class EmitentHolder extends RecyclerView.ViewHolder{

        private ClientDatum param;
        private TextView tvDescription, tvValue;

        public EmitentHolder(LayoutInflater inflater, ViewGroup parent){
            super(inflater.inflate(R.layout.item_pair, parent, false));

            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvValue = itemView.findViewById(R.id.tvValue);

        }

        public void bind(ClientDatum param){
            this.param = param;

            // Both texts are set on every bind, so a recycled holder shows only the current
            // entry's values.
            tvDescription.setText(param.getDescription());
            tvValue.setText(param.getValue());

        }
    }
}
