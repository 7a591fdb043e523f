/*
 * Builds a TagFF000002Record from the input when variant is 0, and a TagFF000015Record for any
 * other variant.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.TagFF000002Record;
import com.s.element.TagFF000015Record;
import com.s.input.ElementInput;

public final class ProtocolStateFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key -16777214 and 1 for key -16777195.
     */
    public final int variant;

    public ProtocolStateFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new TagFF000002Record(input);
            default:
                return new TagFF000015Record(input);
        }
    }
}
