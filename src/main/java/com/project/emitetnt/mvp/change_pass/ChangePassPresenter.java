/*
 * Validates password-change input, sends it to the server, and updates the cached User on success.
 * changePass shows progress and runs checkData, which reports its own validation error. Only when
 * the check passes is the Retrofit call enqueued. On 200 the new password is stored and the
 * expired flag is cleared, then the view either goes to the rules or shows success. Every view
 * call is null-checked because responses can arrive after detachView.
 */
package com.project.emitetnt.mvp.change_pass;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.change_pass.ChangePassResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassPresenter implements iChangePassContract.iPresenter
{
    private iChangePassContract.iView view;

    public ChangePassPresenter(iChangePassContract.iView view)
    {
        this.view = view;
    }


    @Override
    public void changePass(String login, String oldPass, String newPass, String repeatPass,
                           boolean isNeedToAcceptRules)
    {
        if (view != null)
            view.setProgress(true);

        // When checkData fails it has already called showError, and the activity's showError hides
        // the progress again.
        if (checkData(login, oldPass, newPass, repeatPass))
        {
            LkeServer.getLke().getApi()
                    .changePass("1", login, oldPass, newPass)
                    .enqueue(new Callback<ChangePassResponse>()
                    {
                        @Override
                        public void onResponse(Call<ChangePassResponse> call,
                                               Response<ChangePassResponse> response)
                        {
                            if (response.code() == 200)
                            {
                                // User is updated before and regardless of the view check, so the
                                // new password is kept even if the screen is gone.
                                User.getUser().setPass(newPass);
                                User.getUser().setPasswordExpired(false);
                                if (view != null)
                                {
                                    // With the rules flag set, the success dialog is skipped and
                                    // the rules screen opens instead.
                                    if (isNeedToAcceptRules)
                                        view.goToAcceptRules();
                                    else
                                        view.showDialogSuccess(login, newPass);
                                }
                            }

                            // server rejected the change, message for the user in error body
                            else if (response.code()==403)
                            {
                                // A 403 body is parsed as ChangePassResponse. Its messageToUser is
                                // shown verbatim with code 0. A null parse result, a null message
                                // or any exception gives the generic incorrect-server error.
                                Gson gson = new GsonBuilder().create();
                                ChangePassResponse message;
                                try {
                                    message = gson.fromJson(response.errorBody().string(), ChangePassResponse.class);
                                    if (message != null)
                                    {
                                        if (view != null)
                                        {
                                            if (message.getMessageToUser() != null)
                                                view.showError(0, message.getMessageToUser());
                                            else
                                                view.showError(iChangePassContract.ERR_INCORRECT_SERVER, null);
                                        }
                                    }
                                    else
                                    {
                                        if (view != null)
                                            view.showError(iChangePassContract.ERR_INCORRECT_SERVER, null);
                                    }
                                }
                                catch (Exception e)
                                {
                                    if (view != null)
                                        view.showError(iChangePassContract.ERR_INCORRECT_SERVER, null);
                                }
                            }
                            // error from server
                            else
                            {
                                // Every status other than 200 and 403, for example 500 or 404,
                                // gets the global server error.
                                if (view != null)
                                    view.showError(iChangePassContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                            }
                        }
                        @Override
                        public void onFailure(Call<ChangePassResponse> call, Throwable t)
                        {
                            // onFailure covers requests that got no HTTP response, reported as
                            // ERR_RETROFIT.
                            if (view != null)
                                view.showError(iChangePassContract.ERR_RETROFIT, null);
                        }
                    });
        }
    }


    /**
     * Rules are checked in order, and only the first failing one is reported: any empty or null
     * field, then new and repeat differing, then new equal to old. For example, old "abc", new
     * "abc", repeat "abd" reports the mismatch, not the same-as-old error. Whitespace-only fields
     * count as filled.
     */
    private boolean checkData(String login, String oldPass, String newPass, String repeatPass)
    {
        if (login==null || login.equals("") || oldPass==null || oldPass.equals("") ||
                newPass==null || newPass.equals("") || repeatPass==null || repeatPass.equals(""))
        {
            if (view != null)
                view.showError(iChangePassContract.ERR_EMPTY_DATA, null);
            return false;
        }
        else if (!newPass.equals(repeatPass))
        {
            if (view != null)
                view.showError(iChangePassContract.ERR_NEW_PASS_NOT_EQUALS, null);
            return false;
        }
        else if (newPass.equals(oldPass))
        {
            if (view != null)
                view.showError(iChangePassContract.ERR_NEW_PASS_EQUALS_OLD_PASS, null);
            return false;
        }
        return true;
    }


    @Override
    public void attachView(iChangePassContract.iView view)
    {
        this.view = view;
    }

    @Override
    public void detachView()
    {
        // After this every pending callback skips the view.
        view = null;
    }
}
