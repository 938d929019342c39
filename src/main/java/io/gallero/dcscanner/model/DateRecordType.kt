/*
 * Kinds of date record; DateRecordUndefined comes first at ordinal 0, and each other entry names
 * which date the record holds.
 */
package io.gallero.dcscanner.model

enum class DateRecordType {
    DateRecordUndefined,
    DateRecordIncapableOfWorkSince,
    DateRecordIncapableOfWorkUntil,
    DateRecordDiagnosedOn,
    DateRecordDocumentDate,
    DateRecordBirthDate,
    DateRecordChildNeedsCareFrom,
    DateRecordChildNeedsCareUntil
}
