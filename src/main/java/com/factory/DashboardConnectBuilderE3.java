/*
 * A Build.Connect that returns a new ChildRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.ChildRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderE3 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new ChildRecord(dashboard, value);
	}
}
