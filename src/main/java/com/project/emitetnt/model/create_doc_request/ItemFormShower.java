/*
 * Declares two String-returning methods, showValue and showDescription, and nothing else.
 */
package com.project.emitetnt.model.create_doc_request;

public interface ItemFormShower {
    String showValue();
    String showDescription();
}
