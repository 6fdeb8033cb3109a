/*
 * Loads the document catalog and turns it into the list for one page. getDocList reuses the
 * catalog kept in Cache when present and otherwise calls updateDocList, which requests it from the
 * server with Retrofit, stores whatever catalog comes back in Cache and reports to the view. Both
 * paths pass the catalog through getDocListByType, which splits docs by status into the current or
 * history page and then applies the shared FilterDoc criteria. The view may be detached at any
 * time, so every callback to it checks for null first.
 */
package com.project.emitetnt.mvp.docs;

import com.project.emitetnt.User;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.docs_list.Catalog;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.model.docs_list.DocsListResponse;
import com.project.emitetnt.network.LkeServer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageDocsPresenter implements iPageDocsContract.iPresenter {

    private iPageDocsContract.iView view;

    public PageDocsPresenter(iPageDocsContract.iView view) {
        this.view = view;
    }

    @Override
    public void getDocList(int type) {
        // Progress is shown before both the cached and the network path; the view's showDocList or
        // showError turns it off again.
        if (view != null) view.setProgress(true);

        if (Cache.getCache().getCatalog() == null) {
            updateDocList(type);
        } else {
            Catalog catalog = Cache.getCache().getCatalog();
            if (view != null) {
                if (catalog != null && catalog.getDocList() != null && catalog.getDocList().size() > 0) {
                    view.showDocList(getDocListByType(catalog, type));
                } else {
                    // ERR_EMPTY_DATA means the catalog holds no docs at all. A page emptied by
                    // filtering still gets showDocList, with an empty list.
                    view.showError(iPageDocsContract.ERR_EMPTY_DATA, null);
                }
            }
        }
    }

    /**
     * Type 0 keeps docs whose status differs from TUPE_DOC_HISTORY, and type 1 keeps those equal
     * to it; any other type keeps none. Null docs and null statuses are always dropped.
     */
    private List<Doc> getDocListByType(Catalog catalog, int type) {
        List<Doc> docs = new ArrayList<>();
        for (Doc doc : catalog.getDocList()) {
            if (doc == null) continue;
            if (doc.getRequestStatus() == null) continue;
            if (!(type == 0 && !doc.getRequestStatus().equals(iPageDocsContract.TUPE_DOC_HISTORY)) && (type != 1 || !doc.getRequestStatus().equals(iPageDocsContract.TUPE_DOC_HISTORY)))
                continue;

            // Each bound is inclusive and checked only when set; for example, with
            // startDateRequest 1000 a doc dated 999 is dropped while one dated 1000 stays, and a
            // doc with a null type never matches a set type filter.
            if (FilterDoc.getFilter().isNeedFilter()) {
                if ((FilterDoc.getFilter().getTypeRequest() != null && !FilterDoc.getFilter().getTypeRequest().equals(doc.getRequestType())) ||
                        (FilterDoc.getFilter().getStartDateRequest() != 0 && doc.getRequestDate() < FilterDoc.getFilter().getStartDateRequest()) ||
                        (FilterDoc.getFilter().getFinishDateRequest() != 0 && doc.getRequestDate() > FilterDoc.getFilter().getFinishDateRequest()) ||
                        (FilterDoc.getFilter().getStartDateResponse() != 0 && doc.getResponseDate() < FilterDoc.getFilter().getStartDateResponse()) ||
                        (FilterDoc.getFilter().getFinishDateResponse() != 0 && doc.getResponseDate() > FilterDoc.getFilter().getFinishDateResponse())) {
                    continue;
                }
            }
            docs.add(doc);
        }
        return docs;
    }

    @Override
    public void updateDocList(int type) {
        if (view != null) view.setProgress(true);

        // Arguments are passed to the API as they stand, with the token taken from the current
        // User.
        Call<DocsListResponse> call = LkeServer.getLke().getApi().getDocList("1", User.getUser().getToken(), "10000", "1");

        // enqueue returns at once; results arrive in the callback, which captures type for the
        // filtering there.
        call.enqueue(new Callback<DocsListResponse>() {
            @Override
            public void onResponse(Call<DocsListResponse> call, Response<DocsListResponse> response) {
                switch (response.code()) {
                    case 200:
                        Catalog catalog = response.body().getCatalog();
                        // Cached before its content is checked, so even an empty or null catalog
                        // replaces the previous one; an empty one is then served from cache, while
                        // a null one makes the next getDocList fetch again.
                        Cache.getCache().setCatalog(catalog);

                        if (view != null) {
                            if (catalog != null && catalog.getDocList() != null && catalog.getDocList().size() > 0) {
                                view.showDocList(getDocListByType(catalog, type));
                            } else {
                                view.showError(iPageDocsContract.ERR_EMPTY_DATA, null);
                            }
                        }
                        break;

                    // 304 and 401 map to codes the view handles. Any other status maps to
                    // ERR_INCORRECT_SERVER_GLOBAL, and a transport failure to ERR_RETROFIT.
                    case 304:
                        if (view != null) view.showError(iPageDocsContract.ERR_CODE_304, null);
                        break;

                    case 401:
                        if (view != null) view.showError(iPageDocsContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    default:
                        if (view != null) view.showError(iPageDocsContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                }
            }

            @Override
            public void onFailure(Call<DocsListResponse> call, Throwable t) {
                // Covers transport-level failures such as no connection, where no HTTP status
                // exists.
                if (view != null) view.showError(iPageDocsContract.ERR_RETROFIT, null);
            }
        });
    }

    @Override
    public void attachView(iPageDocsContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Nulling the view stops pending callbacks from reaching a destroyed fragment; the request
        // itself is not cancelled.
        this.view = null;
    }
}
