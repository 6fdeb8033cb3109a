/*
 * Holds one process-wide set of document filter criteria and tells registered observers when they
 * change. Callers reach the shared instance through getFilter, set fields with chained setters (or
 * clear), and finish the chain with notifyObserver, which calls update on each observer; setters
 * alone notify nobody. A null type and zero dates mean the criterion is unused, and isNeedFilter
 * is true when any criterion is set.
 */
package com.project.emitetnt.mvp.docs;

import com.project.emitetnt.mvp.docs.filter.observer.Observable;
import com.project.emitetnt.mvp.docs.filter.observer.Observer;

import java.util.ArrayList;
import java.util.List;

public class FilterDoc implements Observable {

    private String typeRequest = null;
    private long startDateRequest = 0;
    private long finishDateRequest = 0;
    private long startDateResponse = 0;
    private long finishDateResponse = 0;

    /**
     * Created lazily on the first getFilter call and never reset, so filter state outlives any
     * fragment that reads it.
     */
    private static FilterDoc filter;

    private List<Observer> observerList = new ArrayList<>();

    private FilterDoc() {

    }

    public static FilterDoc getFilter() {
        if (filter == null) filter = new FilterDoc();
        return filter;
    }

    /**
     * Resets every criterion but keeps the observer list, and returns this so a notifyObserver
     * call can follow in the same chain.
     */
    public FilterDoc clear() {
        typeRequest = null;
        startDateRequest = 0;
        finishDateRequest = 0;
        startDateResponse = 0;
        finishDateResponse = 0;
        return this;
    }

    /**
     * Example: with only finishDateResponse set to 5000 this still returns true, since each field
     * is checked against its own unset value.
     */
    public boolean isNeedFilter() {
        return typeRequest != null ||
                startDateRequest != 0 ||
                finishDateRequest != 0 ||
                startDateResponse != 0 ||
                finishDateResponse != 0;
    }

    public String getTypeRequest() {
        return typeRequest;
    }

    public FilterDoc setTypeRequest(String typeRequest) {
        this.typeRequest = typeRequest;
        return this;
    }

    public long getStartDateRequest() {
        return startDateRequest;
    }

    public FilterDoc setStartDateRequest(long startDateRequest) {
        this.startDateRequest = startDateRequest;
        return this;
    }

    public long getFinishDateRequest() {
        return finishDateRequest;
    }

    public FilterDoc setFinishDateRequest(long finishDateRequest) {
        this.finishDateRequest = finishDateRequest;
        return this;
    }

    public long getStartDateResponse() {
        return startDateResponse;
    }

    public FilterDoc setStartDateResponse(long startDateResponse) {
        this.startDateResponse = startDateResponse;
        return this;
    }

    public long getFinishDateResponse() {
        return finishDateResponse;
    }

    public FilterDoc setFinishDateResponse(long finishDateResponse) {
        this.finishDateResponse = finishDateResponse;
        return this;
    }

    @Override
    public String toString() {
        return "Filter{" +
                "typeRequest='" + typeRequest + '\'' +
                ", startDateRequest=" + startDateRequest +
                ", finishDateRequest=" + finishDateRequest +
                ", startDateResponse=" + startDateResponse +
                ", finishDateResponse=" + finishDateResponse +
                '}';
    }

    @Override
    public void addObserver(Observer observer) {
        observerList.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        observerList.remove(observer);
    }

    /**
     * Observers run in registration order on the calling thread; one added twice is updated twice,
     * and null entries are skipped.
     */
    @Override
    public void notifyObserver() {
        for (Observer observer : observerList) {
            if (observer != null) observer.update();
        }
    }
}
