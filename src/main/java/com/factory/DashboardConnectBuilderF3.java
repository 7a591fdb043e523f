/*
 * A Build.Connect that returns a new SerialRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.SerialRecord;

public final class DashboardConnectBuilderF3 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new SerialRecord(dashboard, value);
	}
}
