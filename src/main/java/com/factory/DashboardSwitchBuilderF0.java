/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.development;

public final class DashboardSwitchBuilderF0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderF0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields development; others yield the records package Dashboard, named in full
		// because the simple name means the imported com.s.dashboard.Dashboard.
		switch (kind) {
			case 0:
			return new development(dashboard);
			default:
			return new com.s.records.Dashboard(dashboard);
		}
	}

}
