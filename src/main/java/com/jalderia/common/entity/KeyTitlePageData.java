/*
 * Pairs a page key with its display text, both plain Strings with no checks. The two-argument
 * constructor sets both, and the empty one leaves them null until the setters run.
 */
package com.jalderia.common.entity;

public class KeyTitlePageData {
    public KeyTitlePageData() {

    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getCurrentPageText() {
        return currentPageText;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentPageText(String currentPageText) {
        this.currentPageText = currentPageText;
    }

    public KeyTitlePageData(String currentPage, String currentPageText) {
        this.currentPage = currentPage;
        this.currentPageText = currentPageText;
    }

    public String currentPage;
    public String currentPageText;
}
