/*
 * Maps integer tag keys to creators that build typed Record objects from an element input, and
 * falls back to a plain Record. The constructor fills the creators map once. After that, resolve
 * looks up the key and calls the chosen creator's get with the input. Many creator classes take a
 * variant number and are registered twice under different keys, once with 0 and once with 1, so
 * the same class yields a different record type depending on which key selected it. Keys are
 * matched by exact int value, negative ones included.
 */
package com.factory;

import com.s.records.Record;
import com.s.input.ElementInput;

import java.util.HashMap;
import java.util.Map;

public final class CommandFactory {

    // Creator for each tag's record type.
    public Map<Integer, Creator> creators = new HashMap();

    /**
     * Builds the untyped fallback record, which carries just the tag and the input from resolve.
     */
    private static Record defaultElement(int i, ElementInput input, ElementInput given) {
        return new Record(i, input);
    }

    public CommandFactory() {
        // Variant pair: DashboardFactory(0) builds a Tag9F02Record for key 40706, while
        // DashboardFactory(1) under key 40734 builds a GatewayRecord.
        this.creators.put(40706, new DashboardFactory(0));
        // DefaultFactory(0) builds a Tag9F03Record here; its variant-1 twin under key 14647572
        // builds a TagDF8114Record.
        this.creators.put(40707, new DefaultFactory(0));
        this.creators.put(40787, new DashboardSwitchBuilderP(0));
        // CardStateFactory(0) builds a Tag5F2ARecord; variant 1 under key -16777194 builds a
        // TagFF000016Record.
        this.creators.put(24362, new CardStateFactory(0));
        this.creators.put(24374, new DashboardSwitchBuilderN0(0));
        this.creators.put(156, new CustomFieldUpdateLambda());
        this.creators.put(14647564, new DashboardSwitchBuilderH(1));
        this.creators.put(40725, new PlaceholderContent(1));
        this.creators.put(40705, new DashboardSwitchBuilderF0(1));
        this.creators.put(40828, new Tag5F57And9F7CFactory(1));
        this.creators.put(40726, new DashboardSwitchBuilderM(0));
        this.creators.put(40730, new AttachmentsComponentsKt(0));
        this.creators.put(40732, new DashboardSwitchBuilderI0(0));
        this.creators.put(40782, new AttachmentPreviewState());
        this.creators.put(40734, new DashboardFactory(1));
        this.creators.put(14647602, new DashboardSwitchBuilderL(1));
        this.creators.put(14647603, new DeleteEmailRoute(1));
        this.creators.put(14647606, new DashboardSwitchBuilderH0(1));
        this.creators.put(14647604, new TemplateGalleryPanels(1));
        // DaFactory(0) builds a TagDF8135Record; variant 1 under key 14647568 builds a
        // TagDF8110Record.
        this.creators.put(14647605, new DaFactory(0));
        this.creators.put(14647578, new DashboardSwitchBuilderE(0));
        this.creators.put(40768, new DashboardSwitchBuilderF(0));
        this.creators.put(40757, new DashboardSwitchBuilderG(0));
        this.creators.put(14647591, new DashboardSwitchBuilderH(0));
        this.creators.put(14647600, new DashboardSwitchBuilderI(0));
        this.creators.put(14647597, new DashboardSwitchBuilderJ(0));
        this.creators.put(40813, new DashboardSwitchBuilderK(0));
        this.creators.put(-16777215, new DashboardSwitchBuilderL(0));
        this.creators.put(14647584, new DashboardSwitchBuilderN(0));
        this.creators.put(14647585, new DashboardSwitchBuilderO(0));
        this.creators.put(14647586, new DashboardSwitchBuilderQ(0));
        this.creators.put(14647590, new SenderEmailVerifyScreen(0));
        this.creators.put(14647589, new DialogTextButton(0));
        this.creators.put(14647588, new PlaceholderContent(0));
        this.creators.put(14647587, new DeleteConfirmationContent(0));
        this.creators.put(14647579, new EmailListFooter(0));
        this.creators.put(14647576, new DeleteEmailRoute(0));
        this.creators.put(14647577, new ApprovalClickHandler(0));
        this.creators.put(14647583, new TagDF811FAndFF000014Factory(0));
        // ProtocolStateFactory(0) yields a TagFF000002Record; variant 1 under key -16777195 yields
        // a TagFF000015Record.
        this.creators.put(-16777214, new ProtocolStateFactory(0));
        // ComplianceFactory(0) builds a Tag9F09Record; variant 1 under key -16777193 builds a
        // TagFF000017Record.
        this.creators.put(40713, new ComplianceFactory(0));
        // WFactory(0) builds a TagDF811ERecord; variant 1 under key -16777192 builds a
        // TagFF000018Record.
        this.creators.put(14647582, new WFactory(0));
        this.creators.put(14647596, new DashboardSwitchBuilderE0(0));
        this.creators.put(14647575, new DashboardSwitchBuilderF0(0));
        this.creators.put(14647593, new DashboardSwitchBuilderG0(0));
        this.creators.put(14647573, new DashboardSwitchBuilderH0(0));
        this.creators.put(14647574, new VendorItemClickListener(0));
        // StatusReportStep looks up this same key, 16744710, in a response's elements and casts
        // the result to StatusReportElement.
        this.creators.put(16744710, new DismissListener(0));
        this.creators.put(40756, new CustomButton2(0));
        this.creators.put(149, new Tag95AndDF63Factory(0));
        this.creators.put(40755, new SenderEmailAddContent(0));
        this.creators.put(14648071, new CurrencyRouteScreen(0));
        this.creators.put(14647569, new InvoiceTaxUtil(0));
        this.creators.put(24407, new Tag5F57And9F7CFactory(0));
        this.creators.put(14647559, new TemplateGalleryPanels(0));
        this.creators.put(14647558, new DialogHolder());
        this.creators.put(16744709, new TagFF8105Factory());
        this.creators.put(16744708, new PickerState());
        this.creators.put(14647594, new TagDF812AFactory());
        this.creators.put(14647595, new CreationScreenComposables());
        this.creators.put(14648070, new TagDF8306Factory());
        this.creators.put(40830, new SelectionRetryLambda());
        // BaSupplierFactory takes no variant and always yields a TagDF8131Record.
        this.creators.put(14647601, new BaSupplierFactory());
        this.creators.put(14647566, new PlaceholderChipBinding());
        this.creators.put(14647567, new DialogFactory());
        this.creators.put(14647568, new DaFactory(1));
        this.creators.put(14647572, new DefaultFactory(1));
        this.creators.put(14647607, new DashboardSwitchBuilderE(1));
        this.creators.put(14647570, new DashboardSwitchBuilderF(1));
        this.creators.put(16744707, new DashboardSwitchBuilderG(1));
        this.creators.put(16744706, new DashboardSwitchBuilderI(1));
        this.creators.put(14648065, new DashboardSwitchBuilderJ(1));
        this.creators.put(40733, new DashboardSwitchBuilderK(1));
        this.creators.put(154, new DashboardSwitchBuilderM(1));
        this.creators.put(40737, new DashboardSwitchBuilderN(1));
        this.creators.put(40759, new DashboardSwitchBuilderO(1));
        this.creators.put(40810, new DashboardSwitchBuilderP(1));
        this.creators.put(-16777203, new DashboardSwitchBuilderQ(1));
        this.creators.put(-16777201, new SenderEmailVerifyScreen(1));
        this.creators.put(-16777204, new DialogTextButton(1));
        this.creators.put(-16777200, new DeleteConfirmationContent(1));
        this.creators.put(-16777199, new EmailListFooter(1));
        this.creators.put(-16777198, new AttachmentsComponentsKt(1));
        this.creators.put(-16777197, new ApprovalClickHandler(1));
        this.creators.put(-16777196, new TagDF811FAndFF000014Factory(1));
        this.creators.put(-16777195, new ProtocolStateFactory(1));
        this.creators.put(-16777194, new CardStateFactory(1));
        this.creators.put(-16777193, new ComplianceFactory(1));
        this.creators.put(-16777192, new WFactory(1));
        this.creators.put(14647560, new DashboardSwitchBuilderE0(1));
        this.creators.put(57185, new DashboardSwitchBuilderG0(1));
        this.creators.put(57184, new DashboardSwitchBuilderI0(1));
        this.creators.put(14647561, new VendorItemClickListener(1));
        this.creators.put(57186, new DismissListener(1));
        this.creators.put(14647562, new CustomButton2(1));
        this.creators.put(57187, new Tag95AndDF63Factory(1));
        this.creators.put(40796, new DashboardSwitchBuilderN0(1));
        this.creators.put(14647563, new SenderEmailAddContent(1));
        this.creators.put(14647565, new CurrencyRouteScreen(1));
        this.creators.put(14647592, new InvoiceTaxUtil(1));
    }

    // Tags without a creator become a plain Record.
    public final Record resolve(int i, ElementInput input) {
        // The fallback lambda is created on every call but runs only when the key is absent; it
        // captures i and input, so the plain Record carries the requested tag. Example:
        // resolve(40706, in) runs DashboardFactory(0).get(in) and returns a Tag9F02Record, while
        // an unregistered key such as 1 returns new Record(1, in).
        return this.creators.getOrDefault(Integer.valueOf(i), (Creator) given -> defaultElement(i, input, given)).get(input);
    }

    /**
     * Implemented by each registered creator; get receives the same input that resolve was called
     * with.
     */
    public interface Creator {
        Record get(ElementInput input);
    }
}
