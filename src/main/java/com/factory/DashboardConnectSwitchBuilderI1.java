/*
 * A Build.Connect that wraps a dashboard and record value in one of two record types, picked by
 * the kind fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.BoundRecord;
import com.s.records.Record;
import com.s.records.DerivedRecord;

public final class DashboardConnectSwitchBuilderI1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderI1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives DerivedRecord; every other value, such as 1 or -2, gives BoundRecord.
		switch (kind) {
			case 0:
			return new DerivedRecord(dashboard, value);
			default:
			return new BoundRecord(dashboard, value);
		}
	}
}
