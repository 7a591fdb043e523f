/*
 * Builds a Tag5F2ARecord from the input when variant is 0, and a TagFF000016Record for any other
 * variant.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag5F2ARecord;
import com.s.element.TagFF000016Record;
import com.s.input.ElementInput;

public final class CardStateFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key 24362 and 1 for key -16777194.
     */
    public final int variant;

    public CardStateFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new Tag5F2ARecord(input);
            default:
                return new TagFF000016Record(input);
        }
    }
}
