/*
 * A Build.Connect that returns a new instance of burden, built from the dashboard and incoming
 * record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.burden;
import com.s.records.Record;

public final class DashboardConnectBuilderK2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new burden(dashboard, value);
	}
}
