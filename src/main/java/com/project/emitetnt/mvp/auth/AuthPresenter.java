/*
 * Sends login requests and maps each answer to a screen. checkAndAuth reports every empty field
 * before calling authUser, which enqueues a Retrofit call carrying a date format from the build
 * config. On 200 it stores the credentials, token and selected client on the User singleton. It
 * then asks the view for a PIN if none is stored, or else opens the client list. On 403 it reads
 * password rules, the rules URL and flags from the error body, which route to password change or
 * rules acceptance. Other codes and failures become contract error codes, and every view call
 * checks for null because detachView can run mid-request.
 */
package com.project.emitetnt.mvp.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.BuildConfig;
import com.project.emitetnt.User;
import com.project.emitetnt.model.auth.AuthResponse;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthPresenter implements iAuthContract.iPresenter {

    private iAuthContract.iView view;

    public AuthPresenter(iAuthContract.iView view) {
        this.view = view;
    }


    @Override
    public void authUser(String login, String password) {
        if (view != null) {
            // The progress is turned off by showError, goToEmitentList, goToChangePassword or
            // goToAcceptRules in AuthActivity.
            view.setProgress(true);
        }

        LkeServer.getLke().getApi().authUser("1", login, password, BuildConfig.DATE_FORMAT).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (response.code() == 200) {
                    // Any exception in this branch, such as a null body or null data, becomes
                    // ERR_INCORRECT_SERVER. The login and password are already written to User by
                    // then.
                    try {
                        User.getUser().setLogin(login);
                        User.getUser().setPass(password);

                        User.getUser().setToken(response.body().getData().getTicket());
                        // A non-null selected client clears the Cache before it is stored. A null
                        // client is stored as null.
                        if (response.body().getData().getSelectedClient() != null) {
                            Cache.getCache().clear(true);
                            User.getUser().setSelectedClient(response.body().getData().getSelectedClient());
                        } else {
                            User.getUser().setSelectedClient(null);
                        }

                        if (view != null) {
                            // A null or empty PIN calls setPin. AuthActivity repeats authUser when
                            // PinActivity reports success, and that second pass takes the else
                            // branch only once a PIN is stored on User.
                            if (User.getUser().getPin() == null || User.getUser().getPin().equals("")) {
                                view.setPin();
                            } else {
                                view.goToEmitentList(User.getUser().getSelectedClient());
                            }
                        }
                    } catch (Exception e) {
                        if (view != null) {
                            view.showError(iAuthContract.ERR_INCORRECT_SERVER, null);
                        }
                    }
                } else if (response.code() == 403) {
                    // The login, password rules and rules URL are stored before branching, so
                    // later screens can read them from User. RulesActivity reads the URL, for
                    // example.
                    Gson gson = new GsonBuilder().create();
                    AuthResponse err;

                    try {
                        err = gson.fromJson(response.errorBody().string(), AuthResponse.class);

                        if (err != null) {
                            User.getUser().setLogin(login);
                            User.getUser().setPassRules(err.getData().getPasswordRules());
                            User.getUser().setCabinetRules(err.getData().getCabinetRulesURL());

                            if (view != null) {
                                // An expired password is checked before the rules. The need-accept
                                // flag is passed along to the password screen.
                                if (err.getData().isPasswordExpired()) {
                                    view.goToChangePassword(err.getData().isNeedAcceptRules());
                                } else if (err.getData().isNeedAcceptRules()) {
                                    // The password is stored only on the rules path.
                                    // RulesPresenter reads it from User to send the acceptance and
                                    // then hands it back to this login.
                                    User.getUser().setPass(password);
                                    view.goToAcceptRules();
                                } else {
                                    if (err.getMessageToUser() != null) {
                                        view.showError(0, err.getMessageToUser());
                                    } else {
                                        view.showError(iAuthContract.ERR_INCORRECT_SERVER, null);
                                    }
                                }
                            }
                        } else {
                            if (view != null) {
                                view.showError(iAuthContract.ERR_INCORRECT_SERVER, null);
                            }
                        }
                    } catch (Exception e) {
                        if (view != null) {
                            view.showError(iAuthContract.ERR_INCORRECT_SERVER, null);
                        }
                    }
                } else {
                    if (view != null) {
                        // Any status other than 200 or 403 becomes ERR_INCORRECT_SERVER_GLOBAL.
                        view.showError(iAuthContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                if (view != null) {
                    view.setProgress(false);
                    view.showError(iAuthContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    @Override
    public void checkAndAuth(String login, String password) {
        // Both fields are checked before the result is used, so each empty one is reported.
        boolean isOk = true;
        // Only null or "" counts as empty, so " " passes. For example, login "" with password "x"
        // gives one ERR_EMPTY_LOGIN and no request.
        if (login == null || login.equals("")) {
            isOk = false;
            if (view != null) {
                view.showError(iAuthContract.ERR_EMPTY_LOGIN, null);
            }
        }

        if (password == null || password.equals("")) {
            isOk = false;
            if (view != null) {
                view.showError(iAuthContract.ERR_EMPTY_PASS, null);
            }
        }

        if (isOk) {
            authUser(login, password);
        }
    }

    @Override
    public void attachView(iAuthContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

}
