/*
 * Builds a SQL-style selection by joining parenthesized clauses with AND and collecting their
 * arguments in call order, with kind recording which constructor ran. The no-argument constructor
 * (kind 0) sets up the StringBuilder and list that where, getSelectionArgs and toString use. The
 * two-argument constructor (kind 1) stores only a LinkSource and a LinkTarget.
 */
package com.zoho.invoice.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import linked.LinkSource;
import linked.LinkTarget;

public final class SelectionBuilder {
    public final int kind;
    public Object selection;
    public Object selectionArgs;
    public Object selectionTable;
    public final Object values;

    public SelectionBuilder() {
        kind = 0;
        selectionTable = null;
        this.values = new HashMap();
        this.selection = new StringBuilder();
        this.selectionArgs = new ArrayList();
    }

    public String[] getSelectionArgs() {
        ArrayList arrayList = (ArrayList) this.selectionArgs;
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * For example, where("a = ?", "1") followed by where("b = ?", "2") gives "(a = ?) AND (b = ?)"
     * with args ["1", "2"]. An empty selection with no args is ignored; an empty selection with
     * args throws IllegalArgumentException.
     */
    public void where(String selection, String... selectionArgs) {
        StringBuilder builder = (StringBuilder) this.selection;
        if (TextUtils.isEmpty(selection)) {
            if (selectionArgs == null || selectionArgs.length <= 0) {
                return;
            }
            throw new IllegalArgumentException("Valid selection required when including arguments=");
        }
        if (builder.length() > 0) {
            builder.append(" AND ");
        }
        builder.append("(").append(selection).append(")");
        if (selectionArgs != null) {
            for (String str : selectionArgs) {
                ((ArrayList) this.selectionArgs).add(str);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "SelectionBuilder[table=" + (String) this.selectionTable + ", selection=" + ((StringBuilder) this.selection).toString() + ", selectionArgs=" + Arrays.toString(getSelectionArgs()) + "]";
            default:
                // Kind 1 falls back to Object's default text.
                return super.toString();
        }
    }

    public SelectionBuilder(LinkSource source, LinkTarget target) {
        this.kind = 1;
        this.selectionTable = source;
        this.values = target;
    }
}
