/*
 * Row-tap callback that passes only the row's key string.
 */
package com.project.emitetnt.mvp.base;

/**
 * A tap on a list row; the id is the row's key (a document, message or service).
 */
public interface ItemSelectListener {

    void onItemSelected(String id);

}
