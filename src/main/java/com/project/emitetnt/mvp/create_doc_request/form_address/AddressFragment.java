/*
 * Shows the address step of the document request. The fragment creates its presenter in onCreate,
 * inflates the layout and asks the presenter for the form in onCreateView. The presenter answers
 * with showForm, which builds an AddressViewer wired to nextListener, or with showError when
 * RespForm holds no form. onDestroy detaches the view from the presenter.
 */
package com.project.emitetnt.mvp.create_doc_request.form_address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentAddressBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.mvp.base.BaseFragment;

public class AddressFragment extends BaseFragment implements iAddressContract.iView {

    private FragmentAddressBinding binding;
    private iAddressContract.iPresenter presenter;

    private AddressViewer addressViewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddressPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_address, container, false);
        setTitle(getString(R.string.address_title), false, binding.getRoot());
        // The binding must be set before this call, because showForm can be called back
        // synchronously and hands that binding to AddressViewer.
        presenter.getForm();
        return binding.getRoot();
    }

    @Override
    public void showForm(Form form) {
        setProgress(false);
        // A new viewer is built on every call, so it wires the views from the form it is given.
        addressViewer = new AddressViewer(binding, form);
        addressViewer.show(nextListener);
    }

    @Override
    public void showError(int errCode, String errDescription) {
        setProgress(false);
        // ERR_EMPTY_DATA is what AddressPresenter sends when RespForm holds no form.
        if (errCode == iAddressContract.ERR_EMPTY_DATA) {
            showDialogReturn(getString(R.string.address_err_empty_data));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter's view reference so no later call reaches this destroyed
            // fragment.
            presenter.detachView();
        }
    }
}
