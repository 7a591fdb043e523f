// Stand-in for the analytics SDK's configuration contract, which is not part of this program:
// the values that AppticsResourceProcessor supplies.
package com.zoho.apptics.core;

public interface AppticsDataProcessor {
    String a();
    String b();
    String c();
    String d();
    String e();
    String f();
    String g();
    String h();
    String i();
    String j();
    String k();
    String l();
    String m();
    String n();
    String o();
}
