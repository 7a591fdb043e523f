/*
 * A Build.Connect that returns a new NestedRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.NestedRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderE2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new NestedRecord(dashboard, value);
	}
}
