/*
 * criterion has only a setter. page starts as a fresh Page, so getPage() is non-null until someone
 * calls setPage(null).
 */
package com.ralrovan.integramobile.commons.providers;

import java.util.List;

/**
 * Filter and page of a list request.
 */
public class DataProvider {
    private List<Criterion> criterion;
    private Page page = new Page();

    public void setCriterion(List<Criterion> criterion) {
        this.criterion = criterion;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
