/*
 * Always builds a TagDF8131Record from the input alone; CommandFactory registers it under key
 * 14647601.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.TagDF8131Record;
import com.s.input.ElementInput;

public final class BaSupplierFactory implements CommandFactory.Creator {
    @Override
    public final Record get(ElementInput input) {
        return new TagDF8131Record(input);
    }
}
