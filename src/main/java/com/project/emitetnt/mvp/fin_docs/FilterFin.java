/*
 * Holds one process-wide set of filter criteria for finance documents and tells registered
 * observers when it changes. Setters and clear return the same instance so calls can be chained.
 * None of them notifies, so callers end the chain with notifyObserver, as the home fragment and
 * the emitent presenter do. A null string or a zero date means the criterion is unset, which is
 * what isNeedFilter tests.
 */
package com.project.emitetnt.mvp.fin_docs;

import com.project.emitetnt.mvp.docs.filter.observer.Observable;
import com.project.emitetnt.mvp.docs.filter.observer.Observer;

import java.util.ArrayList;
import java.util.List;

public class FilterFin implements Observable {

    private static FilterFin filter;

    private String typeFin;
    private String statusFin;
    private String numFin;
    private long dateFinStart;
    private long dateFinFinish;

    private List<Observer> observerList = new ArrayList<>();
    private FilterFin() {
    }

    /**
     * The instance is created on first access and then reused, so every caller shares the same
     * criteria and observer list.
     */
    public static FilterFin getFilter() {
        if (filter == null) {
            filter = new FilterFin();
        }
        return filter;
    }

    public FilterFin clear() {
        typeFin = null;
        statusFin = null;
        numFin = null;
        dateFinStart = 0;
        dateFinFinish = 0;
        return this;
    }

    /**
     * Returns true as soon as any one criterion is set, for example a start date alone. A date of
     * exactly 0 cannot be told apart from an unset one.
     */
    public boolean isNeedFilter() {
        return typeFin != null || statusFin != null
                || numFin != null || dateFinStart != 0L || dateFinFinish != 0L;
    }

    public String getTypeFin() {
        return typeFin;
    }
    public FilterFin setTypeFin(String typeFin) {
        this.typeFin = typeFin;
        return this;
    }

    public String getStatusFin() {
        return statusFin;
    }
    public FilterFin setStatusFin(String statusFin) {
        this.statusFin = statusFin;
        return this;
    }

    public String getNumFin() {
        return numFin;
    }
    public FilterFin setNumFin(String numFin) {
        this.numFin = numFin;
        return this;
    }

    public long getDateFinStart() {
        return dateFinStart;
    }
    public FilterFin setDateFinStart(long dateFinStart) {
        this.dateFinStart = dateFinStart;
        return this;
    }

    public long getDateFinFinish() {
        return dateFinFinish;
    }
    public FilterFin setDateFinFinish(long dateFinFinish) {
        this.dateFinFinish = dateFinFinish;
        return this;
    }

    @Override
    public void addObserver(Observer o) {
        observerList.add(o);
    }

    @Override
    public void removeObserver(Observer o) {
        observerList.remove(o);
    }

    @Override
    public void notifyObserver() {
        // Null entries are skipped. Observers run in registration order on the calling thread.
        for (Observer o: observerList) {
            if (o != null) {
                o.update();
            }
        }
    }

    @Override
    public String toString() {
        return "FilterFin{" +
                "typeFin='" + typeFin + '\'' +
                ", statusFin='" + statusFin + '\'' +
                ", numFin='" + numFin + '\'' +
                ", dateFinStart=" + dateFinStart +
                ", dateFinFinish=" + dateFinFinish +
                ", observerList=" + observerList +
                '}';
    }
}
