/*
 * Always builds a Tag9F65Record from the input and the given record; RecordCommandFactory
 * registers it under key 40805.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F65Record;
import com.s.input.ElementInput;

public final class BbConnectFactory implements RecordCommandFactory.RecordCreator {
    @Override
    public final Record get(ElementInput input, Record record) {
        return new Tag9F65Record(input, record);
    }
}
