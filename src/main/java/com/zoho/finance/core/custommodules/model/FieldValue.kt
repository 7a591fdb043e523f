/*
 * Models the value of a custom-module field as one of a closed set of immutable variants, each of
 * which can be written to and restored from an Android Parcel. Each subclass writes its properties
 * in declaration order in writeToParcel, and its nested Creator reads them back in that same
 * order, so the two must always be changed together. Nullable properties come back as null when
 * null was written, while non-null ones are asserted with !! on read. @Immutable tells Compose
 * that instances do not change after construction, so equal values can let it skip recomposition.
 */
package com.zoho.finance.core.custommodules.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
sealed class FieldValue : Parcelable {

    @Immutable
    data class DropdownValue(
        val valueId: String?,
        val display: String?
    ) : FieldValue() {

        /**
         * Returns 0 because no file descriptors are written; every variant here does the same.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes valueId and then display; createFromParcel reads in that same order, so swapping
         * either side would silently exchange the two strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(valueId)
            dest.writeString(display)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DropdownValue> = DropdownValueCreator()
        }

        class DropdownValueCreator : Parcelable.Creator<DropdownValue> {
            override fun createFromParcel(parcel: Parcel): DropdownValue {
                return DropdownValue(parcel.readString(), parcel.readString())
            }

            /**
             * Returns an array of the requested size holding only nulls, for the framework to fill
             * when reading typed arrays.
             */
            override fun newArray(size: Int): Array<DropdownValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class MultiSelectValue(
        val valueIds: List<String>
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeStringList writes the element count followed by each string, so ["a", "b"] is
            // stored as 2, "a", "b".
            dest.writeStringList(valueIds)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiSelectValue> = MultiSelectValueCreator()
        }

        class MultiSelectValueCreator : Parcelable.Creator<MultiSelectValue> {
            override fun createFromParcel(parcel: Parcel): MultiSelectValue {
                // createStringArrayList yields null only when a null list was written;
                // writeToParcel always receives a non-null list, so !! holds for parcels produced
                // by this class, and the result is a new ArrayList.
                return MultiSelectValue(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<MultiSelectValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class FileValue(
        val files: List<String>
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(files)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileValue> = FileValueCreator()
        }

        class FileValueCreator : Parcelable.Creator<FileValue> {
            override fun createFromParcel(parcel: Parcel): FileValue {
                // Same read as MultiSelectValue: the count-prefixed list written by writeToParcel
                // comes back as a new non-null list.
                return FileValue(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<FileValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class TextValue(
        val value: String
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextValue> = TextValueCreator()
        }

        class TextValueCreator : Parcelable.Creator<TextValue> {
            override fun createFromParcel(parcel: Parcel): TextValue {
                // value is non-null in the constructor, so writeToParcel never writes null here;
                // the assertion can only fail on a parcel this class did not write.
                return TextValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TextValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class NumberValue(
        val value: String
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NumberValue> = NumberValueCreator()
        }

        class NumberValueCreator : Parcelable.Creator<NumberValue> {
            override fun createFromParcel(parcel: Parcel): NumberValue {
                // Same single-string layout as TextValue; the non-null constructor parameter is
                // what makes the !! assertion hold.
                return NumberValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NumberValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class AttachmentValue(
        val documentId: String
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        /**
         * One non-null string is the whole parcel layout for this variant.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(documentId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AttachmentValue> = AttachmentValueCreator()
        }

        class AttachmentValueCreator : Parcelable.Creator<AttachmentValue> {
            override fun createFromParcel(parcel: Parcel): AttachmentValue {
                return AttachmentValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AttachmentValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class DecimalValue(
        val value: String
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DecimalValue> = DecimalValueCreator()
        }

        class DecimalValueCreator : Parcelable.Creator<DecimalValue> {
            override fun createFromParcel(parcel: Parcel): DecimalValue {
                return DecimalValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DecimalValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class BooleanValue(
        val value: Boolean
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcel has no boolean write here, so the flag is stored as an int: true becomes 1
            // and false becomes 0.
            dest.writeInt(if (value) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BooleanValue> = BooleanValueCreator()
        }

        class BooleanValueCreator : Parcelable.Creator<BooleanValue> {
            override fun createFromParcel(parcel: Parcel): BooleanValue {
                // Any nonzero int reads as true, so 1 gives true and 0 gives false.
                return BooleanValue(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BooleanValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class DateValue(
        val value: String?,
        val formatted: String?
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            dest.writeString(formatted)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DateValue> = DateValueCreator()
        }

        class DateValueCreator : Parcelable.Creator<DateValue> {
            override fun createFromParcel(parcel: Parcel): DateValue {
                return DateValue(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DateValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class DateTimeValue(
        val dateTime: String?,
        val dateTimeFormatted: String?,
        val timeFormatted: String?
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes three strings in the fixed order dateTime, dateTimeFormatted, timeFormatted,
            // which createFromParcel must match.
            dest.writeString(dateTime)
            dest.writeString(dateTimeFormatted)
            dest.writeString(timeFormatted)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DateTimeValue> = DateTimeValueCreator()
        }

        class DateTimeValueCreator : Parcelable.Creator<DateTimeValue> {
            override fun createFromParcel(parcel: Parcel): DateTimeValue {
                // Kotlin evaluates arguments left to right, so the three readString calls fill
                // dateTime, dateTimeFormatted and timeFormatted in the order they were written.
                return DateTimeValue(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DateTimeValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class ExternalLookupValue(
        val id: String?,
        val name: String?
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExternalLookupValue> = ExternalLookupValueCreator()
        }

        class ExternalLookupValueCreator : Parcelable.Creator<ExternalLookupValue> {
            override fun createFromParcel(parcel: Parcel): ExternalLookupValue {
                return ExternalLookupValue(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ExternalLookupValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Immutable
    data class LookupValue(
        val id: String?,
        val name: String?
    ) : FieldValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LookupValue> = LookupValueCreator()
        }

        class LookupValueCreator : Parcelable.Creator<LookupValue> {
            /**
             * The two readString calls are evaluated left to right and fill id and then name,
             * matching the write order in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): LookupValue {
                return LookupValue(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LookupValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
