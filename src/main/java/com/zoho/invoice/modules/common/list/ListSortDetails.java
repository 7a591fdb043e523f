package com.zoho.invoice.modules.common.list;

import java.io.Serializable;

/**
 * The sort chosen for a list: the column sent to the server as sort_column, its display name and
 * the order ("ascending" or "descending"). listType is the list's sort group (ListHelper.getListType).
 */
public class ListSortDetails implements Serializable {
    private String sortColumn;
    private String sortColumnName;
    private String sortOrder;
    private int listType;

    public ListSortDetails() {
    }

    public ListSortDetails(String sortColumn, String sortOrder, int listType) {
        this.sortColumn = sortColumn;
        this.sortOrder = sortOrder;
        this.listType = listType;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getSortColumnName() {
        return sortColumnName;
    }

    public void setSortColumnName(String sortColumnName) {
        this.sortColumnName = sortColumnName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getListType() {
        return listType;
    }
}
