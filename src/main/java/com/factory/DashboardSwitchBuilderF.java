/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.ConfigRecord;

public final class DashboardSwitchBuilderF implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderF(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields the records package Build, named in full to keep it apart from
		// CommandFactory.Build; others yield ConfigRecord.
		switch (kind) {
			case 0:
			return new com.s.records.Build(dashboard);
			default:
			return new ConfigRecord(dashboard);
		}
	}

}
