/*
 * Loads the profile over the network and reports the outcome to the attached view: loadProfile
 * turns progress on, enqueues LkeApi.getProfile with version "1" and the stored user token as
 * ticket, and maps each HTTP result to showProfile or a contract error code. The view reference is
 * the only state; detachView nulls it and every callback checks it first, so a response that
 * arrives after the fragment is destroyed is dropped.
 */
package com.project.emitetnt.mvp.settings.profile;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ClientErrResponse;
import com.project.emitetnt.model.profile.ProfileResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter implements iProfileContract.iPresenter {

    private iProfileContract.iView view;

    public ProfilePresenter(iProfileContract.iView view) {
        this.view = view;
    }

    @Override
    public void loadProfile() {
        if (view != null) view.setProgress(true);
        Call<ProfileResponse> call = LkeServer.getLke().getApi().getProfile("1", User.getUser().getToken());
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                Log.i("TEST_PROFILE", "resp = " + response);
                Log.i("TEST_PROFILE", "body = " + response.body());
                if (view != null) {
                    // Status mapping: 200 with both body and data shows the profile, 200 with
                    // either missing gives ERR_EMPTY_DATA, 401 gives ERR_TOKEN_INVALIDATE, 403
                    // tries to read the server's message, and any other status is
                    // ERR_INCORRECT_SERVER.
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getData() != null) {
                            view.showProfile(response.body().getData());
                        } else {
                            view.showError(iProfileContract.ERR_EMPTY_DATA, null);
                        }
                    } else if (response.code() == 401) {
                        view.showError(iProfileContract.ERR_TOKEN_INVALIDATE, null);

                    } else if (response.code() == 403) {
                        Gson gson = new GsonBuilder().create();
                        // Any exception while reading the error body or parsing it as JSON lands
                        // in the catch and is reported as ERR_INCORRECT_SERVER instead.
                        try {
                            // Получаем текст ошибки, которую сообщил клиенту сервер
                            String errs = response.errorBody().string();
                            // Получаем модель от GSON, которая распознает текст ошибки от сервера
                            ClientErrResponse resp = gson.fromJson(errs, ClientErrResponse.class);
                            view.showError(iProfileContract.ERR_OTHER, resp.getMessage());
                        } catch (Exception e) {
                            view.showError(iProfileContract.ERR_INCORRECT_SERVER, null);
                        }
                    } else {
                        view.showError(iProfileContract.ERR_INCORRECT_SERVER, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Transport failures, such as hitting the 30-second client timeouts, reach
                // onFailure rather than onResponse and become ERR_RETROFIT.
                if (view != null) view.showError(iProfileContract.ERR_RETROFIT, null);
            }
        });
    }

    @Override
    public void attachView(iProfileContract.iView iView) {
        view = iView;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
