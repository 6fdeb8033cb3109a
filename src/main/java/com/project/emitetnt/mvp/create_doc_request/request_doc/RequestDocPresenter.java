/*
 * Sends the request stored in the InfoRequest singleton, with the user's token and the fixed "1"
 * argument. sendRequest picks the formal or informal endpoint from isFormal(), and the call runs
 * asynchronously via enqueue. Status 200 maps to showResult, 401 to ERR_TOKEN_INVALIDATE, and
 * every other status or a transport failure to ERR_SERVER. Each callback checks the view first, so
 * a reply after detachView is dropped.
 */
package com.project.emitetnt.mvp.create_doc_request.request_doc;

import android.util.Log;

import com.project.emitetnt.User;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.network.LkeServer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestDocPresenter implements iRequestDocContract.iPresenter {
    private iRequestDocContract.iView view;

    public RequestDocPresenter(iRequestDocContract.iView view) {
        this.view = view;
    }

    @Override
    public void sendRequest() {
        // The constructor sets the view, so this is attached on the first call from onCreate.
        if (view != null) {
            view.setProgress(true);
        }
        Log.i("TEST_DOC_REQ", "form  = " + InfoRequest.getInfo());
        if (InfoRequest.getInfo().isFormal()) {
            sendFormalRequest();
        } else {
            sendInformalRequest();
        }

    }

    private void sendFormalRequest() {
        // enqueue returns at once, and on Android Retrofit delivers the callback on the main
        // thread, where view calls are allowed.
        Call<ResponseBody> responseBodyCall = LkeServer.getLke().getApi().sendFormalRequestDoc("1", User.getUser().getToken(), InfoRequest.getInfo());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i("TEST_DOC_REQ", "respFormal = " + response.code());
                if (view != null) {
                    // Only 200 counts as success, and other 2xx codes go to the generic server
                    // error.
                    switch (response.code()) {
                        case 200:
                            view.showResult();
                            break;
                        case 401:
                            view.showError(iRequestDocContract.ERR_TOKEN_INVALIDATE, null);
                            break;
                        default:
                            view.showError(iRequestDocContract.ERR_SERVER, null);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (view != null) {
                    view.showError(iRequestDocContract.ERR_SERVER, null);
                }
            }
        });
    }

    private void sendInformalRequest() {
        // This mirrors sendFormalRequest, and only the API method differs.
        Call<ResponseBody> responseBodyCall = LkeServer.getLke().getApi().sendInformalRequestDoc("1", User.getUser().getToken(), InfoRequest.getInfo());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i("TEST_DOC_REQ", "respInformal = " + response.code());
                if (view != null) {
                    switch (response.code()) {
                        case 200:
                            view.showResult();
                            break;
                        case 401:
                            view.showError(iRequestDocContract.ERR_TOKEN_INVALIDATE, null);
                            break;
                        default:
                            view.showError(iRequestDocContract.ERR_SERVER, null);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (view != null) {
                    view.showError(iRequestDocContract.ERR_SERVER, null);
                }
            }
        });
    }

    @Override
    public void attachView(iRequestDocContract.iView view) {
        // A view attached later receives any reply that is still pending.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
