package com.project.emitetnt.mvp.fin_docs.fin_filter;

import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.finance.FinDoc;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the distinct field values found in the three cached document lists.
 */
public class FilterFinPresenter implements iFilterFinContract.iPresenter{

    private iFilterFinContract.iView view;

    public FilterFinPresenter(iFilterFinContract.iView view) {
        this.view = view;
    }

    @Override
    public void createFilterInfo() {
        // The view is null after detachView, so every callback is guarded.
        if (view != null) {
            view.setProgress(true);
        }

        try {
            // A missing list or null info throws here and ends in the catch below as
            // ERR_EMPTY_DATA.
            List<FinDoc> finDoc =
                    Cache.getCache().getFinDocList(0).getFinDocInfo().getFinDocs();
            List<FinDoc> finDoc2 =
                    Cache.getCache().getFinDocList(1).getFinDocInfo().getFinDocs();
            List<FinDoc> finDoc3 =
                    Cache.getCache().getFinDocList(2).getFinDocInfo().getFinDocs();

            List<FinDoc> finDoAll = new ArrayList<>();
            finDoAll.addAll(finDoc);
            finDoAll.addAll(finDoc2);
            finDoAll.addAll(finDoc3);

            // distinct non-null values for each filter field
            List<String> finTypes = new ArrayList<>();
            // Values keep the order of their first appearance, following lists 0, 1, 2 in turn.
            for (FinDoc finDoc1 : finDoAll) {
                boolean dublicate = false;
                for (String finType : finTypes) {
                    if (finDoc1.getServiceName() != null && finDoc1.getServiceName().equals(finType)) {
                        dublicate = true;
                    }
                }
                if (!dublicate && finDoc1.getServiceName() != null) {
                    finTypes.add(finDoc1.getServiceName());
                }
            }

            List<String> finStatus = new ArrayList<>();
            for (FinDoc finDoc1 : finDoAll) {
                boolean dublicate = false;
                for (String finStat : finStatus) {
                    if (finDoc1.getServiceStatus() != null && finDoc1.getServiceStatus().equals(finStat)) {
                        dublicate = true;
                    }
                }
                if (!dublicate && finDoc1.getServiceStatus() != null) {
                    finStatus.add(finDoc1.getServiceStatus());
                }
            }

            List<String> finNum = new ArrayList<>();
            for (FinDoc finDoc1 : finDoAll) {
                boolean dublicate = false;
                for (String fin : finNum) {
                    if (finDoc1.getContractNum() != null && finDoc1.getContractNum().equals(fin)) {
                        dublicate = true;
                    }
                }
                if (!dublicate && finDoc1.getContractNum() != null) {
                    finNum.add(finDoc1.getContractNum());
                }
            }

            if (view != null) {
                // These are new lists handed to the view, which inserts its own entries into them.
                view.showFilter(finTypes, finStatus, finNum);
            }

        } catch (Exception ex) {
            // Any exception is reported with the same code and no details.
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
