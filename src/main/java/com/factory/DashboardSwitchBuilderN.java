/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CategoryRecord;
import com.s.records.CounterRecord;
import com.s.records.Record;

public final class DashboardSwitchBuilderN implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderN(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields CategoryRecord; any other value, for example 7 or -1, yields
		// CounterRecord.
		switch (kind) {
			case 0:
			return new CategoryRecord(dashboard);
			default:
			return new CounterRecord(dashboard);
		}
	}
}
