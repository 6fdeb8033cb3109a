/*
 * Sends the rules acceptance for the user held in the User singleton and turns the HTTP result
 * into one view call. confirm reads the login and password from User and enqueues an asynchronous
 * Retrofit call. On 200 it clears the need-accept flag and sends the view to authentication with
 * the same pair. A 403 body is parsed with Gson for a message to the user, while other codes and
 * transport failures map to contract error codes. Every callback checks view for null, because
 * detachView may run before the response arrives.
 */
package com.project.emitetnt.mvp.accept_rules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.rules.RulesResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RulesPresenter implements iRulesContract.iPresenter {

    private iRulesContract.iView view;

    public RulesPresenter(iRulesContract.iView view) {
        this.view = view;
    }


    @Override
    public void confirm(boolean isConfirmed) {
        // Called with the button's enabled state, so a disabled button sends nothing and does not
        // start the progress.
        if (!isConfirmed) return;

        // The progress stays on until the view leaves through goToAuth or hides it in showError.
        view.setProgress(true);

        // AuthPresenter stores the password on User just before goToAcceptRules. These locals are
        // final, so the callback hands goToAuth the same pair that was sent.
        final String login = User.getUser().getLogin();
        final String pass = User.getUser().getPass();

        if (login != null && pass != null) {
            LkeServer.getLke().getApi().acceptRules("1", login, pass
            ).enqueue(new Callback<RulesResponse>() {
                @Override
                public void onResponse(Call<RulesResponse> call, Response<RulesResponse> response) {
                    if (response.code() == 200) {
                        // The flag is cleared before the view check, so it is cleared even if the
                        // screen was destroyed while the request ran.
                        User.getUser().setNeedAcceptRules(false);

                        if (view != null) {
                            view.goToAuth(login, pass);
                        }

                    } else if (response.code() == 403) {
                        // The 403 error body is parsed as a RulesResponse. A null parse result and
                        // any exception while reading or parsing both end in ERR_INCORRECT_SERVER.
                        Gson gson = new GsonBuilder().create();
                        RulesResponse err;

                        try {
                            err = gson.fromJson(response.errorBody().string(), RulesResponse.class);

                            if (err != null) {
                                if (view != null) {
                                    if (err.getMessageToUser() != null) {
                                        // Code 0 comes with the text. RulesActivity shows the text
                                        // and ignores the code.
                                        view.showError(0, err.getMessageToUser());
                                    } else {
                                        view.showError(iRulesContract.ERR_INCORRECT_SERVER, null);
                                    }
                                }
                            } else {
                                if (view != null) {
                                    view.showError(iRulesContract.ERR_INCORRECT_SERVER, null);
                                }
                            }

                        } catch (Exception e) {
                            if (view != null) {
                                view.showError(iRulesContract.ERR_INCORRECT_SERVER, null);
                            }
                        }
                    } else {
                        if (view != null) {
                            // Any other status, for example 500, becomes
                            // ERR_INCORRECT_SERVER_GLOBAL.
                            view.showError(iRulesContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<RulesResponse> call, Throwable t) {
                    if (view != null) {
                        view.showError(iRulesContract.ERR_RETROFIT, null);
                    }
                }
            });
        } else {
            if (view != null) {
                // No request is made when either credential is missing on User.
                view.showError(iRulesContract.ERR_NO_LOGIN_OR_PASS, null);
            }
        }
    }

    @Override
    public void attachView(iRulesContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

}
