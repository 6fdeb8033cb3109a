/*
 * Subscription side of the filter pattern; observers are added, removed and notified here.
 */
package com.project.emitetnt.mvp.docs.filter.observer;

/**
 * A shared filter that tells its observers when it changes.
 */
public interface Observable {

    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    void notifyObserver();

}
