/*
 * Loads the financial documents for one page and hands them to the view, filtered. getFinDocList
 * returns the cached list for the page when there is one, and otherwise falls through to
 * updateFinDocList. That method queries the server and caches the unfiltered result before
 * filtering it. getFinDocListByType applies the shared FilterFin criteria on each delivery, so a
 * filter change can be applied from the cache. Every view call is guarded because detachView sets
 * the view to null while a request may still be running.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.util.Log;

import com.project.emitetnt.User;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.model.finance.FinDocList;
import com.project.emitetnt.model.finance.FinDocResponse;
import com.project.emitetnt.network.LkeServer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageFinDocPresenter implements iPageFinDocContract.iPresenter  {

    private iPageFinDocContract.iView view;

    public PageFinDocPresenter(iPageFinDocContract.iView view) {
        this.view = view;
    }

    @Override
    public void getFinDocList(int pageType) {

        if (view != null) view.setProgress(true);
        // A null cache entry means this page was never loaded. A cached entry whose inner lists
        // are missing is reported as empty data rather than fetched again.
        if (Cache.getCache().getFinDocList(pageType) == null) {
            updateFinDocList(pageType);
        } else {
            FinDocList cacheFinDocList = Cache.getCache().getFinDocList(pageType);
            if (view != null)
                if (cacheFinDocList != null && cacheFinDocList.getFinDocInfo() != null && cacheFinDocList.getFinDocInfo().getFinDocs() != null)
                    view.showFinDocList(getFinDocListByType(cacheFinDocList.getFinDocInfo().getFinDocs()));
                else view.showError(iPageFinDocContract.ERR_EMPTY_DATA, null);
        }
    }

    //Отобрать документы, подходящие под условия фильтра
    private List<FinDoc> getFinDocListByType (List<FinDoc> allDocList) {
        List<FinDoc> sortList = new ArrayList<>();
        for (FinDoc doc : allDocList) {
            // With filtering off, every document is kept, in its original order.
            if (FilterFin.getFilter().isNeedFilter()) {
                // An unset criterion is skipped: a null or empty number, a null type or a null
                // status. Any criterion that is set must match exactly.
                if (((FilterFin.getFilter().getNumFin() == null || FilterFin.getFilter().getNumFin().equals("")) || doc.getContractNum().equals(FilterFin.getFilter().getNumFin())) &&
                        (FilterFin.getFilter().getTypeFin() == null || doc.getServiceName().equals(FilterFin.getFilter().getTypeFin())) &&
                        (FilterFin.getFilter().getStatusFin() == null || doc.getServiceStatus().equals(FilterFin.getFilter().getStatusFin()))) {
                    try {
                        Log.i("TEST_FILTER", "start = " + FilterFin.getFilter().getDateFinStart() + ", doc = " + doc.getDocDate());
                        // Dates are compared as numbers parsed from the document's date string. A
                        // bound of 0 means no bound, and both bounds are inclusive, so start 100
                        // and finish 200 keep dates 100 through 200.
                        if (!(FilterFin.getFilter().getDateFinStart() != 0 && Long.parseLong(doc.getDocDate()) < FilterFin.getFilter().getDateFinStart()) &&
                                !(FilterFin.getFilter().getDateFinFinish() != 0 && Long.parseLong(doc.getDocDate()) > FilterFin.getFilter().getDateFinFinish())) {
                            sortList.add(doc);
                        }
                    } catch (Exception e) {
                        // documents with an unparsable date are skipped
                    }
                }
            } else sortList.add(doc);
        }
        return sortList;
    }

    @Override
    public void updateFinDocList(int pageType) {

        if (view != null) view.setProgress(true);
        // The page index is sent plus one, so pages 0, 1 and 2 request 1, 2 and 3.
        LkeServer.getLke().getApi().getFinDocList("1", User.getUser().getToken(), "10000", "1", pageType + 1).enqueue(new Callback<FinDocResponse>() {
            @Override
            public void onResponse(Call<FinDocResponse> call, Response<FinDocResponse> response) {

                switch (response.code()) {
                    case 200:
                        FinDocList finDocList = response.body().getFinDocList();
                        // The raw, unfiltered list is cached, even when it is null, so later loads
                        // can filter it again.
                        Cache.getCache().setFinDocList(finDocList, pageType);
                        if (view != null)
                            if (finDocList != null && finDocList.getFinDocInfo() != null && finDocList.getFinDocInfo().getFinDocs() != null)
                                view.showFinDocList(getFinDocListByType(finDocList.getFinDocInfo().getFinDocs()));
                            else view.showError(iPageFinDocContract.ERR_EMPTY_DATA, null);
                        break;
                    // 401 means the token was rejected, and the view sends the user back to sign
                    // in.
                    case 401:
                        if (view != null)
                            view.showError(iPageFinDocContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    // Any other status code is reported as a general server error.
                    default:
                        if (view != null)
                            view.showError(iPageFinDocContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                }
            }

            @Override
            public void onFailure(Call<FinDocResponse> call, Throwable t) {
                // Called when no HTTP response was received, for example on a network failure.
                if (view != null)
                    view.showError(iPageFinDocContract.ERR_RETROFIT, null);
            }
        });
    }

    @Override
    public void attachView(iPageFinDocContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
