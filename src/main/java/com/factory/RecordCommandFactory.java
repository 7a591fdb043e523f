/*
 * Resolves integer tag keys to creators that build typed Record objects from an element input plus
 * a second Record, which the creator hands on to the built record's constructor. The constructor
 * fills the map once. After that, resolve looks up the key and calls get with both arguments, and
 * a key without a creator produces a plain Record holding only the tag and the input. Creators
 * that take a variant are registered under different keys with 0 and 1 to choose between two
 * record types. defaultFor is a separate fallback with a fixed tag that never consults the map.
 */
package com.factory;

import com.s.records.Record;
import com.s.input.ElementInput;

import java.util.HashMap;
import java.util.Map;

public final class RecordCommandFactory {
    // Creator for each tag's record type.
    public final Map<Integer, RecordCreator> creators = new HashMap();

    public RecordCommandFactory() {
        this.creators.put(24356, new Tag5F24And9F76Factory(0));
        this.creators.put(40811, new DashboardConnectSwitchBuilderI1(0));
        this.creators.put(14648066, new TagDF8302And9F60Factory(0));
        this.creators.put(24360, new DashboardConnectBuilderG2());
        this.creators.put(40711, new Tag9F07Factory());
        this.creators.put(24368, new DashboardConnectBuilderE3());
        this.creators.put(140, new DashboardConnectSwitchBuilderM1(1));
        this.creators.put(142, new CurrencyScreenComposables(1));
        this.creators.put(40797, new NavigateUpHandler(1));
        // CardConnectFactory(1) builds a Tag9F69Record here; variant 0 under key 40774 builds a
        // Tag9F46Record.
        this.creators.put(40809, new CardConnectFactory(1));
        this.creators.put(40774, new CardConnectFactory(0));
        this.creators.put(40722, new DashboardConnectBuilderM2());
        this.creators.put(128, new Tag80Factory());
        this.creators.put(119, new DashboardConnectBuilderI3());
        this.creators.put(40758, new DashboardConnectSwitchBuilderP1(1));
        // ProtocolConnectFactory(1) builds a Tag9F32Record; variant 0 under key 40719 builds a
        // Tag9F0FRecord.
        this.creators.put(40754, new ProtocolConnectFactory(1));
        // AccountsConnectFactory(1) builds a HistoryRecord; variant 0 under key 148 builds a
        // Tag94Record.
        this.creators.put(14648068, new AccountsConnectFactory(1));
        // DConnectFactory(1) builds a Tag9F4ARecord; variant 0 under key 40780 builds a
        // Tag9F4CRecord.
        this.creators.put(40778, new DConnectFactory(1));
        this.creators.put(40814, new DashboardConnectSwitchBuilderG1(0));
        this.creators.put(40712, new DashboardConnectSwitchBuilderH1(0));
        this.creators.put(57163, new DashboardConnectSwitchBuilderJ1(0));
        this.creators.put(130, new DashboardConnectSwitchBuilderK1(0));
        this.creators.put(86, new DashboardConnectSwitchBuilderL1(0));
        this.creators.put(80, new DashboardConnectSwitchBuilderM1(0));
        this.creators.put(40803, new DashboardConnectSwitchBuilderN1(0));
        this.creators.put(40772, new DashboardConnectSwitchBuilderO1(0));
        this.creators.put(40806, new DashboardConnectSwitchBuilderP1(0));
        this.creators.put(40736, new MessageText(0));
        this.creators.put(40735, new Tag9F1FAnd9F78Factory(0));
        this.creators.put(40720, new Tag9F10And9F79Factory(0));
        this.creators.put(165, new TagA5And92Factory(0));
        this.creators.put(90, new Tag5AAnd9F19Factory(0));
        this.creators.put(40781, new CurrencyScreenComposables(0));
        this.creators.put(40804, new Tag9F64AndFF000006Factory(0));
        this.creators.put(40807, new NavigateUpHandler(0));
        this.creators.put(40719, new ProtocolConnectFactory(0));
        this.creators.put(148, new AccountsConnectFactory(0));
        this.creators.put(40780, new DConnectFactory(0));
        this.creators.put(112, new DashboardConnectBuilderE2());
        this.creators.put(40770, new DashboardConnectBuilderF2());
        this.creators.put(132, new DashboardConnectBuilderH2());
        this.creators.put(40779, new DashboardConnectBuilderI2());
        this.creators.put(40795, new DashboardConnectBuilderJ2());
        this.creators.put(24372, new DashboardConnectBuilderK2());
        this.creators.put(40742, new DashboardConnectBuilderL2());
        this.creators.put(40743, new DashboardConnectBuilderN2());
        this.creators.put(111, new DashboardConnectBuilderO2());
        this.creators.put(40721, new DashboardConnectBuilderP2());
        this.creators.put(40775, new Tag9F47Factory());
        this.creators.put(144, new Tag90Factory());
        this.creators.put(24365, new Tag5F2DFactory());
        this.creators.put(14648067, new ComposeSpacers());
        this.creators.put(40784, new Tag9F50Factory());
        this.creators.put(40717, new Tag9F0DFactory());
        this.creators.put(40718, new Tag9F0EFactory());
        this.creators.put(135, new Tag87Factory());
        // WithStateFactory has no variant and always builds a TagBF0CRecord.
        this.creators.put(48908, new WithStateFactory());
        this.creators.put(40802, new AxConnectFactory());
        this.creators.put(40805, new BbConnectFactory());
        this.creators.put(14648069, new LogisticsConnectFactory());
        this.creators.put(87, new DashboardConnectBuilderF3());
        this.creators.put(40776, new DashboardConnectBuilderG3());
        this.creators.put(40760, new DashboardConnectBuilderH3());
        this.creators.put(40740, new DashboardConnectBuilderJ3());
        this.creators.put(24357, new DashboardConnectSwitchBuilderG1(1));
        this.creators.put(143, new DashboardConnectSwitchBuilderH1(1));
        this.creators.put(40816, new DashboardConnectSwitchBuilderI1(1));
        this.creators.put(40817, new DashboardConnectSwitchBuilderJ1(1));
        this.creators.put(40818, new DashboardConnectSwitchBuilderK1(1));
        this.creators.put(40819, new DashboardConnectSwitchBuilderL1(1));
        this.creators.put(40820, new DashboardConnectSwitchBuilderN1(1));
        this.creators.put(40821, new DashboardConnectSwitchBuilderO1(1));
        this.creators.put(40822, new Tag5F24And9F76Factory(1));
        this.creators.put(40823, new MessageText(1));
        this.creators.put(40824, new Tag9F1FAnd9F78Factory(1));
        this.creators.put(40825, new Tag9F10And9F79Factory(1));
        // Keys 40800 and 40801 both get TagDF8302And9F60Factory with variant 1, so both resolve to
        // the same record type; variant 0 is used only for key 14648066.
        this.creators.put(40800, new TagDF8302And9F60Factory(1));
        this.creators.put(40801, new TagDF8302And9F60Factory(1));
        this.creators.put(146, new TagA5And92Factory(1));
        this.creators.put(40729, new Tag5AAnd9F19Factory(1));
        // -16777210 is also the fixed tag that fallbackElement puts on its plain Record, but
        // defaultFor does not go through this entry.
        this.creators.put(-16777210, new Tag9F64AndFF000006Factory(1));
    }

    /**
     * Builds a plain Record with the fixed tag -16777210 from the input; the record argument does
     * not reach it.
     */
    private static Record fallbackElement(ElementInput input, Record record) {
        return new Record(-16777210, input);
    }

    /**
     * Used by resolve for absent keys: the plain Record gets the requested tag and the input.
     * Unlike registered creators, it does not pass the record argument on.
     */
    private static Record defaultElement(int i, ElementInput input, ElementInput given, Record record) {
        return new Record(i, input);
    }

    /**
     * Returns the fixed-tag plain Record directly, so defaultFor(in, r) and resolve(-16777210, in,
     * r) yield different record types even though they share the tag.
     */
    public static Record defaultFor(ElementInput input, Record record) {
        return fallbackElement(input, record);
    }

    // Tags without a creator become a plain Record.
    public final Record resolve(int i, ElementInput input, Record record) {
        // Example: resolve(148, in, r) calls AccountsConnectFactory(0).get(in, r) and returns a
        // Tag94Record built with r, while resolve(1, in, r) returns new Record(1, in) without r.
        // The fallback lambda captures i and input, is created on each call and runs only for
        // absent keys.
        return this.creators.getOrDefault(Integer.valueOf(i), (RecordCreator) (given, givenRecord) -> defaultElement(i, input, given, givenRecord))
                .get(input, record);
    }

    /**
     * get receives the same input and record that resolve was called with.
     */
    public interface RecordCreator {
        Record get(ElementInput input, Record record);
    }
}
