/*
 * Each call to get creates a new StatusRecord for the given dashboard, serving as a
 * CommandFactory.Build.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.StatusRecord;
import com.s.records.Record;

public final class DashboardBuilderE1 implements CommandFactory.Build {
	@Override
	public final Record get(Dashboard dashboard) {
		return new StatusRecord(dashboard);
	}
}
