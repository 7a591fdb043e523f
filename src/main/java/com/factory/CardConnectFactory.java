/*
 * Builds a Tag9F46Record when variant is 0 and a Tag9F69Record for any other value, passing both
 * the input and the given record to the constructor.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F46Record;
import com.s.element.Tag9F69Record;
import com.s.input.ElementInput;

public final class CardConnectFactory implements RecordCommandFactory.RecordCreator {
    /**
     * RecordCommandFactory uses 0 for key 40774 and 1 for key 40809.
     */
    public final int variant;

    public CardConnectFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input, Record record) {
        switch (this.variant) {
            case 0:
                return new Tag9F46Record(input, record);
            default:
                return new Tag9F69Record(input, record);
        }
    }
}
