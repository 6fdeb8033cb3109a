/*
 * Runs the two server calls behind the duplicate request screen, both asynchronous through
 * Retrofit and both using the current user's token. getDuplicateForm loads the form, and
 * createDuplicate submits the checked document ids with an address; each maps the HTTP result onto
 * one view callback. The view reference is the only shared state. attachView and detachView swap
 * it, and every callback and progress call first checks it for null, so replies arriving after
 * detachView are discarded.
 */
package com.project.emitetnt.mvp.create_fin_doc.duplicates;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ClientErrResponse;
import com.project.emitetnt.model.finance.create_request.DuplicateFormResponse;
import com.project.emitetnt.model.finance.create_request.DuplicateRequest;
import com.project.emitetnt.network.LkeServer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateDuplicatePresenter implements iCreateDuplicateContract.iPresenter {

    private iCreateDuplicateContract.iView view;

    public CreateDuplicatePresenter(iCreateDuplicateContract.iView view) {
        this.view = view;
    }


    @Override
    public void getDuplicateForm() {

        // Progress is switched on here and cleared by whichever view callback the reply reaches.
        if (view != null) view.setProgress(true);

        LkeServer.getLke().getApi().getCreateDuplicateForm("1",
                User.getUser().getToken()).enqueue(new Callback<DuplicateFormResponse>() {
            @Override
            public void onResponse(Call<DuplicateFormResponse> call, Response<DuplicateFormResponse> response) {

                Log.i("TEST_DUPLICATE", "resp = " + response);
                Log.i("TEST_DUPLICATE", "body = " + String.valueOf(response.body()));

                if (view != null) {
                    // Only a 200 with both a body and a form counts as success. A 200 without a
                    // form falls through to the server error, as does any code other than 401.
                    if (response.code() == 200 && response.body() != null
                            && response.body().getDuplicateForm() != null) {

                        view.showForm(response.body().getDuplicateForm());

                    } else if (response.code() == 401) {
                        view.showError(iCreateDuplicateContract.ERR_TOKEN_INVALIDATE, null);
                    } else {
                        view.showError(iCreateDuplicateContract.ERR_INCORRECT_SERVER, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<DuplicateFormResponse> call, Throwable t) {
                // Network failures and responses that cannot be converted end up here with the
                // transport error code.
                if (view != null) view.showError(iCreateDuplicateContract.ERR_RETROFIT, null);
            }
        });

    }

    @Override
    public void createDuplicate(List<Integer> docIds, String address) {

        if (view != null) view.setProgress(true);

        DuplicateRequest request = new DuplicateRequest();
        request.setDocumentIds(docIds);
        request.setAddress(address);

        LkeServer.getLke().getApi().createDuplicateRequest("1",
                User.getUser().getToken(), request).enqueue(new Callback<DuplicateFormResponse>() {
            @Override
            public void onResponse(Call<DuplicateFormResponse> call, Response<DuplicateFormResponse> response) {

                Log.i("TEST_DUPLICATE", "resp = " + response);
                Log.i("TEST_DUPLICATE", "body = " + String.valueOf(response.body()));

                if (view != null) {
                    // Success here depends on the status code alone; the body is logged but not
                    // read.
                    switch (response.code()){
                        case 200:{
                            view.showRequestCreated();
                            break;
                        }
                        case 401:{
                            view.showError(iCreateDuplicateContract.ERR_TOKEN_INVALIDATE, null);
                            break;
                        }
                        // A 403 carries a JSON error body whose message is shown under ERR_OTHER.
                        // A missing body, bad JSON, a null result or a read failure throws and
                        // falls back to the server error.
                        case 403:{
                            Gson gsonErr = new GsonBuilder().create();
                            try {
                                ClientErrResponse message = gsonErr.fromJson(response.errorBody().string(),
                                        ClientErrResponse.class);

                                view.showError(iCreateDuplicateContract.ERR_OTHER, message.getMessage());

                            }catch (Exception e){
                                view.showError(iCreateDuplicateContract.ERR_INCORRECT_SERVER, null);
                            }
                            break;
                        }
                        default:{
                            view.showError(iCreateDuplicateContract.ERR_INCORRECT_SERVER, null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DuplicateFormResponse> call, Throwable t) {
                if (view != null) view.showError(iCreateDuplicateContract.ERR_RETROFIT, null);
            }
        });
    }

    /**
     * Rebinds the callbacks to a new view; calls already in flight report to whichever view is set
     * when they finish.
     */
    @Override
    public void attachView(iCreateDuplicateContract.iView newView) {
        this.view = newView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
