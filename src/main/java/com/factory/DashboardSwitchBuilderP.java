/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.BillingRecord;
import com.s.records.ZoneRecord;

public final class DashboardSwitchBuilderP implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderP(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields BillingRecord; any other value, for example 7 or -1, yields ZoneRecord.
		switch (kind) {
			case 0:
			return new BillingRecord(dashboard);
			default:
			return new ZoneRecord(dashboard);
		}
	}
}
