/*
 * Loads the business services for the list screen, either from the shared Cache or from the
 * server, and pushes the results or error codes to the attached view. getService uses the cached
 * list when one is stored and otherwise calls updateService. updateService calls the API, marks
 * group starts with reviewServiceList, stores the list in Cache and then shows it. Each view call
 * is guarded by a null check because detachView can clear the view while a request is in flight.
 */
package com.project.emitetnt.mvp.business_registration.list_services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ErrResponse;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.model.business_reg.BusinessServiceResponse;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.network.LkeServer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessRegPresenter implements iBusinessRegContract.iPresenter {
    private iBusinessRegContract.iView view;

    public BusinessRegPresenter(iBusinessRegContract.iView view) {
        this.view = view;
    }

    @Override
    public void getService() {
        if (view != null) view.setProgress(true);

        // Only a null cache triggers a request; a cached empty list is answered with
        // ERR_EMPTY_DATA without going to the network.
        if (Cache.getCache().getBusinessServiceList() == null) {
            updateService();
        } else {
            List<BusinessService> services = Cache.getCache().getBusinessServiceList();
            if (view != null) {
                if (services != null && services.size() > 0) view.showServices(services);
                else view.showError(iBusinessRegContract.ERR_EMPTY_DATA, null);
            }
        }
    }

    // Marks the first service of each group so the list can show a group header
    private List<BusinessService> reviewServiceList(List<BusinessService> list) {
        if (list == null) return null;

        // For example, groups A, A, B, A mark the first, third and fourth entries. Groups A, null,
        // A mark only the first, because entries with a null group are skipped and do not reset
        // groupName. Flags are only ever set to true here, never cleared.
        String groupName = null;
        for (BusinessService service : list) {
            if (service != null && service.getGroupName() != null && !service.getGroupName().equals(groupName)) {
                service.setNewGroup(true);
                groupName = service.getGroupName();
            }
        }

        return list;
    }

    @Override
    public void updateService() {
        if (view != null) view.setProgress(true);

        // The token comes from the current User, and the response arrives asynchronously in the
        // callback below.
        LkeServer.getLke().getApi()
                .getBusinessService("1", User.getUser().getToken())
                .enqueue(new Callback<BusinessServiceResponse>() {
                    @Override
                    public void onResponse(Call<BusinessServiceResponse> call, Response<BusinessServiceResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null ) {
                                List<BusinessService> services = response.body().getServiceList();

                                // reviewServiceList changes the entries in place and returns the
                                // same list, so the services shown below carry the group flags. A
                                // null service list is cached as null, so the next getService goes
                                // to the network again.
                                Cache.getCache().setBusinessServiceList(reviewServiceList(services));

                                if (view != null) {
                                    if (services != null && services.size() > 0) view.showServices(services);
                                    else view.showError(iBusinessRegContract.ERR_EMPTY_DATA, null);
                                }
                            } else {
                                if (view != null) view.showError(iBusinessRegContract.ERR_INCORRECT_SERVER, null);
                            }
                        } else if (response.code() == 401) {
                            // A 401 is reported as an invalid token, which the fragment handles by
                            // sending the user back to authorization.
                            if (view != null) view.showError(iBusinessRegContract.ERR_TOKEN_INVALIDATE, null);
                        } else if (response.code() == 500) {
                            Gson gson = new GsonBuilder().create();
                            ErrResponse error;
                            try {
                                // A 500 body is parsed as ErrResponse, whose message goes with the
                                // code that shows it. A null or unparsable body falls through to
                                // the catch and a message-less error.
                                error = gson.fromJson(response.errorBody().string(), ErrResponse.class);
                                // If the parsed body has a null message, the fragment replaces it
                                // with the generic server error text.
                                if (view != null) view.showError(iBusinessRegContract.ERR_INCORRECT_SERVER_GLOBAL, error.getMessage());
                            } catch (Exception e) {
                                if (view != null) view.showError(iBusinessRegContract.ERR_INCORRECT_SERVER, null);
                            }
                        } else {
                            if (view != null) view.showError(iBusinessRegContract.ERR_INCORRECT_SERVER, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BusinessServiceResponse> call, Throwable t) {

                        // onFailure covers calls that produced no usable HTTP response, such as a
                        // network error.
                        if (view != null) view.showError(iBusinessRegContract.ERR_RETROFIT, null);

                    }
                });
    }

    @Override
    public void attachView(iBusinessRegContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
