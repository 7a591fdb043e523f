/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.OverviewRecord;
import com.s.records.Record;
import com.s.records.SummaryRecord;

public final class DashboardSwitchBuilderE0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderE0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields OverviewRecord; any other value, for example 7 or -1, yields
		// SummaryRecord.
		switch (kind) {
			case 0:
			return new OverviewRecord(dashboard);
			default:
			return new SummaryRecord(dashboard);
		}
	}
}
