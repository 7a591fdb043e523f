/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.AccountRecord;
import com.s.records.Record;
import com.s.records.DetailRecord;

public final class DashboardSwitchBuilderJ implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderJ(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields AccountRecord; any other value, for example 7 or -1, yields DetailRecord.
		switch (kind) {
			case 0:
			return new AccountRecord(dashboard);
			default:
			return new DetailRecord(dashboard);
		}
	}
}
