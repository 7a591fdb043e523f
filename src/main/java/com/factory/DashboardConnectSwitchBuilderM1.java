/*
 * A Build.Connect that wraps a dashboard and record value in one of two types, picked by the kind
 * fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.building;
import com.s.records.Record;
import com.s.records.enable;

public final class DashboardConnectSwitchBuilderM1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderM1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives building; every other value, such as 1 or -2, gives enable.
		switch (kind) {
			case 0:
			return new building(dashboard, value);
			default:
			return new enable(dashboard, value);
		}
	}
}
