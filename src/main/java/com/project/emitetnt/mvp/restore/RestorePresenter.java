/*
 * Runs the password-restore request for one view. tryRestore checks that the two required fields
 * are filled, then sends them with the login through the shared API client. The result comes back
 * asynchronously as either an info message or an error code. The view reference is the only state
 * here: the constructor or attachView sets it and detachView clears it. Each callback checks it
 * for null, so a reply that arrives after the screen is gone is dropped.
 */
package com.project.emitetnt.mvp.restore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.model.restore.RestorePassResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestorePresenter implements iRestoreContract.iPresenter {

    /**
     * Fields are compared to this with equals, so only a completely empty string counts as
     * missing; a field of spaces passes.
     */
    private static  final String NO_TEXT = "";

    private iRestoreContract.iView view;

    public RestorePresenter(iRestoreContract.iView view) {
        this.view = view;
    }

    @Override
    public void tryRestore(String inn, String mail, String login) {
        // Progress is switched on before validation, so the error path below relies on the view's
        // showError turning it off again.
        if(view != null){
            view.setProgress(true);
        }
        // Login is not checked here; inn and mail must both be non-null and non-empty.
        if(inn == null || inn.equals(NO_TEXT) || mail == null || mail.equals(NO_TEXT)){
            if(view != null){
                view.showError(iRestoreContract.ERR_NO_DATA, null);
                return;
            }
        }

        // The call is enqueued, so both callbacks run later, possibly after the view has been
        // detached.
        LkeServer.getLke().getApi().restorePass("1", inn, mail, login).enqueue(new Callback<RestorePassResponse>() {
            @Override
            public void onResponse(Call<RestorePassResponse> call, Response<RestorePassResponse> response) {
                // A 200 reply with no body, or with no user message, is still reported as an
                // unspecific error.
                if(response.code() == 200){
                    if(view != null){
                        if(response.body() != null && response.body().getMessageToUser() != null){
                            view.showInfo(response.body().getMessageToUser());
                        }else {
                            view.showError(iRestoreContract.ERR_OTHER, null);
                        }
                    }
                }else if(response.code() == 403){
                    // A 403 reply carries a JSON error body in the same shape as a success reply,
                    // so it is parsed as RestorePassResponse to get the server's message.
                    Gson gson = new GsonBuilder()
                            .create();
                    try {
                        RestorePassResponse error = gson.fromJson(response.errorBody().string(), RestorePassResponse.class);
                        if(view != null){
                            if(error != null){
                                view.showError(iRestoreContract.ERR_OTHER, error.getMessageToUser());
                            }else {
                                view.showError(iRestoreContract.ERR_OTHER, null);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while reading or parsing the error body falls back to the
                        // generic error with no message.
                        if(view != null){
                            view.showError(iRestoreContract.ERR_OTHER, null);
                        }
                    }
                }else {
                    // Every other status code is reported as a server error.
                    if(view != null){
                        view.showError(iRestoreContract.ERR_SERVER, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<RestorePassResponse> call, Throwable t) {
                // Network-level failures, where no HTTP reply was handled, map to ERR_RETROFIT.
                if(view != null){
                    view.showError(iRestoreContract.ERR_RETROFIT, null);
                }

            }
        });
    }

    @Override
    public void attachView(iRestoreContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

}
