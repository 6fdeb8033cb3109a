/*
 * Shows the finance documents screen: tabs of document lists when the cached services include the
 * finance service, otherwise a no-rights block. Filter criteria travel as Intent extras to
 * FilterFinActivity and come back through onActivityResult. There they are written into the
 * FilterFin singleton, its observers are notified, and the toolbar filter and clear buttons are
 * rewired to match. The create button opens a dialog that starts CreateFinActivity in one of two
 * modes, or shows an error when the service is missing.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentHomeFinDocBinding;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_fin_doc.CreateFinActivity;
import com.project.emitetnt.mvp.fin_docs.fin_filter.FilterFinActivity;

public class HomeFinDocFragment extends BaseFragment {

    private FragmentHomeFinDocBinding binding;
    /**
     * Extra keys shared by getParamIntent, goFilter and searchUsedFilter. A key that was left out
     * reads back as null or 0, which means unset.
     */
    public static String PARAM_TYPE_FIN = "paramTypeFin";
    public static String PARAM_STATUS_FIN = "paramStatusFin";
    public static String PARAM_NUM_FIN = "paramNumFin";
    public static String PARAM_DATE_FIN_START = "paramDateFinStart";
    public static String PARAM_DATE_FIN_FINISH = "paramDateFinFinish";
    /**
     * Request code that identifies the filter screen's result in onActivityResult.
     */
    private static int REQUEST_FILTER = 2;
    private Intent intentFilterFin;

    public static HomeFinDocFragment newInstance() {
        return new HomeFinDocFragment();
    }

    /**
     * Builds a result Intent that holds only the criteria that are set. If every argument is null
     * or 0, no extra is added, so getExtras returns null and onActivityResult clears the filter
     * instead of applying it.
     */
    public static Intent getParamIntent(String paramType, String paramStatus, String paramNumber,
                                        long dateStart, long dateFinish) {
        Intent intent = new Intent();
        if (paramType != null) intent.putExtra(PARAM_TYPE_FIN, paramType);
        if (paramStatus != null) intent.putExtra(PARAM_STATUS_FIN, paramStatus);
        if (paramNumber != null) intent.putExtra(PARAM_NUM_FIN, paramNumber);
        if (dateStart != 0) intent.putExtra(PARAM_DATE_FIN_START, dateStart);
        if (dateFinish != 0) intent.putExtra(PARAM_DATE_FIN_FINISH, dateFinish);
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fin_doc, container, false);
        setTitle(getResources().getString(R.string.home_check_and_act), true, binding.getRoot());
        setProfileVisible(true, binding.getRoot());
        setBackPressed(false, binding.getRoot());
        binding.toolbar.btnFilter.setVisibility(Cache.getCache().getAvailableServices().isHasFinanceDocumentsService() ?
                View.VISIBLE : View.GONE);
        binding.toolbar.btnFilterClear.setVisibility(Cache.getCache().getAvailableServices().isHasFinanceDocumentsService() ?
                View.VISIBLE : View.GONE);
        binding.toolbar.btnFilterClear.setOnClickListener(v -> clearFilter());
        binding.toolbar.btnFilter.setOnClickListener(v -> goFilter(null));
        // This overrides the visibility set a few lines above: the clear button shows only while
        // FilterFin already holds a criterion when the view is built.
        binding.toolbar.btnFilterClear.setVisibility(FilterFin.getFilter().isNeedFilter() ? View.VISIBLE : View.GONE);
        binding.toolbar.btnFilter.setBackground(
                getResources().getDrawable(FilterFin.getFilter().isNeedFilter() ? R.drawable.ic_filter_active : R.drawable.ic_filter));

        if (Cache.getCache().getAvailableServices() != null
                && Cache.getCache().getAvailableServices().isHasFinanceDocumentsService()) {
            // The adapter is attached only when the finance service is present. tabLayout then
            // takes its tabs from the pager, which keeps pages within two of the current one alive
            // instead of recreating them on each tab switch.
            binding.vpFinDocList.setAdapter(
                    new PageFinDocsAdapter(getChildFragmentManager(), -2, getContext()));
            binding.vpFinDocList.setOffscreenPageLimit(2);
            binding.tabLayout.setupWithViewPager(binding.vpFinDocList);
        }

        binding.llNoRight.setVisibility(Cache.getCache().getAvailableServices().isHasFinanceDocumentsService() ?
                View.GONE : View.VISIBLE);
        binding.btnCreateTask.setBackground(getResources().getDrawable(
                Cache.getCache().getAvailableServices().isHasFinanceDocumentsService() ?
                        R.drawable.btn_bgr_circle_enable : R.drawable.btn_bgr_circle_disable));
        // The listener is chosen once here, so a change in the cached services takes effect only
        // when the view is recreated.
        binding.btnCreateTask.setOnClickListener(Cache.getCache().getAvailableServices().isHasFinanceDocumentsService() ?
                v -> createTask() : v -> showDialogErrorRight());
        return binding.getRoot();
    }

    private void goFilter(Bundle bundle) {
        // A new Intent is built each time. With a bundle, the last applied criteria are passed on,
        // and missing keys are sent as null or 0.
        intentFilterFin = new Intent(getContext(), FilterFinActivity.class);
        if (bundle != null) {
            intentFilterFin.putExtra(PARAM_TYPE_FIN, bundle.getString(PARAM_TYPE_FIN, null));
            intentFilterFin.putExtra(PARAM_STATUS_FIN, bundle.getString(PARAM_STATUS_FIN, null));
            intentFilterFin.putExtra(PARAM_NUM_FIN, bundle.getString(PARAM_NUM_FIN, null));
            intentFilterFin.putExtra(PARAM_DATE_FIN_START, bundle.getLong(PARAM_DATE_FIN_START, 0L));
            intentFilterFin.putExtra(PARAM_DATE_FIN_FINISH, bundle.getLong(PARAM_DATE_FIN_FINISH, 0L));
        }
        startActivityForResult(intentFilterFin, REQUEST_FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the filter untouched.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                searchUsedFilter(data.getExtras());
            } else {
                clearFilter();
            }
        }
    }

    private void searchUsedFilter(Bundle bundle) {
        // The filter button now reopens the filter screen with these same criteria, until
        // clearFilter rebinds it to start empty.
        binding.toolbar.btnFilter.setOnClickListener(v -> goFilter(bundle));
        binding.toolbar.btnFilter.setBackground(
                getResources().getDrawable(bundle == null ? R.drawable.ic_filter : R.drawable.ic_filter_active));
        binding.toolbar.btnFilterClear.setVisibility(View.VISIBLE);
        if (bundle != null) {
            // All five fields are written, so a criterion missing from the bundle is reset to null
            // or 0 instead of kept. Observers are then notified once.
            FilterFin.getFilter()
                    .setTypeFin(bundle.getString(PARAM_TYPE_FIN, null))
                    .setStatusFin(bundle.getString(PARAM_STATUS_FIN, null))
                    .setNumFin(bundle.getString(PARAM_NUM_FIN, null))
                    .setDateFinStart(bundle.getLong(PARAM_DATE_FIN_START))
                    .setDateFinFinish(bundle.getLong(PARAM_DATE_FIN_FINISH))
                    .notifyObserver();
            Log.i("CHECK_ACT","filter = " + FilterFin.getFilter().isNeedFilter());
        }
    }

    private void clearFilter() {
        binding.toolbar.btnFilter.setBackground(getResources().getDrawable(R.drawable.ic_filter));
        binding.toolbar.btnFilterClear.setVisibility(View.GONE);
        binding.toolbar.btnFilter.setOnClickListener(v -> goFilter(null));
        // clear alone does not notify, so notifyObserver is chained to make listening lists reload
        // without criteria.
        FilterFin.getFilter().clear().notifyObserver();
    }

    public void createTask() {
        // The dialog is not cancelable, so it closes only through one of its three buttons.
        final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.Theme_MaterialComponents_Light_Dialog_Alert)
                .setTitle(getString(R.string.create_fin_dialog_title))
                .setMessage(getString(R.string.create_fin_dialog_msg))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.create_fin_dialog_duplicate), (dialog1, which) -> {
                    startActivity(CreateFinActivity.getIntent(getContext(), 1));
                    dialog1.dismiss();
                })
                .setNegativeButton(getString(R.string.create_fin_dialog_act), (dialog1, which) -> {
                    startActivity(CreateFinActivity.getIntent(getContext(), 0));
                    dialog1.dismiss();
                })
                .setNeutralButton(getString(R.string.cancel), (dialog1, which) -> dialog1.dismiss())
                .create();

        dialog.show();
        // The buttons are looked up after show, because the dialog only creates them then. Each
        // null check guards against a button that is not present.
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setTextColor(getResources().getColor(R.color.colorPrimary));
            positive.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negative != null) {
            negative.setTextColor(getResources().getColor(R.color.colorPrimary));
            negative.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutral != null) {
            neutral.setTextColor(getResources().getColor(R.color.colorMenuDefault));
            neutral.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void showDialogErrorRight() {
        // Stops any running progress before showing the no-right message. This is the handler
        // chosen for the create button when the finance service is absent.
        setProgress(false);
        showDialogResult(getResources().getString(R.string.fin_doc_err_no_right));
    }
}
