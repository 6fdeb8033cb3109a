/*
 * Fragment screens extend this for shared helpers. The busy indicator goes through ProgressOverlay
 * with the fragment as its owner, and onDestroyView drops that share; dialogs go through
 * ResultDialog; the toolbar helpers look up optional views by id in the given root. nextListener
 * points at goToNextFragment, which moves the request flow's steps in R.id.flContent and keeps the
 * host activity's fragment back stack in step with them.
 */
package com.project.emitetnt.mvp.base;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.project.emitetnt.R;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.NextListener;
import com.project.emitetnt.mvp.settings.SettingsActivity;

/**
 * Base of every fragment screen: busy indicator, message dialogs, the toolbar in the screen's
 * root view, and the step-to-step moves of the document request flow.
 */
public class BaseFragment extends Fragment {

    /**
     * Moves the request flow on to the next step in R.id.flContent of the host activity.
     */
    protected NextListener nextListener = this::goToNextFragment;

    public void setProgress(boolean show) {
        // With no host activity, as before attach or after detach, the call is dropped.
        if (getActivity() != null) ProgressOverlay.set(getActivity(), this, show);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A screen that goes away takes its share of the busy indicator with it.
        if (getActivity() != null) ProgressOverlay.set(getActivity(), this, false);
    }

    /**
     * A message with an OK button that only closes it.
     */
    public void showDialogResult(String msg) {
        ResultDialog.show(getContext(), msg, null);
    }

    /**
     * A message whose OK runs the given action.
     */
    public void showDialogResult(String msg, Runnable onOk) {
        ResultDialog.show(getContext(), msg, onOk);
    }

    /**
     * A message whose OK goes back from this screen.
     */
    public void showDialogReturn(String msg) {
        // getActivity is read when OK is tapped, not when the dialog is built.
        ResultDialog.show(getContext(), msg, () -> getActivity().onBackPressed());
    }

    /**
     * Fills the toolbar title in root and makes its back button go back. With showEmitentName
     * the name of the chosen emitent is shown under the title.
     */
    public void setTitle(String title, boolean showEmitentName, View root) {
        TextView tvTitle = root.findViewById(R.id.tvTitleFragment);
        if (tvTitle != null) tvTitle.setText(title);

        TextView tvEmitentName = root.findViewById(R.id.tvEmitentName);
        if (tvEmitentName != null) {
            if (showEmitentName) {
                // The name is read from Cache at this call, so a later change shows only after
                // setTitle runs again.
                tvEmitentName.setText(Cache.getCache().getEmitentName());
                tvEmitentName.setVisibility(View.VISIBLE);
            } else {
                tvEmitentName.setVisibility(View.GONE);
            }
        }

        View btnBack = root.findViewById(R.id.btnBack);
        if (btnBack != null) btnBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    public void setBackPressed(boolean visible, View root) {
        View btnBack = root.findViewById(R.id.btnBack);
        if (btnBack != null) {
            btnBack.setVisibility(visible ? View.VISIBLE : View.GONE);
            btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        }
    }

    /**
     * The profile button opens the settings with the emitent's rows, since an emitent is chosen
     * on every screen that shows it.
     */
    public void setProfileVisible(boolean visible, View root) {
        View btnProfile = root.findViewById(R.id.btnProfile);
        if (btnProfile != null) {
            btnProfile.setVisibility(visible ? View.VISIBLE : View.GONE);
            btnProfile.setOnClickListener(v -> startActivity(SettingsActivity.createIntent(getContext(), true)));
        }
    }

    public void setFilterVisible(boolean visible, View root) {
        View btnFilter = root.findViewById(R.id.btnFilter);
        if (btnFilter != null) btnFilter.setVisibility(visible ? View.VISIBLE : View.GONE);

        View btnFilterClear = root.findViewById(R.id.btnFilterClear);
        if (btnFilterClear != null) btnFilterClear.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * keepCurrent true: the next step is laid over this one, which is only hidden, so Back brings
     * it back as the user left it. False: this step is left for good (a passing list, the price,
     * or a request already made), so Back from the next step goes where Back from this one would
     * have gone.
     */
    private void goToNextFragment(boolean keepCurrent, Fragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        String tag = fragment.getClass().getName();

        if (keepCurrent) {
            // Adding and hiding, rather than replacing, keeps this fragment and its view alive
            // under the next step.
            fm.beginTransaction()
                    .hide(this)
                    .add(R.id.flContent, fragment, tag)
                    .addToBackStack(null)
                    .commit();
        } else if (fm.getBackStackEntryCount() > 0) {
            // The step under this one is the last one added to the container before it; popping
            // this step's entry shows it again, and it is hidden under the next step instead.
            Fragment below = null;
            // getFragments lists fragments in the order they were added. Example: A was put in by
            // replace, B was laid over it with keepCurrent, and B now moves to C with keepCurrent
            // false; the scan sees A and stops at B, so below is A. Popping B's entry shows A, the
            // new transaction hides A and adds C, and Back from C shows A, as Back from B would.
            for (Fragment f : fm.getFragments()) {
                if (f == this) break;
                if (f.getId() == R.id.flContent) below = f;
            }

            // The pop and the new transaction are both queued on the fragment manager and run in
            // that order, so below is hidden after the pop has shown it.
            fm.popBackStack();
            FragmentTransaction transaction = fm.beginTransaction();
            if (below != null) transaction.hide(below);
            transaction.add(R.id.flContent, fragment, tag)
                    .addToBackStack(null)
                    .commit();
        } else {
            // With an empty back stack this step was put in without an entry, so it is replaced in
            // place and no entry is added; Back then does whatever it would have done from this
            // step.
            fm.beginTransaction()
                    .replace(R.id.flContent, fragment, tag)
                    .commit();
        }
    }
}
