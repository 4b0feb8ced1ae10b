/*
 * Page of results returned by the API: total, current and page counts, plus the records of type T.
 */
package com.midevan.nbgys.tools.http;

import java.util.List;

/**
 *  分页对象
 */
public class BaseRow<T> {

    public int total;

    public int current;

    public int pages;

    public List<T> records;
}
