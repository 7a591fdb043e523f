/*
 * A Build.Connect that wraps a dashboard and record value in one of two types, picked by the kind
 * fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.BridgeRecord;
import com.s.records.business;
import com.s.records.Record;

public final class DashboardConnectSwitchBuilderK1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderK1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives business; every other value, such as 1 or -2, gives BridgeRecord.
		switch (kind) {
			case 0:
			return new business(dashboard, value);
			default:
			return new BridgeRecord(dashboard, value);
		}
	}
}
