/*
 * A Build.Connect that wraps a dashboard and record value in one of two types, picked by the kind
 * fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.deployment;
import com.s.records.even;

public final class DashboardConnectSwitchBuilderH1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderH1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives deployment; every other value, such as 1 or -2, gives even.
		switch (kind) {
			case 0:
			return new deployment(dashboard, value);
			default:
			return new even(dashboard, value);
		}
	}
}
