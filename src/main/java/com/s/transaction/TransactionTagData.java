/*
 * Serves raw tag bytes to TagDataProvider callers from three tag stores taken from the terminal
 * context: card data, transaction data and terminal data. Each fixed getter reads one fixed key
 * from one fixed store through m3_2.c and does not fall back to the other stores. Only tagData
 * searches all three, in order, and returns an empty array when none holds the key. The
 * constructor reads the store references once, so the object must be built after the context's
 * data stores exist.
 */
package com.s.transaction;

import androidx.compose.foundation.layout.m3_2;

import com.s.api.TagDataProvider;
import com.s.context.TerminalContext;
import com.s.store.DataStores;
import com.s.store.TagStore;

public final class TransactionTagData implements TagDataProvider {

    private TagStore cardTags;
    private TagStore transactionTags;
    /**
     * Holds the terminal data store's tags; tagData checks it before the other two stores.
     */
    private TagStore fallbackTable;

    @Override
    public final byte[] tag50() {
        return m3_2.c(80, this.cardTags);
    }

    // Looks the tag up in fallbackTable, then transactionTags, then cardTags; empty when none has it.
    @Override
    public final byte[] tagData(int i) {
        // Presence is decided by find returning non-null before m3_2.c reads the bytes. Example: a
        // key held by both the terminal and card stores returns the terminal copy.
        if (this.fallbackTable.find(i) != null) {
            return m3_2.c(i, this.fallbackTable);
        }
        if (this.transactionTags.find(i) != null) {
            return m3_2.c(i, this.transactionTags);
        }
        if (this.cardTags.find(i) != null) {
            return m3_2.c(i, this.cardTags);
        }
        return new byte[0];
    }

    /**
     * Casts the context data to DataStores, so a context returning any other type throws
     * ClassCastException here.
     */
    public TransactionTagData(TerminalContext terminal) {
        this.cardTags = ((DataStores) terminal.data()).cardData().tags();
        this.transactionTags = ((DataStores) terminal.data()).transactionData().tags();
        this.fallbackTable = ((DataStores) terminal.data()).terminalData().tags();
    }

    /**
     * Transaction-store getters: this one and the getters for keys 40713, 40757, 40730, 40787, 156
     * and 154 read transactionTags only.
     */
    @Override
    public final byte[] tag9F02() {
        return m3_2.c(40706, this.transactionTags);
    }

    @Override
    public final byte[] tag82() {
        return m3_2.c(130, this.cardTags);
    }

    @Override
    public final byte[] tag5F24() {
        return m3_2.c(24356, this.cardTags);
    }

    @Override
    public final byte[] tag9F26() {
        return m3_2.c(40742, this.cardTags);
    }

    @Override
    public final byte[] tag9F36() {
        return m3_2.c(40758, this.cardTags);
    }

    @Override
    public final byte[] tag5A() {
        return m3_2.c(90, this.cardTags);
    }

    @Override
    public final byte[] tag9F07() {
        return m3_2.c(40711, this.cardTags);
    }

    @Override
    public final byte[] tag9F12() {
        return m3_2.c(40722, this.cardTags);
    }

    @Override
    public final byte[] tag5F34() {
        return m3_2.c(24372, this.cardTags);
    }

    @Override
    public final byte[] tag9F27() {
        return m3_2.c(40743, this.cardTags);
    }

    @Override
    public final byte[] tag9F10() {
        return m3_2.c(40720, this.cardTags);
    }

    @Override
    public final byte[] tag9F09() {
        return m3_2.c(40713, this.transactionTags);
    }

    @Override
    public final byte[] tag84() {
        return m3_2.c(132, this.cardTags);
    }

    /**
     * Terminal-store getters: keys 40756, 40755, 149 and 40759 read fallbackTable only, and every
     * other fixed getter reads cardTags.
     */
    @Override
    public final byte[] tag9F34() {
        return m3_2.c(40756, this.fallbackTable);
    }

    @Override
    public final byte[] tag9F33() {
        return m3_2.c(40755, this.fallbackTable);
    }

    @Override
    public final byte[] tag9F35() {
        return m3_2.c(40757, this.transactionTags);
    }

    @Override
    public final byte[] tag9F11() {
        return m3_2.c(40721, this.cardTags);
    }

    @Override
    public final byte[] tag9F1A() {
        return m3_2.c(40730, this.transactionTags);
    }

    @Override
    public final byte[] tag95() {
        return m3_2.c(149, this.fallbackTable);
    }

    @Override
    public final byte[] tag9F53() {
        return m3_2.c(40787, this.transactionTags);
    }

    @Override
    public final byte[] tag9F37() {
        return m3_2.c(40759, this.fallbackTable);
    }

    @Override
    public final byte[] tag9C() {
        return m3_2.c(156, this.transactionTags);
    }

    @Override
    public final byte[] tag9A() {
        return m3_2.c(154, this.transactionTags);
    }

    @Override
    public final byte[] tag9F5D() {
        return m3_2.c(40797, this.cardTags);
    }

    @Override
    public final byte[] tag9F42() {
        return m3_2.c(40770, this.cardTags);
    }
}
