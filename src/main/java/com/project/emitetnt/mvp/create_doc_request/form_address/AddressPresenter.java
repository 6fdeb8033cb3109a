package com.project.emitetnt.mvp.create_doc_request.form_address;

import com.project.emitetnt.mvp.create_doc_request.RespForm;

public class AddressPresenter implements iAddressContract.iPresenter {

    private iAddressContract.iView view;

    public AddressPresenter(iAddressContract.iView view) {
        this.view = view;
    }

    @Override
    public void getForm() {
        if (view != null) {
            view.setProgress(true);
        }
        // Reads the form held in RespForm; nothing is loaded here. ERR_EMPTY_DATA tells the view
        // that no form has been stored yet.
        if (RespForm.getInfo().getForm() != null) {
            if (view != null) {
                view.showForm(RespForm.getInfo().getForm());
            }
        } else {
            if (view != null) {
                view.showError(iAddressContract.ERR_EMPTY_DATA, null);
            }
        }
    }

    @Override
    public void attachView(iAddressContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
