/*
 * A Build.Connect that returns a new ArrayRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.ArrayRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderH3 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new ArrayRecord(dashboard, value);
	}
}
