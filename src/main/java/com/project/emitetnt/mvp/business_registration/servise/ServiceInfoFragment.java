/*
 * Shows one business service, looked up by the name passed in the fragment arguments, and lets the
 * user send a request for it. newInstance stores the name, onCreate reads it back, and
 * onCreateView builds the presenter and binding before asking the presenter to load the service
 * and wiring the send button. The presenter answers through showService, showRequestResult or
 * showError. A token error restarts the auth screen in a cleared task. onDestroy detaches the
 * view, so presenter callbacks that arrive later skip every UI update.
 */
package com.project.emitetnt.mvp.business_registration.servise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentServiceInfoBinding;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.business_registration.BusinessRequestActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceInfoFragment extends BaseFragment
        implements iServiceInfoContract.iView
{
    public static final String ARG_NAME = "ARG_NAME";

    private String name; //name of service (passed to fragment from caller);
    private iServiceInfoContract.iPresenter presenter;
    private FragmentServiceInfoBinding binding;

    /**
     * The name goes into the argument bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static ServiceInfoFragment newInstance(String name)
    {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);

        ServiceInfoFragment fragment = new ServiceInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // A missing key yields null, which onCreateView turns into the empty-name dialog
            // instead of loading anything.
            name = getArguments().getString(ARG_NAME, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A new presenter is made on every view creation, holding this fragment as its view.
        presenter = new ServiceInfoPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_info, container, false);
        View view = binding.getRoot();

        if (name != null)
        {
            setTitle(getString(R.string.business_reg_title), true, view);
            setBackPressed(true, view);
            setProfileVisible(true, view);
            setFilterVisible(false, view);

            // The cache lookup is synchronous, so showService or showError can run before this
            // method returns. The binding must already be assigned above for that to work.
            presenter.getServiceByName(name);
            binding.btnSendRequest.setOnClickListener(v -> presenter.sendServiceRequest(name));
        }
        else
        {
            // Without a name the service is not loaded and the send button gets no click listener.
            showDialogReturn(getString(R.string.business_reg_err_empty_name_service));
        }
        return view;
    }


    @Override
    public void showService(BusinessService s)
    {
        setProgress(false);
        // The presenter only passes services whose name equals the requested non-null name, so
        // getName is not null here.
        binding.tvName.setText(s.getName().toUpperCase());

        // show only the <body> content if the description is a full html page
        Pattern p = Pattern.compile("<body>(.+?)</body>", Pattern.DOTALL);
        if (s.getDescription() != null)
        {
            // find() takes the first lazy match, and DOTALL lets it span lines. For example
            // "<html><body><p>Hi</p></body></html>" shows just "<p>Hi</p>". Text without a body
            // tag is rendered whole.
            Matcher m = p.matcher(s.getDescription());
            if(m.find()){
                binding.tvDescription.setText(Html.fromHtml(m.group(1)));
            }
            else
                binding.tvDescription.setText(Html.fromHtml(s.getDescription()));
        }

        // INVISIBLE hides a null or empty description but keeps the scroll view's space in the
        // layout.
        if (s.getDescription() == null || s.getDescription().equals(""))
            binding.scrollView.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showRequestResult()
    {
        setProgress(false);
        // The request screen is opened with the same service name the request was sent for.
        startActivity(BusinessRequestActivity.getIntent(getContext(), name));
    }


    //=================================================
    // ERRORS
    //=================================================

    @Override
    public void showError(int code, String msg)
    {
        setProgress(false);
        // A network failure (ERR_RETROFIT) shows the incorrect-server text. Server errors prefer
        // the server's own message. Any code not listed only hides the progress.
        switch (code)
        {
            case iServiceInfoContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;

            case iServiceInfoContract.ERR_INCORRECT_SERVER:
            case iServiceInfoContract.ERR_INCORRECT_SERVER_GLOBAL:
                showDialogResult(msg == null? getString(R.string.auth_err_incorrect_server) : msg);
                break;

            case iServiceInfoContract.ERR_EMPTY_DATA:
                showDialogReturn(getString(R.string.business_reg_err_empty_name_service));
                break;

            case iServiceInfoContract.ERR_TOKEN_INVALIDATE:
                showInvalidateTiketInfo();
                break;
        }
    }


    /**
     * CLEAR_TASK together with NEW_TASK drops the existing activities, so Back cannot return here
     * after logging in again.
     */
    public void showInvalidateTiketInfo()
    {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    //============================================
    // LIFECYCLE
    //============================================

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // After this the presenter's view is null and its pending network callbacks no longer
        // touch this fragment.
        presenter.detachView();
    }
}
