/*
 * Checks how BarcodeItem reads the formatted-document JSON and maps engine type codes to
 * BarcodeType, and how BarcodeType converts to and from the SDK's BarcodeFormat. Every item is
 * built by the item helper with a fixed raw text, an empty byte array and a null last argument.
 * Only the JSON and the type code vary between cases.
 */
package io.gallero.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.gallero.barcodescanner.model.BarcodeItem;
import io.gallero.barcodescanner.model.BarcodeType;
import io.gallero.barcodescanner.model.SEPA.SEPADocument;
import io.gallero.barcodescanner.model.swissqr.SwissQRDocument;
import io.gallero.sdk.barcode.entity.BarcodeFormat;
import io.gallero.sdk.barcode.entity.BarcodeFormatKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scanning SDK's barcode results as the engine hands them over (raw text, the formatted
 * document as JSON, the engine's type code): the rules that run without the native engine.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeItemTest {

    private static BarcodeItem item(String json, int type) {
        return new BarcodeItem("raw", json, new byte[0], type, null);
    }

    @Test
    public void theFormattedDocumentIsReadByItsFormatName() {
        BarcodeItem sepa = item("{\"documentFormat\":\"SEPA\",\"fields\":[{\"type\":\"ServiceTag\",\"value\":\"BCD\"}]}", 11);
        assertTrue(sepa.getFormattedResult() instanceof SEPADocument);
        // The fields array is parsed into typed entries, so the value of the first field reads
        // back as BCD.
        assertEquals("BCD", ((SEPADocument) sepa.getFormattedResult()).fields.get(0).value);
        assertTrue(item("{\"documentFormat\":\"SwissQR\"}", 11).getFormattedResult() instanceof SwissQRDocument);

        // no document, no format name, or a format the SDK doesn't know: no formatted result
        assertNull(item("", 11).getFormattedResult());
        // Both a JSON object that has no documentFormat key and one that names an unknown format
        // give null, just as a missing document does.
        assertNull(item("{\"fields\":[]}", 11).getFormattedResult());
        assertNull(item("{\"documentFormat\":\"Unheard\"}", 11).getFormattedResult());
    }

    @Test
    public void engineTypeCodesMapToTypesAndFormats() {
        assertEquals(BarcodeType.QR_CODE, item("", 11).getType());
        assertEquals(BarcodeType.EAN_13, item("", 7).getType());
        assertEquals(BarcodeType.MSI_PLESSEY, item("", 17).getType());
        // Codes without a mapped type give UNKNOWN instead of failing, as both 9 and 18 show.
        assertEquals(BarcodeType.UNKNOWN, item("", 9).getType());
        assertEquals(BarcodeType.UNKNOWN, item("", 18).getType());

        // EAN_13 converts in both directions, so the two enums agree on this name.
        assertEquals(BarcodeFormat.EAN_13, BarcodeFormatKt.toSdk(BarcodeType.EAN_13));
        assertEquals(BarcodeType.EAN_13, BarcodeFormatKt.toCore(BarcodeFormat.EAN_13));
        // toSdk accepts null and answers UNKNOWN, and UNKNOWN converts back to UNKNOWN, so the
        // unknown case maps both ways as well.
        assertEquals(BarcodeFormat.UNKNOWN, BarcodeFormatKt.toSdk(null));
        assertEquals(BarcodeType.UNKNOWN, BarcodeFormatKt.toCore(BarcodeFormat.UNKNOWN));
    }
}
