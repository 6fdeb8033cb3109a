/*
 * Picks the emitent the user works with. onCreate asks the presenter either to select the emitent
 * named in the intent or to load the list. The presenter answers with showEmitents,
 * goToHomeActivity or showError. A failed direct selection falls back once to the list, an invalid
 * token restarts at the auth screen, and a successful selection replaces this screen with the home
 * screen.
 */
package com.project.emitetnt.mvp.emitent_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.User;
import com.project.emitetnt.databinding.ActivityEmitentsBinding;
import com.project.emitetnt.databinding.ItemEmitentBinding;
import com.project.emitetnt.model.emitents.AvailableClient;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.settings.SettingsActivity;

import java.util.List;

/**
 * The user's emitents. The one the caller names is selected at once; otherwise the list is shown
 * and the tapped one is selected. A selected emitent opens the home screen.
 */
public class EmitentsActivity extends BaseActivity implements iEmitentsContract.iView {

    /**
     * Key for the emitent id read in onCreate.
     */
    private static final String EXTRA_SELECTED_CLIENT = "extraSelectedClient";

    private ActivityEmitentsBinding binding;
    private iEmitentsContract.iPresenter presenter;

    /**
     * True while the emitent named by the caller is being selected. If that fails, the user
     * chooses from the list instead.
     */
    private boolean isDirectSelect;

    /**
     * selectedClient may be null; then the list is shown. Settings starts this screen with no
     * extras at all, which means the same.
     */
    public static Intent getIntent(Context context, String selectedClient) {
        Intent intent = new Intent(context, EmitentsActivity.class);
        // A null value is stored as a null extra, which getStringExtra returns as null.
        intent.putExtra(EXTRA_SELECTED_CLIENT, selectedClient);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_emitents);
        setTitle(getString(R.string.emitents_title), binding.getRoot());
        // This screen is always the root of its task, so there is nothing to go back to.
        binding.toolbar.btnBack.setVisibility(View.GONE);
        // No emitent is chosen here yet, so the settings open without the emitent's rows.
        binding.toolbar.btnProfile.setOnClickListener(v ->
                startActivity(SettingsActivity.createIntent(this, false)));

        binding.rvEmitent.setLayoutManager(new LinearLayoutManager(this));

        // Created with this activity as its view, which onDestroy detaches.
        presenter = new EmitentsPresenter(this);

        // getIntent() here is the Activity's own intent, not the static factory with the same
        // name.
        String selectedClient = getIntent().getStringExtra(EXTRA_SELECTED_CLIENT);
        if (selectedClient != null) {
            // Set before the call, so a failure reported through showError is recognised as a
            // failed direct selection.
            isDirectSelect = true;
            presenter.selectEmitent(User.getUser().getToken(), selectedClient);
        } else {
            presenter.getEmitents(User.getUser().getToken(), false);
        }
    }

    @Override
    public void showEmitents(List<AvailableClient> list) {
        setProgress(false);

        // Hides the empty-state block in case an earlier ERR_EMPTY_DATA showed it.
        binding.llNoEmitents.setVisibility(View.GONE);
        binding.rvEmitent.setVisibility(View.VISIBLE);
        // A new adapter per call; its presence is what showError uses to tell a list-loading error
        // from a selection error.
        binding.rvEmitent.setAdapter(new EmitentAdapter(list));
    }

    private void selectEmitent(AvailableClient client) {
        // Sends the row's id, the same kind of value the caller passes through the intent.
        presenter.selectEmitent(User.getUser().getToken(), client.getId());
    }

    @Override
    public void goToHomeActivity() {
        setProgress(false);
        startActivity(new Intent(this, BottomNavigationActivity.class));
        // finish removes this screen, so Back from the home screen doesn't return here.
        finish();
    }

    @Override
    public void showError(int code, String message) {
        setProgress(false);

        // Checked before the fallback, so an invalid token never triggers a list load.
        if (code == iEmitentsContract.ERR_TOKEN_INVALIDATE) {
            showInvalidateTiketInfo();
            return;
        }

        // A direct selection gets one try; any error but a bad token loads the full list so the
        // user can pick by hand.
        if (isDirectSelect) {
            // Cleared first, so an error while loading the list is handled by the switch below
            // instead of looping.
            isDirectSelect = false;
            presenter.getEmitents(User.getUser().getToken(), false);
            return;
        }

        // ERR_CODE_304 leaves the screen as it is.
        switch (code) {
            case iEmitentsContract.ERR_EMPTY_DATA:
                // Before the list is shown this is an empty list; after it, a selection that
                // came back without the emitent.
                if (binding.rvEmitent.getAdapter() != null) {
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                } else {
                    binding.rvEmitent.setVisibility(View.GONE);
                    binding.llNoEmitents.setVisibility(View.VISIBLE);
                }
                break;
            case iEmitentsContract.ERR_EMITENT_NOT_FOUND:
                showDialogResult(getString(R.string.emitents_err_not_found));
                break;
            case iEmitentsContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_server));
                break;
            case iEmitentsContract.ERR_INCORRECT_SERVER_GLOBAL:
                showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                break;
        }
    }

    @Override
    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(this, AuthActivity.class);
        // CLEAR_TASK with NEW_TASK starts AuthActivity in a task emptied of every other activity,
        // this one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the constructor's attachment of this view to the presenter.
        presenter.detachView();
    }

    class EmitentAdapter extends RecyclerView.Adapter<EmitentHolder> {

        private List<AvailableClient> list;

        /**
         * Keeps the given list as it is; rows index into it directly.
         */
        EmitentAdapter(List<AvailableClient> list) {
            this.list = list;
        }

        @Override
        public EmitentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemEmitentBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_emitent, parent, false);
            return new EmitentHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(EmitentHolder holder, int position) {
            holder.bind(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class EmitentHolder extends RecyclerView.ViewHolder {

        private final ItemEmitentBinding itemBinding;
        private AvailableClient client;

        EmitentHolder(ItemEmitentBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Reads the client of the latest bind, so a recycled row selects what it shows.
            itemView.setOnClickListener(v -> selectEmitent(client));
        }

        /**
         * Rows are recycled, so every view is set in both branches.
         */
        void bind(AvailableClient client) {
            // Stored for the click listener set in the constructor.
            this.client = client;

            itemBinding.tvName.setText(client.getShortNameOfficial());

            // The INN row is shown only when the client has one, with the emitents_inn text around
            // it.
            if (client.getINN() != null) {
                itemBinding.tvInn.setText(getString(R.string.emitents_inn, client.getINN()));
                itemBinding.tvInn.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvInn.setVisibility(View.GONE);
            }

            // A count of 0 or less hides the badge.
            if (client.getUnreadMsgCount() > 0) {
                itemBinding.tvCount.setText(String.valueOf(client.getUnreadMsgCount()));
                itemBinding.tvCount.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvCount.setVisibility(View.GONE);
            }
        }
    }
}
