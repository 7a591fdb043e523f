/*
 * Builds a Tag9F0FRecord when variant is 0 and a Tag9F32Record for any other value, passing the
 * input and the given record on.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F0FRecord;
import com.s.element.Tag9F32Record;
import com.s.input.ElementInput;

public final class ProtocolConnectFactory implements RecordCommandFactory.RecordCreator {
    /**
     * RecordCommandFactory uses 0 for key 40719 and 1 for key 40754.
     */
    public final int variant;

    public ProtocolConnectFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input, Record record) {
        switch (this.variant) {
            case 0:
                return new Tag9F0FRecord(input, record);
            default:
                return new Tag9F32Record(input, record);
        }
    }
}
