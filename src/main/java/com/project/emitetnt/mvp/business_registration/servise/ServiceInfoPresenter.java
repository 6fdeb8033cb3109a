/*
 * Backs the service info screen: it finds a service by name in the shared Cache list and posts a
 * request for it through the LkeServer API. getServiceByName finishes synchronously, while
 * sendServiceRequest reports later from a Retrofit callback. The view is set in the constructor or
 * attachView and cleared by detachView. Every report is skipped while the view is null.
 */
package com.project.emitetnt.mvp.business_registration.servise;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ErrResponse;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.network.LkeServer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceInfoPresenter implements iServiceInfoContract.iPresenter
{
    private iServiceInfoContract.iView view;


    public ServiceInfoPresenter(iServiceInfoContract.iView view)
    {
        this.view = view;
    }


    @Override
    public void getServiceByName(String name)
    {
        if (view != null)
            view.setProgress(true);

        // isDone records a match. The loop breaks at the first match, so if names repeat the
        // earliest entry wins.
        boolean isDone = false;
        if (Cache.getCache().getBusinessServiceList() != null)
        {
            for (BusinessService s : Cache.getCache().getBusinessServiceList())
                if (s.getName() != null && s.getName().equals(name))
                {
                    isDone = true;
                    if (view != null)
                        view.showService(s);
                    break;
                }

            // The list exists but no name matched, which includes an empty list.
            if (!isDone)
            {
                if (view != null)
                    view.showError(iServiceInfoContract.ERR_EMPTY_DATA, null);
            }
        }
        // Without a cached list (e.g. after the process was recreated) there is nothing to find.
        else if (view != null)
            view.showError(iServiceInfoContract.ERR_EMPTY_DATA, null);
    }

    @Override
    public void sendServiceRequest(String name)
    {
        if (view != null)
            view.setProgress(true);

        // The token comes from the User singleton. The call is enqueued, so the callback may run
        // after the fragment has detached, hence the null checks on view.
        LkeServer.getLke().getApi()
                .sendServiceRequest("1", User.getUser().getToken(), name)
                .enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        // The whole Response object is logged at info level under the BUSINESS
                        // tag.
                        Log.i("BUSINESS", "resp = " + response);

                        // Only exactly 200 counts as success. Another 2xx such as 201 falls
                        // through to the generic server error at the end.
                        if (response.code() == 200)
                        {
                            if (view != null)
                                view.showRequestResult();
                        }
                        else if(response.code() == 401)
                        {
                            // 401 means the token was rejected; the fragment sends the user back
                            // to the auth screen.
                            if (view != null)
                                view.showError(iServiceInfoContract.ERR_TOKEN_INVALIDATE, null);
                        }
                        // error from server
                        else if (response.code()==500)
                        {
                            // A 500 body is parsed as ErrResponse and its message is shown. Any
                            // exception, including a null error body or a null parse result, falls
                            // back to the generic message.
                            Gson gson = new GsonBuilder().create();
                            ErrResponse error;
                            try {
                                error = gson.fromJson(response.errorBody().string(), ErrResponse.class);
                                if (view != null)
                                    view.showError(iServiceInfoContract.ERR_INCORRECT_SERVER, error.getMessage());
                            }
                            catch (Exception e)
                            {
                                if (view != null)
                                    view.showError(iServiceInfoContract.ERR_INCORRECT_SERVER, null);
                            }
                        }
                        else
                        {
                            // Every status other than 200, 401 and 500 gets the generic server
                            // error with no message.
                            if (view != null)
                                view.showError(iServiceInfoContract.ERR_INCORRECT_SERVER, null);
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t)
                    {
                        // onFailure covers requests that got no HTTP response at all.
                        if (view != null)
                            view.showError(iServiceInfoContract.ERR_RETROFIT, null);
                    }
                });
    }


    //=============================================
    // LIFECYCLE
    //=============================================

    @Override
    public void attachView(iServiceInfoContract.iView view)
    {
        this.view = view;
    }


    @Override
    public void detachView()
    {
        // Clearing the reference makes every later callback a no-op for the UI.
        view = null;
    }
}
