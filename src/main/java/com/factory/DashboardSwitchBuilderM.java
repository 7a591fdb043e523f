/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.AlertRecord;
import com.s.records.Record;
import com.s.records.ReportRecord;

public final class DashboardSwitchBuilderM implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderM(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields AlertRecord; any other value, for example 7 or -1, yields ReportRecord.
		switch (kind) {
			case 0:
			return new AlertRecord(dashboard);
			default:
			return new ReportRecord(dashboard);
		}
	}
}
