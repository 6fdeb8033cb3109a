/*
 * Shows a profile's user data as a list of description/value pairs. newInstance puts the Profile
 * into the fragment arguments and onCreateView reads it back under the same key. If the profile or
 * its user data is missing or empty, a dialog is shown instead of a list. Otherwise the inner
 * adapter binds each UserDatum to a holder inflated from the shared pair layout.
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
import com.project.emitetnt.model.profile.Profile;
import com.project.emitetnt.model.profile.UserDatum;
import com.project.emitetnt.mvp.base.BaseFragment;

import java.util.List;

public class AccountFragment extends BaseFragment {

    public static final String EXTRA_PROFILE            = "EXTRA_PROFILE";

    private FragmentAccountBinding binding;

    private Profile profile;

    /**
     * Passing the profile as a Parcelable argument rather than a field lets the system restore it
     * when the fragment is recreated.
     */
    public static AccountFragment newInstance(Profile profile){
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROFILE, profile);
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        setTitle(getString(R.string.profile_account), false, binding.getRoot());
        setBackPressed(true, binding.getRoot());
        // Arguments can be absent when the fragment is created without newInstance; profile then
        // stays null and the check below catches it.
        if(getArguments() != null){
            profile = getArguments().getParcelable(EXTRA_PROFILE);
        }

        // A null list and an empty list are handled the same way, so the adapter is built only
        // when there is at least one entry.
        if(profile == null || profile.getUserData() == null || profile.getUserData().size() == 0){
            showDialogReturn(getString(R.string.profile_account_err));
            return binding.getRoot();
        }

        AccountAdapter accountAdapter = new AccountAdapter(getContext(), profile.getUserData());
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAccount.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();

        return binding.getRoot();
    }

    class AccountAdapter extends RecyclerView.Adapter<AccountHolder>{

        private List<UserDatum> userDatumList;
        private Context context;

        public AccountAdapter(Context context, List<UserDatum> userDatumList) {
            this.context = context;
            this.userDatumList = userDatumList;
        }

        @NonNull
        @Override
        public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // item_pair is inflated against the parent without being attached, as RecyclerView
            // requires for item views.
            return new AccountHolder(LayoutInflater.from(context), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
            holder.bind(userDatumList.get(position));
        }

        @Override
        public int getItemCount() {
            // The count comes from the list stored by the constructor, which the check in
            // onCreateView has already confirmed to be non-empty.
            return userDatumList.size();
        }

    }

    class AccountHolder extends RecyclerView.ViewHolder{

        private UserDatum param;
        private TextView tvDescription, tvValue;

        public AccountHolder(LayoutInflater inflater, ViewGroup parent){
            super(inflater.inflate(R.layout.item_pair, parent, false));

            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvValue = itemView.findViewById(R.id.tvValue);

        }

        /**
         * Both texts are set on every bind, so a recycled holder keeps no value from its previous
         * entry.
         */
        public void bind(UserDatum param){
            this.param = param;

            tvDescription.setText(param.getDescription());
            tvValue.setText(param.getValue());

        }
    }
}
