/*
 * Always builds a Tag9F62Record from the input and the given record; RecordCommandFactory
 * registers it under key 40802.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F62Record;
import com.s.input.ElementInput;

public final class AxConnectFactory implements RecordCommandFactory.RecordCreator {
    @Override
    public final Record get(ElementInput input, Record record) {
        return new Tag9F62Record(input, record);
    }
}
