/*
 * Builds a TagDF811ERecord from the input when variant is 0, and a TagFF000018Record for any other
 * variant.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.TagDF811ERecord;
import com.s.element.TagFF000018Record;
import com.s.input.ElementInput;

public final class WFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key 14647582 and 1 for key -16777192.
     */
    public final int variant;

    public WFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new TagDF811ERecord(input);
            default:
                return new TagFF000018Record(input);
        }
    }
}
