/*
 * Always builds a TagBF0CRecord from the input and the given record; RecordCommandFactory
 * registers it under key 48908.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.TagBF0CRecord;
import com.s.input.ElementInput;

public final class WithStateFactory implements RecordCommandFactory.RecordCreator {
    @Override
    public final Record get(ElementInput input, Record record) {
        return new TagBF0CRecord(input, record);
    }
}
