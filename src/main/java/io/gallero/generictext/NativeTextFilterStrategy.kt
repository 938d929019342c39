/*
 * Lists the text filter strategies, each mapped to an integer id for native code.
 */
package io.gallero.generictext

@Suppress("EnumEntryName")
enum class NativeTextFilterStrategy(val nativeId: Int) {
    Document(0),
    LicensePlateClassic(1),
    LicensePlateML(2),
    LcdDotMatrixDisplay(3),
}
