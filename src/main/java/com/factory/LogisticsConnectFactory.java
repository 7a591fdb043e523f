/*
 * Always builds a TagDF8305Record from the input and the given record; RecordCommandFactory
 * registers it under key 14648069.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.TagDF8305Record;
import com.s.input.ElementInput;

public final class LogisticsConnectFactory implements RecordCommandFactory.RecordCreator {
    @Override
    public final Record get(ElementInput input, Record record) {
        return new TagDF8305Record(input, record);
    }
}
