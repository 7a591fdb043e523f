/*
 * A Build.Connect that returns a new instance of the, built from the dashboard and record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.the;

public final class DashboardConnectBuilderJ2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new the(dashboard, value);
	}
}
