/*
 * Builds the filter choices from the cached financial documents. createFilterInfo merges cached
 * lists 0, 1 and 2 and collects the distinct non-null service names, statuses and contract numbers
 * in first-seen order. It passes them to view.showFilter or, on any exception, reports
 * ERR_EMPTY_DATA through showError. attachView and detachView swap the view, and every callback
 * first checks it for null.
 */
package com.project.emitetnt.mvp.fin_docs.fin_filter;

import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.finance.FinDoc;

import java.util.ArrayList;
import java.util.List;

public class FilterFinPresenter implements iFilterFinContract.iPresenter{

    private iFilterFinContract.iView view;

    public FilterFinPresenter(iFilterFinContract.iView view) {
        this.view = view;
    }

    @Override
    public void createFilterInfo() {
        if (view != null) {
            view.setProgress(true);
        }

        try {
            // The three cached lists are concatenated in index order, so values from list 0 come
            // first in every result list.
            List<FinDoc> newChecks =
                    Cache.getCache().getFinDocList(0).getFinDocInfo().getFinDocs();
            List<FinDoc> checks =
                    Cache.getCache().getFinDocList(1).getFinDocInfo().getFinDocs();
            List<FinDoc> acts =
                    Cache.getCache().getFinDocList(2).getFinDocInfo().getFinDocs();

            List<FinDoc> allDocs = new ArrayList<>();
            allDocs.addAll(newChecks);
            allDocs.addAll(checks);
            allDocs.addAll(acts);

            // distinct non-null values for each filter field
            List<String> finTypes = new ArrayList<>();
            // The first occurrence is kept; for service names A, B, A, null this yields [A, B].
            // Each document is compared with every value kept so far, so the cost grows with the
            // square of the document count.
            for (FinDoc doc : allDocs) {
                boolean duplicate = false;
                for (String finType : finTypes) {
                    if (doc.getServiceName() != null && doc.getServiceName().equals(finType)) {
                        duplicate = true;
                    }
                }
                if (!duplicate && doc.getServiceName() != null) {
                    finTypes.add(doc.getServiceName());
                }
            }

            List<String> finStatus = new ArrayList<>();
            for (FinDoc doc : allDocs) {
                boolean duplicate = false;
                for (String finStat : finStatus) {
                    if (doc.getServiceStatus() != null && doc.getServiceStatus().equals(finStat)) {
                        duplicate = true;
                    }
                }
                if (!duplicate && doc.getServiceStatus() != null) {
                    finStatus.add(doc.getServiceStatus());
                }
            }

            List<String> finNum = new ArrayList<>();
            for (FinDoc doc : allDocs) {
                boolean duplicate = false;
                for (String num : finNum) {
                    if (doc.getContractNum() != null && doc.getContractNum().equals(num)) {
                        duplicate = true;
                    }
                }
                if (!duplicate && doc.getContractNum() != null) {
                    finNum.add(doc.getContractNum());
                }
            }

            if (view != null) {
                view.showFilter(finTypes, finStatus, finNum);
            }

        } catch (Exception ex) {
            if (view != null) {
                view.showError(iFilterFinContract.ERR_EMPTY_DATA, null);
            }
        }

    }

    @Override
    public void attachView(iFilterFinContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
