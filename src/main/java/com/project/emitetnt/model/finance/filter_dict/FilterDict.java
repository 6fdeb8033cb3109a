package com.project.emitetnt.model.finance.filter_dict;

/**
 * Common base of the finance filter dictionaries (DocType, Service, ServiceStatus).
 */
public class FilterDict {
}
