/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.DiagnosticRecord;
import com.s.records.SessionRecord;

public final class DashboardSwitchBuilderH implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderH(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields DiagnosticRecord; any other value, for example 7 or -1, yields
		// SessionRecord.
		switch (kind) {
			case 0:
			return new DiagnosticRecord(dashboard);
			default:
			return new SessionRecord(dashboard);
		}
	}
}
