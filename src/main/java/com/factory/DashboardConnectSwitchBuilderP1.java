/*
 * A Build.Connect that wraps a dashboard and record value in one of two types, picked by the kind
 * fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.QueuedRecord;
import com.s.records.choice;
import com.s.records.Record;

public final class DashboardConnectSwitchBuilderP1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderP1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives QueuedRecord; every other value, such as 1 or -2, gives choice.
		switch (kind) {
			case 0:
			return new QueuedRecord(dashboard, value);
			default:
			return new choice(dashboard, value);
		}
	}
}
