/*
 * Turns a job card detail DTO into the UI model a screen shows, in one static pass with no shared
 * state. A nullable DTO string is replaced by an empty string before use, and most text fields
 * then go through StatusUtils.trimOrDash. A few values are derived along the way: worker initials,
 * a display quantity, a fallback status label and an elapsed time in seconds. The model is built
 * positionally, so the order of the final constructor arguments must match JobCardDetailUiModel.
 */
package app.mapping;

import app.errors.ItemStatus;
import app.errors.StatusUtils;

import com.zoho.finance.model.customfields.CustomField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class InvoiceMapper {

    /**
     * Reads the DTO once and never returns null. A null worker list yields an empty list, not
     * null.
     */
    @NotNull
    public static final JobCardDetailUiModel toRecord(@NotNull JobCardDetailDto dto) {
        List<JobCardWorkers> jobCardWorkerDtos = dto.getWorkers();
        ArrayList list2 = null;
        if (jobCardWorkerDtos != null) {
            Iterable iterable = (Iterable) jobCardWorkerDtos;
            ArrayList arrayList = new ArrayList();
            Iterator iterator = iterable.iterator();
            // Builds one entry per named worker. A worker whose name is null or rejected by
            // TextValidator.isValid is dropped rather than kept as a blank row.
            while (iterator.hasNext()) {
                JobCardWorkers e = (JobCardWorkers) iterator.next();
                JobCardWorkerUiModel jobCardWorkerUiModel = null;
                String str = e.getWorker();
                if (str != null) {
                    String str2 = validation.TextValidator.isValid(str) ? str : null;
                    if (str2 != null) {
                        String str3 = kotlin.text.StringsKt.trim((CharSequence) str2).toString();
                        if (str3 != null) {
                            // Splits on runs of whitespace and keeps only non-blank words, so "
                            // ann   lee smith " gives [ann, lee, smith].
                            Iterable iterable2 = new Regex("\\s+").split(kotlin.text.StringsKt.trim((CharSequence) str3).toString(), 0);
                            ArrayList arrayList2 = new ArrayList();
                            Iterator iterator2 = iterable2.iterator();
                            while (iterator2.hasNext()) {
                                Object e2 = iterator2.next();
                                if (true ^ kotlin.text.StringsKt.isBlank((String) e2)) {
                                    arrayList2.add(e2);
                                }
                            }
                            // Initials are the upper-cased first letters of at most the first two
                            // words, joined with no separator, so the example above gives "AL". A
                            // limit of -1 means the "..." suffix is never applied.
                            String str4 = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.take(arrayList2, 2), "", "", "", -1, "...",
                                    (kotlin.jvm.functions.Function1<String, String>) word -> String.valueOf(Character.toUpperCase(StringsKt.first(word))));
                            // A name with no words left gives empty initials, which become "-".
                            if (StringsKt.isBlank(str4)) {
                                str4 = "-";
                            }
                            jobCardWorkerUiModel = new JobCardWorkerUiModel(str3, str4);
                        }
                    }
                }
                if (jobCardWorkerUiModel != null) {
                    arrayList.add(jobCardWorkerUiModel);
                }
            }
            list2 = arrayList;
        }
        // A missing worker list becomes an empty list, so the model always receives a non-null
        // list.
        List assignedWorkers = list2 == null ? CollectionsKt.emptyList() : list2;
        String actual = dto.getActualDuration();
        if (actual == null) {
            actual = "";
        }
        String elapsed = dto.getElapsedTimeSinceStart();
        if (elapsed == null) {
            elapsed = "";
        }
        // When the elapsed time since start is null or blank, the actual duration stands in for
        // it, so the seconds value below is computed from whichever of the two is present.
        if (StringsKt.isBlank(elapsed)) {
            elapsed = actual;
        }
        String status = dto.getStatus();
        ItemStatus itemStatus = StatusUtils.parseStatus(status == null ? "" : status);
        String id = dto.getJobcardId();
        if (id == null) {
            id = "";
        }
        String name = StatusUtils.trimOrDash(dto.getJobcardName() == null ? "" : dto.getJobcardName());
        // status2 carries the trimmed job card number, which is passed third to the model.
        String status2 = StatusUtils.trimOrDash(dto.getJobcardNumber() == null ? "" : dto.getJobcardNumber());
        String statusStr = dto.getStatusFormatted();
        if (statusStr == null) {
            statusStr = "";
        }
        // Falls back to the parsed status's name when the formatted status is null or blank.
        String finalStatus = StringsKt.isBlank(statusStr) ? itemStatus.name : statusStr;
        String order = StatusUtils.trimOrDash(dto.getManufacturingOrderNumber() == null ? "" : dto.getManufacturingOrderNumber());
        String workCenter = StatusUtils.trimOrDash(dto.getWorkcenterName() == null ? "" : dto.getWorkcenterName());
        String nQty = dto.getQuantityToBeProduced();
        double qRaw = 0.0d;
        // A missing or unparseable quantity counts as 0.
        Double d = nQty != null ? StringsKt.toDoubleOrNull(nQty) : null;
        if (d != null) {
            qRaw = d;
        }
        // Whole numbers drop the fraction: "5.0" becomes "5", "2.50" becomes "2.5", and a missing
        // quantity becomes "0".
        String qty = (qRaw % 1.0d == 0.0d) ? String.valueOf((long) qRaw) : String.valueOf(qRaw);
        String planned = StatusUtils.trimOrDash(dto.getPlannedDurationFormatted() == null ? "" : dto.getPlannedDurationFormatted());
        // plannedIn is built from the actual duration, not from the elapsed fallback.
        String plannedIn = StatusUtils.trimOrDash(actual);
        // Converts "h:m:s", "m:s" or "s" into a number of seconds
        Iterable iterable3 = StringsKt.split(StringsKt.trim((CharSequence) elapsed).toString(), new String[]{":"}, false, 0);
        ArrayList arrayList3 = new ArrayList();
        Iterator iterator4 = iterable3.iterator();
        while (iterator4.hasNext()) {
            // A part that is not a whole number is dropped rather than failing, and this shifts
            // positions: "1:x:3" leaves [1, 3], which is then read as minutes and seconds, 63.
            Long l = StringsKt.toLongOrNull((String) iterator4.next());
            if (l != null) {
                arrayList3.add(l);
            }
        }
        ArrayList arrayList4 = arrayList3;
        long totalElapsed = 0L;
        // Only one, two or three numeric parts are understood. Any other count, including an empty
        // input, leaves totalElapsed at 0. For example, "01:02:03" gives 1*3600 + 2*60 + 3 = 3723.
        int size = arrayList4.size();
        if (size != 1) {
            if (size != 2) {
                if (size == 3) {
                    totalElapsed = (((Number) arrayList4.get(0)).longValue() * 3600) + (((Number) arrayList4.get(1)).longValue() * 60) + ((Number) arrayList4.get(2)).longValue();
                }
            } else {
                totalElapsed = (((Number) arrayList4.get(0)).longValue() * 60) + ((Number) arrayList4.get(1)).longValue();
            }
        } else {
            totalElapsed = ((Number) arrayList4.get(0)).longValue();
        }
        String sStart = StatusUtils.trimOrDash(dto.getPlannedStartTimeFormatted() == null ? "" : dto.getPlannedStartTimeFormatted());
        String aStart = StatusUtils.trimOrDash(dto.getActualStartTime() == null ? "" : dto.getActualStartTime());
        String sEnd = StatusUtils.trimOrDash(dto.getPlannedEndTimeFormatted() == null ? "" : dto.getPlannedEndTimeFormatted());
        String aEnd = StatusUtils.trimOrDash(dto.getActualEndTime() == null ? "" : dto.getActualEndTime());
        String desc = StatusUtils.trimOrDash(dto.getDescription() == null ? "" : dto.getDescription());

        boolean isQualitySpecificationConfigured = dto.isQualitySpecificationConfigured();
        ArrayList<CustomField> customFields = dto.getCustomFields();
        // Arguments are positional. Swapping two String arguments would still compile but would
        // show values in the wrong fields.
        return new JobCardDetailUiModel(
                id, name, status2, itemStatus, finalStatus, order, workCenter,
                qty, planned, plannedIn, totalElapsed, sStart, aStart, sEnd, aEnd, desc, assignedWorkers, isQualitySpecificationConfigured,customFields);
    }
}
