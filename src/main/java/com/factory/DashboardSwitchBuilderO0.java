/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CycleRecord;
import com.s.records.Record;
import com.s.records.shipped;

public final class DashboardSwitchBuilderO0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderO0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields CycleRecord; any other value, for example 7 or -1, yields shipped.
		switch (kind) {
			case 0:
			return new CycleRecord(dashboard);
			default:
			return new shipped(dashboard);
		}
	}
}
