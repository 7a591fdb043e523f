/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.DateRecord;
import com.s.records.Record;
import com.s.records.their;

public final class DashboardSwitchBuilderN0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderN0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields DateRecord; any other value, for example 7 or -1, yields their.
		switch (kind) {
			case 0:
			return new DateRecord(dashboard);
			default:
			return new their(dashboard);
		}
	}
}
