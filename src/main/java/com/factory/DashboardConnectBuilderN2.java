/*
 * A Build.Connect that returns a new ForRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.ForRecord;

public final class DashboardConnectBuilderN2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new ForRecord(dashboard, value);
	}
}
