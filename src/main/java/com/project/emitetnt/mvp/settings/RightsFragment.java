/*
 * Shows a profile's rights as a two-level list. Each Right gets one row with its client name, and
 * inside each row is a nested list of description/value pairs. Before the outer adapter is built,
 * onCreateView flattens each Right's grouped user rights into one list and flags the final entry
 * of each group. The inner holder uses that flag to choose which separator line to show. The
 * profile arrives through the fragment arguments set by newInstance, and a missing or empty rights
 * list ends in a dialog instead.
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
import com.project.emitetnt.model.profile.Right;
import com.project.emitetnt.model.profile.UserRight;
import com.project.emitetnt.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RightsFragment extends BaseFragment {

    public static final String EXTRA_PROFILE            = "EXTRA_PROFILE";

    private FragmentAccountBinding binding;

    private Profile profile;

    public static RightsFragment newInstance(Profile profile){
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROFILE, profile);
        RightsFragment fragment = new RightsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        setTitle(getString(R.string.profile_rights), false, binding.getRoot());
        setBackPressed(true, binding.getRoot());
        if(getArguments() != null){
            profile = getArguments().getParcelable(EXTRA_PROFILE);
        }

        // Only the outer list is checked here; a Right with no groups still gets a row, with an
        // empty nested list.
        if(profile == null || profile.getRights() == null || profile.getRights().size() == 0){
            showDialogReturn(getString(R.string.profile_account_err));
            return binding.getRoot();
        }

        // flatten grouped rights, marking the last entry of each group
        for(Right right: profile.getRights()){
            // A new list is made for each Right, so flattened entries from different clients are
            // not mixed.
            List<UserRight> userAllRights = new ArrayList<>();
            for(int i = 0; i < right.getUserRights().size(); i++){
                for(int j = 0; j < right.getUserRights().get(i).size(); j++){
                    // The flag is true only for the last index of the inner group. For a group of
                    // three, j = 0 and j = 1 give false and j = 2 gives true. The entries are
                    // flagged in place, so the profile's own objects carry the flag.
                    right.getUserRights().get(i).get(j).setLastParam(j == right.getUserRights().get(i).size() - 1);
                    userAllRights.add(right.getUserRights().get(i).get(j));
                }
            }
            // The flattened list is stored on the Right so RightsHolder can read it through
            // getUserAllRights when binding.
            right.setUserAllRights(userAllRights);
        }

        // The outer adapter is created only after every Right has its flattened list set, because
        // binding reads that list.
        RightsFragment.RightsAdapter rightsAdapter = new RightsFragment.RightsAdapter(getContext(), profile.getRights());
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAccount.setAdapter(rightsAdapter);
        rightsAdapter.notifyDataSetChanged();

        return binding.getRoot();
    }

    class RightsAdapter extends RecyclerView.Adapter<RightsHolder>{

        private List<Right> rightList;
        private Context context;

        public RightsAdapter(Context context, List<Right> rightList) {
            this.context = context;
            this.rightList = rightList;
        }

        @NonNull
        @Override
        public RightsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RightsHolder(LayoutInflater.from(context), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RightsHolder holder, int position) {
            // Each outer row corresponds to one Right in the profile's order.
            holder.bind(rightList.get(position));
        }

        @Override
        public int getItemCount() {
            return rightList.size();
        }

    }

    class RightsHolder extends RecyclerView.ViewHolder{

        private Right param;
        private TextView tvName;
        private RecyclerView rvRights;

        public RightsHolder(LayoutInflater inflater, ViewGroup parent){
            super(inflater.inflate(R.layout.item_right, parent, false));

            tvName = itemView.findViewById(R.id.tvName);
            rvRights = itemView.findViewById(R.id.rvRights);
        }

        /**
         * A new nested adapter and layout manager are created on each bind, so a recycled row
         * shows only the current Right's entries.
         */
        public void bind(Right param){
            this.param = param;

            tvName.setText(param.getClientName());

            // The nested adapter inflates with the fragment's context, the same one the outer
            // adapter uses.
            RightsFragment.ItemRightsAdapter adapter = new ItemRightsAdapter(getContext(), param.getUserAllRights());
            rvRights.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRights.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    class ItemRightsAdapter extends RecyclerView.Adapter<ItemRightHolder>{

        private List<UserRight> itemRightList;
        private Context context;

        public ItemRightsAdapter(Context context, List<UserRight> itemRightList) {
            this.context = context;
            this.itemRightList = itemRightList;
        }

        @NonNull
        @Override
        public ItemRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemRightHolder(LayoutInflater.from(context), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemRightHolder holder, int position) {
            holder.bind(itemRightList.get(position));
        }

        @Override
        public int getItemCount() {
            // The count is the flattened size across all groups of one Right: groups of 2 and 3
            // give 5 rows.
            return itemRightList.size();
        }

    }

    class ItemRightHolder extends RecyclerView.ViewHolder{

        private UserRight param;
        private TextView tvDescription, tvValue;
        private View lineParam, lineLastParam;

        public ItemRightHolder(LayoutInflater inflater, ViewGroup parent){
            super(inflater.inflate(R.layout.item_pair_right, parent, false));

            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvValue = itemView.findViewById(R.id.tvValue);
            lineParam = itemView.findViewById(R.id.lineParam);
            lineLastParam = itemView.findViewById(R.id.lineLastParam);

        }

        public void bind(UserRight param){
            this.param = param;

            tvDescription.setText(param.getDescription());
            tvValue.setText(param.getValue());
            // For the last entry of a group, lineParam is shown and lineLastParam is hidden; every
            // other entry gets the opposite, so the separator depends on whether the entry closes
            // its group.
            lineParam.setVisibility(param.isLastParam() ? View.VISIBLE : View.GONE);
            lineLastParam.setVisibility(param.isLastParam() ? View.GONE : View.VISIBLE);

        }

    }

}
