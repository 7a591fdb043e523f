/*
 * A Build.Connect that returns a new LinkedRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.LinkedRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderG2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new LinkedRecord(dashboard, value);
	}
}
