/*
 * Loads the manager screen's data with an asynchronous Retrofit call and turns the HTTP result
 * into exactly one view callback. The view reference is set by the constructor or attachView and
 * cleared by detachView. Every callback checks that reference first, so a response that arrives
 * after detachView does nothing.
 */
package com.project.emitetnt.mvp.settings.manager;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ClientErrResponse;
import com.project.emitetnt.model.manager.ManagerResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagerPresenter implements iManagerContract.iPresenter {

    private iManagerContract.iView view;

    public ManagerPresenter(iManagerContract.iView view) {
        this.view = view;
    }

    @Override
    public void loadManagerInfo() {
        // Progress is turned on here and turned off by the view in whichever callback follows.
        if (view != null) {
            view.setProgress(true);
        }

        // The request carries the literal argument "1" and the current user's token. On Android,
        // Retrofit delivers enqueue callbacks on the main thread, so the view can be updated
        // directly.
        LkeServer.getLke().getApi().getManagerInfo("1", User.getUser().getToken())
                .enqueue(new Callback<ManagerResponse>() {
                    @Override
                    public void onResponse(Call<ManagerResponse> call, Response<ManagerResponse> response) {
                        Log.i("TEST_MANAGER", "resp = " + response);
                        Log.i("TEST_MANAGER", "body = " + response.body());
                        if (view != null) {
                            // Status mapping: 200 with body and info shows the data, while 200
                            // without them gives ERR_EMPTY_DATA; 401 gives ERR_TOKEN_INVALIDATE;
                            // 403 parses the error body; any other code gives
                            // ERR_INCORRECT_SERVER.
                            switch (response.code()) {
                                case 200: {
                                    if (response.body() != null && response.body().getManagerInfo() != null) {
                                        view.showManagerInfo(response.body().getManagerInfo());
                                    } else {
                                        view.showError(iManagerContract.ERR_EMPTY_DATA, null);
                                    }
                                    break;
                                }
                                case 401: {
                                    view.showError(iManagerContract.ERR_TOKEN_INVALIDATE, null);
                                    break;
                                }
                                case 403: {
                                    Gson gson = new GsonBuilder().create();
                                    ClientErrResponse errResponse;
                                    try {
                                        // Any exception here, such as a null error body or JSON
                                        // that Gson cannot parse, falls back to
                                        // ERR_INCORRECT_SERVER.
                                        errResponse = gson.fromJson(response.errorBody().string(), ClientErrResponse.class);
                                        // If the parsed message is null, the activity finds no
                                        // case for ERR_OTHER and only hides progress.
                                        view.showError(iManagerContract.ERR_OTHER, errResponse.getMessage());
                                    } catch (Exception e) {
                                        view.showError(iManagerContract.ERR_INCORRECT_SERVER, null);
                                    }
                                    break;
                                }
                                default: {
                                    view.showError(iManagerContract.ERR_INCORRECT_SERVER, null);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ManagerResponse> call, Throwable t) {
                        if (view != null) {
                            // Reached when no HTTP response arrived at all, for example on a
                            // connection error.
                            view.showError(iManagerContract.ERR_RETROFIT, null);
                        }
                    }
                });

    }

    @Override
    public void attachView(iManagerContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Every later callback then sees null and skips its work.
        this.view = null;
    }
}
