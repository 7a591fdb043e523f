/*
 * Builds a Tag9F4CRecord when variant is 0 and a Tag9F4ARecord for any other value, from the input
 * and the given record.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F4ARecord;
import com.s.element.Tag9F4CRecord;
import com.s.input.ElementInput;

public final class DConnectFactory implements RecordCommandFactory.RecordCreator {
    /**
     * RecordCommandFactory uses 0 for key 40780 and 1 for key 40778.
     */
    public final int variant;

    public DConnectFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input, Record record) {
        switch (this.variant) {
            case 0:
                return new Tag9F4CRecord(input, record);
            default:
                return new Tag9F4ARecord(input, record);
        }
    }
}
