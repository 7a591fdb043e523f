/*
 * A Build.Connect that returns a new instance of ordering, built from the dashboard and incoming
 * record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.ordering;

public final class DashboardConnectBuilderH2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new ordering(dashboard, value);
	}
}
