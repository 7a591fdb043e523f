/*
 * A Build.Connect that returns a new BranchRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.BranchRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderO2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new BranchRecord(dashboard, value);
	}
}
