/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.StorageRecord;
import com.s.records.TaskRecord;

public final class DashboardSwitchBuilderK implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderK(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields TaskRecord; any other value, for example 7 or -1, yields StorageRecord.
		switch (kind) {
			case 0:
			return new TaskRecord(dashboard);
			default:
			return new StorageRecord(dashboard);
		}
	}
}
