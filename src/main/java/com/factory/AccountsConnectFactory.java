/*
 * Builds one of two record types from an element input and a given record, picking by the fixed
 * variant: 0 yields a Tag94Record, and any other value yields a HistoryRecord.
 */
package com.factory;

import com.s.records.HistoryRecord;
import com.s.records.Record;
import com.s.element.Tag94Record;
import com.s.input.ElementInput;

public final class AccountsConnectFactory implements RecordCommandFactory.RecordCreator {
    /**
     * Fixed at construction; RecordCommandFactory uses 0 for key 148 and 1 for key 14648068.
     */
    public final int variant;

    public AccountsConnectFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input, Record record) {
        switch (this.variant) {
            case 0:
                return new Tag94Record(input, record);
            default:
                return new HistoryRecord(input, record);
        }
    }
}
